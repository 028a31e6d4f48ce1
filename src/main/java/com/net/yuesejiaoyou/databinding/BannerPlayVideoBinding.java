/*
 * Binds the banner_play_video layout, whose RelativeLayout root contains two ImageViews. The
 * inflate overloads create the view tree and defer to bind. bind looks up bt_back and then
 * id_report_or_delete, and builds the instance only if both exist.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class BannerPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView idReportOrDelete;

  private BannerPlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView idReportOrDelete) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.idReportOrDelete = idReportOrDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent is handled by the addView call, which
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.banner_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.id_report_or_delete;
      ImageView idReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (idReportOrDelete == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the root must be a RelativeLayout for the cast to
      // succeed.
      return new BannerPlayVideoBinding((RelativeLayout) rootView, btBack, idReportOrDelete);
    }
    // Example: if bt_back exists but id_report_or_delete does not, id holds
    // R.id.id_report_or_delete and the message carries its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

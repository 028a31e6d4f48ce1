/*
 * Holds typed references to the root RelativeLayout of activity_video_play and seven views inside
 * it, found once when the binding is created. Either inflate overload builds the tree and passes
 * it to bind. bind looks up each id in a fixed order and returns a binding only when every view is
 * present; otherwise it throws, naming the first missing id. Fields are final and set only by the
 * private constructor, so a binding never changes its views.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionbarLeftImage;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ImageView idReportOrDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightTop;

  @NonNull
  public final View status;

  @NonNull
  public final TextView tvBack;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull TextView actionbarTitle,
      @NonNull ImageView idReportOrDelete, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rightTop, @NonNull View status, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.actionbarTitle = actionbarTitle;
    this.idReportOrDelete = idReportOrDelete;
    this.recyclerView = recyclerView;
    this.rightTop = rightTop;
    this.status = status;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added to parent
    // afterwards, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed, which
    // the message below reports.
    int id;
    missingId: {
      id = R.id.actionbar_left_image;
      LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.id_report_or_delete;
      ImageView idReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (idReportOrDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightTop;
      RelativeLayout rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityVideoPlayBinding((RelativeLayout) rootView, actionbarLeftImage,
          actionbarTitle, idReportOrDelete, recyclerView, rightTop, status, tvBack);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // tv_back is absent, every earlier check passes and the message ends with the name of
    // R.id.tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

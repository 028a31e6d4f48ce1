/*
 * Binds the activity_about layout: inflate creates the tree and passes it to bind, which finds
 * four required children by ID and stores them beside the LinearLayout root. A missing child ends
 * binding with a NullPointerException naming its ID, so every field of a returned object is
 * non-null.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beianhao;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXieyi;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView beianhao,
      @NonNull ImageView btBack, @NonNull TextView tvVersion, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.beianhao = beianhao;
    this.btBack = btBack;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the explicit addView below does it, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id set to that child's ID; an
    // absent tv_version skips the tv_xieyi lookup and is the one reported.
    missingId: {
      id = R.id.beianhao;
      TextView beianhao = ViewBindings.findChildViewById(rootView, id);
      if (beianhao == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, beianhao, btBack, tvVersion,
          tvXieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed references into the pop_guard layout: a RelativeLayout root holding two
 * ImageViews and four TextViews. Inflation and binding are split, so a caller can either create
 * the tree here or bind one it already has. In both paths bind checks all six ids in turn and
 * throws on the first one it cannot find, leaving no partly built instance.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class PopGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView popBtn;

  @NonNull
  public final TextView popHelp;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private PopGuardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView popBtn, @NonNull TextView popHelp, @NonNull ImageView tvCancel,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.popBtn = popBtn;
    this.popHelp = popHelp;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever check breaks out leaves it pointing at
    // the missing view.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.pop_btn;
      TextView popBtn = ViewBindings.findChildViewById(rootView, id);
      if (popBtn == null) {
        break missingId;
      }

      id = R.id.pop_help;
      TextView popHelp = ViewBindings.findChildViewById(rootView, id);
      if (popHelp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Looked up as an ImageView; if the layout declared a different view class under this id,
      // the assignment would fail with ClassCastException.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root is cast to
      // RelativeLayout to match getRoot's return type.
      return new PopGuardBinding((RelativeLayout) rootView, imageview, popBtn, popHelp, tvCancel,
          tvPrice, tvTitle);
    }
    // Example: with imageview, pop_btn and pop_help present but tv_cancel absent, the fourth check
    // breaks out and the message names tv_cancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

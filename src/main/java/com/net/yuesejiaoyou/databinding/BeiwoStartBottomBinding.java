/*
 * Binds the beiwo_start_bottom layout, rooted in a ShapeRelativeLayout from
 * com.allen.library.shape. inflate produces the tree and calls bind, which resolves six children
 * in order: a plain View, a CheckBox, two ShapeTextViews and two TextViews. When every lookup
 * succeeds, the private constructor stores them as public final fields. Otherwise bind throws with
 * the resource name of the first id not found.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.net.yuesejiaoyou.R;

public final class BeiwoStartBottomBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the center id matches without a narrower type
   * check.
   */
  @NonNull
  public final View center;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeTextView phone;

  @NonNull
  public final TextView tvXieyi2;

  @NonNull
  public final ShapeTextView wechat;

  @NonNull
  public final TextView xieyi;

  private BeiwoStartBottomBinding(@NonNull ShapeRelativeLayout rootView, @NonNull View center,
      @NonNull CheckBox checkbox, @NonNull ShapeTextView phone, @NonNull TextView tvXieyi2,
      @NonNull ShapeTextView wechat, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.center = center;
    this.checkbox = checkbox;
    this.phone = phone;
    this.tvXieyi2 = tvXieyi2;
    this.wechat = wechat;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeiwoStartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeiwoStartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens below only if requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.beiwo_start_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeiwoStartBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.phone;
      ShapeTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      id = R.id.wechat;
      ShapeTextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The root is cast to ShapeRelativeLayout, so a root of any other class throws
      // ClassCastException here after all six lookups pass.
      return new BeiwoStartBottomBinding((ShapeRelativeLayout) rootView, center, checkbox, phone,
          tvXieyi2, wechat, xieyi);
    }
    // Example: with center, checkbox and phone found but tv_xieyi2 absent, the thrown message
    // names tv_xieyi2, and the wechat and xieyi lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_permission layout: a RelativeLayout root with two ImageViews and six TextViews,
 * held in public final fields. Instances come only from bind, called either directly on an
 * existing root or through the inflate overloads. bind walks the eight ids in declaration order
 * and throws on the first one it cannot find.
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

public final class PopPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivDissmiss;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private PopPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView imageview, @NonNull ImageView ivDissmiss, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.button = button;
    this.imageview = imageview;
    this.ivDissmiss = ivDissmiss;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning parent in place of the layout root. addView below
    // does the attaching when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a root with button and imageview but no iv_dissmiss stops at the third check, and
      // id keeps R.id.iv_dissmiss for the message below.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_dissmiss;
      ImageView ivDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDissmiss == null) {
        break missingId;
      }

      // The tv_1 to tv_5 lookups run in numeric order, so the lowest-numbered missing one is the
      // one reported.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      return new PopPermissionBinding((RelativeLayout) rootView, button, imageview, ivDissmiss, tv1,
          tv2, tv3, tv4, tv5);
    }
    // getResourceName gives the full resource name for id, so the exception text names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_phone_logig_u layout, whose root is a RelativeLayout, to six typed child view
 * fields. inflate builds the tree and passes it to bind, which resolves every child by id in a
 * fixed order. Only then does bind call the private constructor, so a holder never exists with a
 * missing view. The first id not found becomes a NullPointerException carrying its resource name.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.net.yuesejiaoyou.R;

public final class ActivityPhoneLogigUBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ActivityPhoneLogigUBinding(@NonNull RelativeLayout rootView, @NonNull View center,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLogigUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLogigUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are derived from it, and attaching is
    // left to the addView below. With a null parent, as from the one-argument inflate, no such
    // params are generated and the view stays detached.
    View root = inflater.inflate(R.layout.activity_phone_logig_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLogigUBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id still set to that view's id. findChildViewById
    // searches the children of rootView and their descendants, not rootView itself.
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

      // The cast happens only after all six lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityPhoneLogigUBinding((RelativeLayout) rootView, center, checkbox, phone,
          tvXieyi2, wechat, xieyi);
    }
    // getResourceName yields the package:type/entry form, so when xieyi is the absent view the
    // message reads "Missing required view with ID: <package>:id/xieyi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

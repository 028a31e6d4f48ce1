/*
 * Binds the login_xieyi layout, whose root is a LinearLayout holding a CheckBox and two TextViews,
 * to typed fields. The inflate overloads create the tree from the layout resource and delegate to
 * bind. bind looks up the children in a fixed order: checkbox, tv_xieyi2, then xieyi. It either
 * returns a fully populated instance or throws on the first child it cannot find.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class LoginXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvXieyi2;

  @NonNull
  public final TextView xieyi;

  private LoginXieyiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvXieyi2, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvXieyi2 = tvXieyi2;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here, because attachment happens through
    // the explicit addView call. Calling with attachToParent true and a null parent reaches
    // addView on null.
    View root = inflater.inflate(R.layout.login_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginXieyiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the lookups after it are never run. Only the
    // first missing id is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails even though all three children
      // were found.
      return new LoginXieyiBinding((LinearLayout) rootView, checkbox, tvXieyi2, xieyi);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a tree without tv_xieyi2 fails with a message ending in id/tv_xieyi2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

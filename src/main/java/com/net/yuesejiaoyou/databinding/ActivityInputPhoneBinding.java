/*
 * Binds activity_input_phone, whose root is a RelativeLayout holding fourteen required views.
 * These are two EditTexts (phone, pwd) with their ShapeLinearLayout containers, a CheckBox, a
 * ShapeTextView, a nested RelativeLayout top, two ImageViews, four TextViews and a next
 * LinearLayout. inflate builds the tree and bind resolves every view by id. The resulting object
 * exposes them as final fields alongside getRoot.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.net.yuesejiaoyou.R;

public final class ActivityInputPhoneBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout; getRoot narrows its return type to match, so callers
   * get the root without casting.
   */
  private final RelativeLayout rootView;

  public final ImageView actionbarLeftImage;

  public final CheckBox checkbox;

  public final TextView msg;

  public final LinearLayout next;

  public final EditText phone;

  public final ShapeLinearLayout phoneView;

  public final EditText pwd;

  public final ShapeLinearLayout pwdView;

  public final TextView text1;

  /**
   * A RelativeLayout child with id top, separate from rootView; bind requires it like any other
   * view.
   */
  public final RelativeLayout top;

  public final TextView tvXieyi2;

  public final ShapeTextView type;

  public final ImageView weixin;

  public final TextView xieyi;

  /**
   * Called only from bind after all fourteen lookups succeed, so every field of a constructed
   * instance is non-null.
   */
  private ActivityInputPhoneBinding(RelativeLayout rootView, ImageView actionbarLeftImage,
      CheckBox checkbox, TextView msg, LinearLayout next, EditText phone,
      ShapeLinearLayout phoneView, EditText pwd, ShapeLinearLayout pwdView, TextView text1,
      RelativeLayout top, TextView tvXieyi2, ShapeTextView type, ImageView weixin, TextView xieyi) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.checkbox = checkbox;
    this.msg = msg;
    this.next = next;
    this.phone = phone;
    this.phoneView = phoneView;
    this.pwd = pwd;
    this.pwdView = pwdView;
    this.text1 = text1;
    this.top = top;
    this.tvXieyi2 = tvXieyi2;
    this.type = type;
    this.weixin = weixin;
    this.xieyi = xieyi;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInputPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInputPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_phone, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException. The single-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInputPhoneBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order of name, from actionbar_left_image to xieyi. For
    // example, with checkbox present but msg absent, id holds R.id.msg when the block exits. The
    // eleven later lookups never run, and the message reports msg's resource name.
    missingId: {
      id = R.id.actionbar_left_image;
      ImageView actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneView;
      ShapeLinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwdView;
      ShapeLinearLayout pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      id = R.id.type;
      ShapeTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; a layout whose root is another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityInputPhoneBinding((RelativeLayout) rootView, actionbarLeftImage, checkbox,
          msg, next, phone, phoneView, pwd, pwdView, text1, top, tvXieyi2, type, weixin, xieyi);
    }
    // getResourceName expands the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

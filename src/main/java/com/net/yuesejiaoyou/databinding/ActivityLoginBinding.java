/*
 * Binds activity_login, a LinearLayout root holding three ImageViews, two EditTexts (etPhone,
 * etPassword), a CheckBox and six TextViews, one of them btnLogin. Unlike the other fields,
 * llContent is not searched for: bind reuses the root view for it. So getRoot and llContent return
 * the same object. inflate creates the tree, and bind runs twelve id lookups before either
 * building the binding or throwing for the first missing id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btBack;

  public final TextView btnLogin;

  public final CheckBox checkbox;

  public final EditText etPassword;

  public final EditText etPhone;

  public final ImageView ivQq;

  public final ImageView ivWeixin;

  /**
   * Always the same instance as rootView, so code using it is operating on the whole layout root.
   */
  public final LinearLayout llContent;

  public final TextView tvForget;

  public final TextView tvRight;

  public final TextView tvTitle;

  public final TextView tvXieyi2;

  public final TextView xieyi;

  /**
   * llContent and rootView arrive as one object. The private constructor is reached only from
   * bind, after all lookups succeed.
   */
  private ActivityLoginBinding(LinearLayout rootView, ImageView btBack, TextView btnLogin,
      CheckBox checkbox, EditText etPassword, EditText etPhone, ImageView ivQq, ImageView ivWeixin,
      LinearLayout llContent, TextView tvForget, TextView tvRight, TextView tvTitle,
      TextView tvXieyi2, TextView xieyi) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivQq = ivQq;
    this.ivWeixin = ivWeixin;
    this.llContent = llContent;
    this.tvForget = tvForget;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvXieyi2 = tvXieyi2;
    this.xieyi = xieyi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added to parent before bind, so
    // it stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Twelve lookups run in alphabetical id order. With et_password missing, id is
    // R.id.et_password at exit, and et_phone through xieyi are never looked up.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      // The root view itself is used as llContent, so no lookup or null check applies to it. If
      // the root is not a LinearLayout, this cast throws ClassCastException here, before tv_forget
      // and later ids are searched.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new ActivityLoginBinding((LinearLayout) rootView, btBack, btnLogin, checkbox,
          etPassword, etPhone, ivQq, ivWeixin, llContent, tvForget, tvRight, tvTitle, tvXieyi2,
          xieyi);
    }
    // getResourceName converts the int id into its full resource name, so the exception text
    // identifies the view, e.g. the tv_forget entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

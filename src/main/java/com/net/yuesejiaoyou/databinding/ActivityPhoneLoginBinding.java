/*
 * Binds the activity_phone_login layout to typed fields, including a nested binding for an
 * included action bar. inflate creates the view tree and passes it to bind. bind resolves each
 * required child by id in a fixed order, wraps the view with id top in
 * ActionbarBlackStatusBinding, and only then constructs the holder. A missing id stops the lookups
 * at once and is reported as a NullPointerException naming it, so a holder is never built over an
 * incomplete layout.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final ImageView qq;

  /**
   * This holds the binding built from the view with id top, not the raw view.
   */
  @NonNull
  public final ActionbarBlackStatusBinding top;

  @NonNull
  public final TextView tvXieyi2;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final TextView xieyi;

  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull CheckBox checkbox, @NonNull Button getCode, @NonNull Button login,
      @NonNull EditText phone, @NonNull EditText pwd, @NonNull ImageView qq,
      @NonNull ActionbarBlackStatusBinding top, @NonNull TextView tvXieyi2,
      @NonNull ImageView weixin, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.bg = bg;
    this.checkbox = checkbox;
    this.getCode = getCode;
    this.login = login;
    this.phone = phone;
    this.pwd = pwd;
    this.qq = qq;
    this.top = top;
    this.tvXieyi2 = tvXieyi2;
    this.weixin = weixin;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    // Attaching here, after inflating detached, means that a true attachToParent with a null
    // parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block lets any lookup jump straight to the error path with id still naming the
    // view that was not found. For instance, if pwd is absent, the lookups for qq and everything
    // after it never run.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.getCode;
      Button getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs only after top passed its own presence check, so a missing top is
      // reported by this method. Whatever ActionbarBlackStatusBinding.bind does with its own
      // contents happens outside the id bookkeeping here, so it is not reported through this
      // block's error path.
      ActionbarBlackStatusBinding topBinding = ActionbarBlackStatusBinding.bind(top);

      id = R.id.tv_xieyi2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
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

      // The root cast runs only once every lookup has passed; a root that is not a RelativeLayout
      // raises ClassCastException here.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, bg, checkbox, getCode, login,
          phone, pwd, qq, topBinding, tvXieyi2, weixin, xieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

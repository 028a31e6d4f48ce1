/*
 * Gives typed access to the views of the activity_pwd_login layout. Either inflate overload builds
 * the layout's root and passes it to bind, which looks up each required child by id in a fixed
 * order. The first child that is absent makes bind throw a NullPointerException naming that id.
 * Only when all eleven lookups succeed does bind call the private constructor. The child with id
 * top is wrapped in its own ActionbarBlackStatusBinding rather than kept as a plain view. Every
 * field is final and set once, so an instance reflects the view tree as it stood when bound.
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

public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so binding a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final ImageView qq;

  /**
   * Holds a nested binding, not a view, built from the child with id top so that bar's own views
   * are reachable through it.
   */
  @NonNull
  public final ActionbarBlackStatusBinding top;

  @NonNull
  public final TextView tvXieyi2;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final TextView xieyi;

  private ActivityPwdLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull CheckBox checkbox, @NonNull TextView forgetPwd, @NonNull Button login,
      @NonNull EditText phone, @NonNull EditText pwd, @NonNull ImageView qq,
      @NonNull ActionbarBlackStatusBinding top, @NonNull TextView tvXieyi2,
      @NonNull ImageView weixin, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.bg = bg;
    this.checkbox = checkbox;
    this.forgetPwd = forgetPwd;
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
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container; the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, so parent only supplies layout
    // params; attaching happens in the next step, and a null parent with attachToParent true
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // The id is reassigned before each lookup, so after a break it holds exactly the id that
      // failed. If checkbox is absent, for example, id is R.id.checkbox and the bg already found
      // is discarded.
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

      id = R.id.forgetPwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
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
      // Any exception raised inside this nested bind propagates out of this method directly rather
      // than through the missing-id report below.
      ActionbarBlackStatusBinding binding_top = ActionbarBlackStatusBinding.bind(top);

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

      return new ActivityPwdLoginBinding((RelativeLayout) rootView, bg, checkbox, forgetPwd, login,
          phone, pwd, qq, binding_top, tvXieyi2, weixin, xieyi);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_bind_phone_mmvm form: two buttons, two EditTexts and an
 * included toolbar layout under a RelativeLayout root. bind finds each child by id in order. For
 * the included layout it wraps the found view in an ActionbarBlackStatusBinding, so top exposes
 * that layout's views rather than a raw View. inflate only builds the tree, optionally attaches it
 * to a parent, and defers to bind.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityBindPhoneMmvmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  /**
   * Nested binding for the included layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ActionbarBlackStatusBinding top;

  private ActivityBindPhoneMmvmBinding(@NonNull RelativeLayout rootView, @NonNull Button getCode,
      @NonNull Button login, @NonNull EditText phone, @NonNull EditText pwd,
      @NonNull ActionbarBlackStatusBinding top) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.login = login;
    this.phone = phone;
    this.pwd = pwd;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneMmvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneMmvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone_mmvm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneMmvmBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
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

      id = R.id.top;
      // Looked up as a plain View, because only the nested binding class works with that layout's
      // views.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after all of this layout's own lookups have succeeded; anything the nested bind
      // reports is not caught here and does not go through the missing-id message below.
      ActionbarBlackStatusBinding binding_top = ActionbarBlackStatusBinding.bind(top);

      return new ActivityBindPhoneMmvmBinding((RelativeLayout) rootView, getCode, login, phone, pwd,
          binding_top);
    }
    // Only reached by a break, so id names the first of getCode, login, phone, pwd and top that
    // was absent, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_modify_pwd layout: a RelativeLayout root with phone, code and two password
 * fields, a getCode button, a login button, and an included top bar wrapped in its own
 * ActionbarBlackStatusBinding. bind resolves the six direct children by ID and then hands the top
 * view to the nested binding's bind. This binding is built only if every one of those steps
 * succeeds.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final Button getCode;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwd2;

  /**
   * Nested binding for the included top bar; that bar's own child views are reached through this
   * field rather than through this class.
   */
  @NonNull
  public final ActionbarBlackStatusBinding top;

  private ActivityModifyPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText code,
      @NonNull Button getCode, @NonNull Button login, @NonNull EditText phone,
      @NonNull EditText pwd, @NonNull EditText pwd2, @NonNull ActionbarBlackStatusBinding top) {
    this.rootView = rootView;
    this.code = code;
    this.getCode = getCode;
    this.login = login;
    this.phone = phone;
    this.pwd = pwd;
    this.pwd2 = pwd2;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      id = R.id.pwd2;
      EditText pwd2 = ViewBindings.findChildViewById(rootView, id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because the nested binding binds its children on the next step.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after top was found. Any exception thrown inside this nested bind propagates out
      // unchanged and is not reported through the missing-ID message below.
      ActionbarBlackStatusBinding binding_top = ActionbarBlackStatusBinding.bind(top);

      return new ActivityModifyPwdBinding((RelativeLayout) rootView, code, getCode, login, phone,
          pwd, pwd2, binding_top);
    }
    // Reports only the first missing ID in lookup order. For example, with code present but
    // getCode absent, the message names getCode even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

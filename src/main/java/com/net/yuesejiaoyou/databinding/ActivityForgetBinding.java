/*
 * Binds the activity_forget layout under a RelativeLayout root. It holds a back image, four
 * EditText inputs and three TextView items: the code-request and sign labels and a title. inflate
 * creates the tree and bind looks up the eight children by id in declaration order. All must be
 * present for an instance to be built. The first one missing aborts the lookup with a
 * NullPointerException naming that id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  /**
   * The four EditText fields (code, etPassword, etRepassword, phonenum) must be EditText or a
   * subclass in the layout, or the typed lookup will not match them.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepassword;

  /**
   * A TextView rather than a Button, so any click handling is set on a plain text view.
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText phonenum;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView tvTitle;

  private ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull EditText code, @NonNull EditText etPassword, @NonNull EditText etRepassword,
      @NonNull TextView getCode, @NonNull EditText phonenum, @NonNull TextView sign,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.code = code;
    this.etPassword = etPassword;
    this.etRepassword = etRepassword;
    this.getCode = getCode;
    this.phonenum = phonenum;
    this.sign = sign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout parameters are then not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. attachToParent only decides whether the root is added to
    // parent afterwards, and for that parent must not be null.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup exit to a single error path. Because id is
    // written before each search, the error reports the exact missing view. With phonenum absent,
    // for instance, sign and tv_title are never looked up and the message names phonenum.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_repassword;
      EditText etRepassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepassword == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.phonenum;
      EditText phonenum = ViewBindings.findChildViewById(rootView, id);
      if (phonenum == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order mirrors the constructor: four EditText values sit next to each other,
      // so reordering them would compile yet bind the wrong inputs.
      return new ActivityForgetBinding((RelativeLayout) rootView, btBack, code, etPassword,
          etRepassword, getCode, phonenum, sign, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

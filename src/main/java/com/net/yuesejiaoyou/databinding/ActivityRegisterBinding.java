/*
 * Binds activity_register to typed references, including a nested ActionbarBlackBinding built from
 * the view with id top. inflate creates the tree and hands its root to bind, which checks each
 * required id in order and throws, naming the first one absent; the binding is constructed only
 * after all five are found.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ActivityRegisterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView ivAvater;

  /**
   * Holds a separate binding wrapping the view found with id top rather than the view itself, so
   * that view's children are reached through this field.
   */
  public final ActionbarBlackBinding top;

  public final TextView tvCommit;

  public final TextView tvGender;

  public final EditText tvNick;

  private ActivityRegisterBinding(LinearLayout rootView, RoundedImageView ivAvater,
      ActionbarBlackBinding top, TextView tvCommit, TextView tvGender, EditText tvNick) {
    this.rootView = rootView;
    this.ivAvater = ivAvater;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only provides layout params, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avater;
      RoundedImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View because it goes straight to ActionbarBlackBinding.bind, and that
      // call runs before tv_commit and the later ids are looked up.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ActionbarBlackBinding binding_top = ActionbarBlackBinding.bind(top);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      EditText tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, ivAvater, binding_top, tvCommit,
          tvGender, tvNick);
    }
    // id still holds the last id assigned before the break, so the message names the first missing
    // view; for example, a missing tv_gender gives a name ending in id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_input_code, whose LinearLayout root contains six required children: two
 * LinearLayouts, a VerificationCodeView and three TextViews. inflate creates the tree, and bind
 * checks each child by id. As a result, any instance it returns holds six non-null views plus the
 * root.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jyn.vcview.VerificationCodeView;
import com.net.yuesejiaoyou.R;

public final class ActivityInputCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionbarLeftImage;

  public final VerificationCodeView code;

  public final TextView msg;

  public final LinearLayout next;

  public final TextView phone;

  public final TextView text1;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded; no field of an
   * instance is ever null.
   */
  private ActivityInputCodeBinding(LinearLayout rootView, LinearLayout actionbarLeftImage,
      VerificationCodeView code, TextView msg, LinearLayout next, TextView phone, TextView text1) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.code = code;
    this.msg = msg;
    this.next = next;
    this.phone = phone;
    this.text1 = text1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInputCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInputCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    // The root is attached before bind runs. If a required child is then missing, the exception is
    // thrown with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInputCodeBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in alphabetical order of id name, and the first null stops the rest. For
    // example, a missing code view leaves msg, next, phone and text1 unchecked.
    missingId: {
      id = R.id.actionbar_left_image;
      LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.code;
      VerificationCodeView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityInputCodeBinding((LinearLayout) rootView, actionbarLeftImage, code, msg,
          next, phone, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

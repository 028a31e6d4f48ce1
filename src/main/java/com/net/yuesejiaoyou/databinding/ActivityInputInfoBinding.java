/*
 * Binds activity_input_info: a LinearLayout root with a back ImageView, a QMUIRadiusImageView2
 * head, a next LinearLayout, a ShapeLinearLayout, a TextView and the tvNick EditText. The two
 * inflate overloads differ only in whether a parent is given, and both end in bind. bind is also
 * the entry point for a view tree inflated elsewhere. It either returns a binding with all six
 * children resolved or throws a NullPointerException naming the first id it could not find.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityInputInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView actionbarLeftImage;

  public final QMUIRadiusImageView2 head;

  public final LinearLayout next;

  public final ShapeLinearLayout phoneView;

  public final TextView tvBack;

  public final EditText tvNick;

  private ActivityInputInfoBinding(LinearLayout rootView, ImageView actionbarLeftImage,
      QMUIRadiusImageView2 head, LinearLayout next, ShapeLinearLayout phoneView, TextView tvBack,
      EditText tvNick) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.head = head;
    this.next = next;
    this.phoneView = phoneView;
    this.tvBack = tvBack;
    this.tvNick = tvNick;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInputInfoBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    // The caller must add it, for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityInputInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInputInfoBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar_left_image;
      ImageView actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.head;
      // The result of findChildViewById is cast to the declared type on assignment. So a head view
      // of some other class throws ClassCastException here, not the missing-view error.
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phoneView;
      ShapeLinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      EditText tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Only reached when all six lookups are non-null; the root is cast to LinearLayout to match
      // getRoot's return type.
      return new ActivityInputInfoBinding((LinearLayout) rootView, actionbarLeftImage, head, next,
          phoneView, tvBack, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the choose_bubble_item layout: a LinearLayout root holding four ImageViews and a
 * QMUIRadiusImageView2 from the QMUI library. inflate turns the layout into views and passes the
 * root to bind. bind searches for chooseIcon, head, headBg, left and right in that order and stops
 * at the first that is absent. The private constructor stores them only when all five are found,
 * so no field of an instance is null.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ChooseBubbleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseIcon;

  /**
   * Typed as QMUIRadiusImageView2, unlike the four ImageView fields, so the head view in the
   * layout must be of that class.
   */
  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  private ChooseBubbleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseIcon,
      @NonNull QMUIRadiusImageView2 head, @NonNull ImageView headBg, @NonNull ImageView left,
      @NonNull ImageView right) {
    this.rootView = rootView;
    this.chooseIcon = chooseIcon;
    this.head = head;
    this.headBg = headBg;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseBubbleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the addView below is the only path that adds the root to
    // parent.
    View root = inflater.inflate(R.layout.choose_bubble_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseBubbleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chooseIcon;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headBg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new ChooseBubbleItemBinding((LinearLayout) rootView, chooseIcon, head, headBg, left,
          right);
    }
    // Example: if chooseIcon, head and headBg are found but left is not, right is never searched
    // and the message names left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

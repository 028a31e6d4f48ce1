/*
 * Wraps the login_other layout, whose root is a FlexboxLayout, so callers reach its three
 * ImageView children through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called directly on a tree that is
 * already inflated. Every path ends in the private constructor, which bind reaches only after all
 * three children are found, so a returned instance never holds a null view.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.net.yuesejiaoyou.R;

public final class LoginOtherBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWeixin;

  private LoginOtherBinding(@NonNull FlexboxLayout rootView, @NonNull ImageView ivPwd,
      @NonNull ImageView ivQq, @NonNull ImageView ivWeixin) {
    this.rootView = rootView;
    this.ivPwd = ivPwd;
    this.ivQq = ivQq;
    this.ivWeixin = ivWeixin;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so a given parent only supplies
    // layout parameters. The addView call below does the attaching, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first missing child jump straight past the constructor, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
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

      // The cast throws ClassCastException if the root passed in is not a FlexboxLayout.
      return new LoginOtherBinding((FlexboxLayout) rootView, ivPwd, ivQq, ivWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

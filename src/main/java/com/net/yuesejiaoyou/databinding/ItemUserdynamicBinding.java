/*
 * Binds the item_userdynamic layout: a LinearLayout root holding a RelativeLayout, a TextView, a
 * RoundedImageView and an ImageView, all looked up by id. inflate produces the view tree and hands
 * it to bind. bind builds the binding through the private constructor only when all four views are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemUserdynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container view held as a RelativeLayout. The layout must declare that class under this id,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout findpageListItemExamineRl;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  private ItemUserdynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout findpageListItemExamineRl, @NonNull TextView followTv,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.findpageListItemExamineRl = findpageListItemExamineRl;
    this.followTv = followTv;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserdynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserdynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, then added by addView when requested. Passing true with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_userdynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserdynamicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if follow_tv is absent, the break leaves id at R.id.follow_tv. iv_cover and iv_lock
    // are never searched, and the message names follow_tv.
    missingId: {
      id = R.id.findpage_list_item_examine_rl;
      RelativeLayout findpageListItemExamineRl = ViewBindings.findChildViewById(rootView, id);
      if (findpageListItemExamineRl == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The cast to LinearLayout fixes the root type this binding accepts; any other root throws
      // ClassCastException here.
      return new ItemUserdynamicBinding((LinearLayout) rootView, findpageListItemExamineRl,
          followTv, ivCover, ivLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

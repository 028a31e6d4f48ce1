/*
 * Wraps an item_dynamic view tree in an object with one typed field per required child under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind, which looks up all
 * seven children in a fixed order and calls the private constructor only when every lookup
 * succeeds, so no instance holds a null view. A missing child ends bind with a
 * NullPointerException naming that id's resource.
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

/**
 * Fields are final and set only by the constructor, so a binding always points at the one view
 * tree it was built from.
 */
public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout findpageListItemExamineRl;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivHeadIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvVName;

  private ItemDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout findpageListItemExamineRl, @NonNull TextView followTv,
      @NonNull ImageView itemDelete, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivHeadIcon, @NonNull ImageView ivLock,
      @NonNull TextView tvVName) {
    this.rootView = rootView;
    this.findpageListItemExamineRl = findpageListItemExamineRl;
    this.followTv = followTv;
    this.itemDelete = itemDelete;
    this.ivCover = ivCover;
    this.ivHeadIcon = ivHeadIcon;
    this.ivLock = ivLock;
    this.tvVName = tvVName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows parent to build the root's LayoutParams and
    // returns the root itself, which is what bind needs; attaching happens in the addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    // Lookups stop at the first null, so with both follow_tv and iv_lock absent only follow_tv is
    // reported.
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

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_headIcon;
      RoundedImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_v_name;
      TextView tvVName = ViewBindings.findChildViewById(rootView, id);
      if (tvVName == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new ItemDynamicBinding((LinearLayout) rootView, findpageListItemExamineRl, followTv,
          itemDelete, ivCover, ivHeadIcon, ivLock, tvVName);
    }
    // Reached only by a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

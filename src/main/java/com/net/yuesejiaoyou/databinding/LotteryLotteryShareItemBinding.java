/*
 * Gives typed access to the lottery_lottery_share_item layout, whose root is a ShadowLayout
 * containing text, two QMUIRadiusImageView2 images and a LinearLayout. The inflate methods build
 * the tree and pass it to bind. bind finds the children with ViewBindings.findChildViewById in
 * declaration order and stops at the first absent one. The root is exposed twice: through getRoot
 * and through the mShadowLayout field. Both hold the same object, so changing one changes what the
 * other returns.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class LotteryLotteryShareItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final QMUIRadiusImageView2 img;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot refer
   * to the same ShadowLayout.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView name;

  private LotteryLotteryShareItemBinding(@NonNull ShadowLayout rootView, @NonNull TextView content,
      @NonNull QMUIRadiusImageView2 head, @NonNull LinearLayout headView,
      @NonNull QMUIRadiusImageView2 img, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.head = head;
    this.headView = headView;
    this.img = img;
    this.mShadowLayout = mShadowLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryLotteryShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryLotteryShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters at this point. When attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.lottery_lottery_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryLotteryShareItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control leaves the block with id set to that child's id, and the
    // error path below uses it.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headView;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This step needs no null check because it reuses the root. A root that is not a
      // ShadowLayout throws ClassCastException here, before name is ever looked up.
      ShadowLayout mShadowLayout = (ShadowLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is passed in both the root slot and, through mShadowLayout, the sixth slot, so
      // both fields end up pointing at one object.
      return new LotteryLotteryShareItemBinding((ShadowLayout) rootView, content, head, headView,
          img, mShadowLayout, name);
    }
    // The message carries the resource name of the first missing child. For example, if head is
    // missing, content was found, the break fires at head, and the message names id/head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

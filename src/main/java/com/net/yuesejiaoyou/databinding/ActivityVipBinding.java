/*
 * Collects typed references to the activity_vip layout: a root FrameLayout, an ImageView, a
 * RoundedImageView, two LinearLayouts, a RecyclerView and four TextViews. inflate creates the
 * views and passes the root to bind, which resolves each id once and hands all nine results to the
 * private constructor. Every reference is required, so the binding exists only when the layout
 * holds all of them; otherwise bind throws before any object is built.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llZhubo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the already-found views without checks. It is private, so only bind, which has tested
   * each one for null, can call it.
   */
  private ActivityVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView btBack,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llUser,
      @NonNull LinearLayout llZhubo, @NonNull RecyclerView recyclerView, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.ivHead = ivHead;
    this.llUser = llUser;
    this.llZhubo = llZhubo;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root manually keeps the inflated root, not
    // the parent, as the value passed to bind. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id first, looks it up under rootView, and breaks on null. The checks
    // follow bt_back, iv_head, ll_user, ll_zhubo, recyclerView, tv_info, tv_name, tv_time,
    // tv_title.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The lookup's return type is inferred from the variable, so the view found for iv_head must
      // be a RoundedImageView or the assignment fails with ClassCastException.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_zhubo;
      LinearLayout llZhubo = ViewBindings.findChildViewById(rootView, id);
      if (llZhubo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityVipBinding((FrameLayout) rootView, btBack, ivHead, llUser, llZhubo,
          recyclerView, tvInfo, tvName, tvTime, tvTitle);
    }
    // For example, if ll_zhubo is missing, bt_back, iv_head and ll_user pass, the break leaves id
    // at R.id.ll_zhubo, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

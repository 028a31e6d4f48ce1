/*
 * Binds the layout R.layout.activity_share: a root LinearLayout, one ImageView and nine TextViews,
 * all exposed as final public fields. inflate builds the tree, and bind looks up each child id in
 * field order. The object is constructed only if every lookup finds a view. Otherwise bind throws
 * a NullPointerException naming the first id that was not found, so callers never see a binding
 * with a null field.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

/**
 * All view fields are set once in the private constructor, which only bind reaches.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGril;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixian;

  /**
   * Receives views that bind has already resolved. The constructor does no null or type checks
   * itself.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView btnShare, @NonNull TextView tvBoy, @NonNull TextView tvCount,
      @NonNull TextView tvDetail, @NonNull TextView tvGril, @NonNull TextView tvInfo,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle, @NonNull TextView tvTixian) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnShare = btnShare;
    this.tvBoy = tvBoy;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvGril = tvGril;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with no parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of parent.
    // The attachToParent flag is honoured by addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup skip all later ones. With bt_back present and
    // tv_count missing, id ends as R.id.tv_count.
    missingId: {
      id = R.id.bt_back;
      // Assigning to an ImageView casts the found view. A different view class under bt_back
      // throws ClassCastException here instead of the missing-view error.
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_gril;
      TextView tvGril = ViewBindings.findChildViewById(rootView, id);
      if (tvGril == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvTixian == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast to LinearLayout throws ClassCastException
      // if the layout's top view has another type.
      return new ActivityShareBinding((LinearLayout) rootView, btBack, btnShare, tvBoy, tvCount,
          tvDetail, tvGril, tvInfo, tvMoney, tvTitle, tvTixian);
    }
    // The message uses the full resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

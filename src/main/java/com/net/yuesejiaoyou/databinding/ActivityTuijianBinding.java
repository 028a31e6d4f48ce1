/*
 * Binds the views of the activity_tuijian layout to typed final fields, so callers reach them
 * without looking each one up. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required view by ID in a fixed order and stops at the first one that is
 * absent. When all are found, it builds the holder through the private constructor, and getRoot
 * returns the same root that bind received.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityTuijianBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to RelativeLayout, so a root of any other type
   * fails before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  /**
   * The lookup result is assigned to an EditText, so a view of another type under tv_num throws
   * ClassCastException in bind rather than taking the missing-view path.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityTuijianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView btnConfirm, @NonNull TextView tvAccount, @NonNull TextView tvDetail,
      @NonNull TextView tvInfo, @NonNull TextView tvMoney, @NonNull EditText tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnConfirm = btnConfirm;
    this.tvAccount = tvAccount;
    this.tvDetail = tvDetail;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is never
    // attached; the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching happens by hand below, and attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id holds the
    // first ID that was not found and later views are not checked.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tv_num;
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTuijianBinding((RelativeLayout) rootView, btBack, btnConfirm, tvAccount,
          tvDetail, tvInfo, tvMoney, tvNum, tvTitle);
    }
    // getResourceName turns the int ID into its full name, so a missing tv_money gives a message
    // ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fourteen views of the activity_withdraw layout, one public final field
 * each, under a FrameLayout root. The inflate overloads produce the view tree and hand the root to
 * bind. bind resolves every field by id and stops at the first one it cannot find. Otherwise it
 * passes all of them to the private constructor, so every instance holds only non-null views.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Narrowed to FrameLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountLay;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView maxmoney;

  @NonNull
  public final TextView maxmoneygz;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView submitp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tixianDetails;

  @NonNull
  public final TextView totalAsset;

  @NonNull
  public final EditText username;

  /**
   * Private, so bind is the only way to create an instance. Its arguments arrive in the same order
   * as the lookups in bind.
   */
  private ActivityWithdrawBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout accountLay,
      @NonNull TextView accountName, @NonNull TextView accountNum, @NonNull ImageView back,
      @NonNull TextView centerText, @NonNull TextView exchange, @NonNull TextView maxmoney,
      @NonNull TextView maxmoneygz, @NonNull TextView phoneNum, @NonNull TextView submitp,
      @NonNull TextView textView, @NonNull TextView tixianDetails, @NonNull TextView totalAsset,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.accountLay = accountLay;
    this.accountName = accountName;
    this.accountNum = accountNum;
    this.back = back;
    this.centerText = centerText;
    this.exchange = exchange;
    this.maxmoney = maxmoney;
    this.maxmoneygz = maxmoneygz;
    this.phoneNum = phoneNum;
    this.submitp = submitp;
    this.textView = textView;
    this.tixianDetails = tixianDetails;
    this.totalAsset = totalAsset;
    this.username = username;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; addView below attaches only when asked. A null
    // parent with attachToParent true therefore fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order from account_lay to username. Each one overwrites id before
    // searching, so id always names the view being looked for.
    missingId: {
      id = R.id.account_lay;
      LinearLayout accountLay = ViewBindings.findChildViewById(rootView, id);
      if (accountLay == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_num;
      TextView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.maxmoney;
      TextView maxmoney = ViewBindings.findChildViewById(rootView, id);
      if (maxmoney == null) {
        break missingId;
      }

      id = R.id.maxmoneygz;
      TextView maxmoneygz = ViewBindings.findChildViewById(rootView, id);
      if (maxmoneygz == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.submitp;
      TextView submitp = ViewBindings.findChildViewById(rootView, id);
      if (submitp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tixian_details;
      TextView tixianDetails = ViewBindings.findChildViewById(rootView, id);
      if (tixianDetails == null) {
        break missingId;
      }

      id = R.id.total_asset;
      TextView totalAsset = ViewBindings.findChildViewById(rootView, id);
      if (totalAsset == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The cast assumes the
      // layout root is a FrameLayout.
      return new ActivityWithdrawBinding((FrameLayout) rootView, accountLay, accountName, accountNum,
          back, centerText, exchange, maxmoney, maxmoneygz, phoneNum, submitp, textView,
          tixianDetails, totalAsset, username);
    }
    // Example: with the first twelve views present and total_asset missing, id is
    // R.id.total_asset. getResourceName turns it into the qualified name that goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

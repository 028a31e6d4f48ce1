/*
 * Binds activity_wallet, exposing its root LinearLayout and eleven views: one LinearLayout, one
 * ImageView and nine TextViews. inflate builds the tree and bind resolves all eleven ids in
 * sequence, building the binding only if none is missing. The references are final and fixed at
 * construction, so a different root needs another call to bind, which returns a new instance.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView coinStr;

  @NonNull
  public final TextView incomedetails;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView rechargeDetail;

  @NonNull
  public final TextView spendingdetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView vbi;

  @NonNull
  public final TextView withdrawal;

  @NonNull
  public final TextView withdrawaldetails;

  /**
   * Takes the root and eleven found views in the same order bind resolves them; only bind calls
   * it.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull ImageView btBack, @NonNull TextView coinStr, @NonNull TextView incomedetails,
      @NonNull TextView recharge, @NonNull TextView rechargeDetail,
      @NonNull TextView spendingdetails, @NonNull TextView tvInfo, @NonNull TextView vbi,
      @NonNull TextView withdrawal, @NonNull TextView withdrawaldetails) {
    this.rootView = rootView;
    this.bg = bg;
    this.btBack = btBack;
    this.coinStr = coinStr;
    this.incomedetails = incomedetails;
    this.recharge = recharge;
    this.rechargeDetail = rechargeDetail;
    this.spendingdetails = spendingdetails;
    this.tvInfo = tvInfo;
    this.vbi = vbi;
    this.withdrawal = withdrawal;
    this.withdrawaldetails = withdrawaldetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout parameters to pick up and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false. The optional addView below does the attaching, and it throws a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; ids later in the list are not searched once one is missing.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.coinStr;
      TextView coinStr = ViewBindings.findChildViewById(rootView, id);
      if (coinStr == null) {
        break missingId;
      }

      id = R.id.incomedetails;
      TextView incomedetails = ViewBindings.findChildViewById(rootView, id);
      if (incomedetails == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recharge_detail;
      TextView rechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDetail == null) {
        break missingId;
      }

      id = R.id.spendingdetails;
      TextView spendingdetails = ViewBindings.findChildViewById(rootView, id);
      if (spendingdetails == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.vbi;
      TextView vbi = ViewBindings.findChildViewById(rootView, id);
      if (vbi == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      TextView withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      // Final check; only when it passes does control reach the return below.
      id = R.id.withdrawaldetails;
      TextView withdrawaldetails = ViewBindings.findChildViewById(rootView, id);
      if (withdrawaldetails == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. Casting the root to LinearLayout
      // fails with ClassCastException for any other root type.
      return new ActivityWalletBinding((LinearLayout) rootView, bg, btBack, coinStr,
          incomedetails, recharge, rechargeDetail, spendingdetails, tvInfo, vbi, withdrawal,
          withdrawaldetails);
    }
    // Worked case: with withdrawaldetails missing, ten checks pass, the break leaves id at
    // R.id.withdrawaldetails, and getResourceName supplies the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

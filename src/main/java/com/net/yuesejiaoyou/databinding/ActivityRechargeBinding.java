/*
 * Binds the activity_recharge view tree: bind resolves each required view ID under the given root,
 * casts the root to LinearLayout and hands everything to the private constructor. Both inflate
 * overloads end in bind. A missing ID throws a NullPointerException naming it, so a returned
 * binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of snake-case IDs: btBack is looked up with R.id.bt_back and
   * tvMoneyInfo with R.id.tv_money_info, so renaming an ID in the layout changes which view bind
   * searches for.
   */
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btnAlipay;

  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final ImageView ivNoticeImage;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoneyInfo;

  @NonNull
  public final TextView tvNoticeText;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView btnAlipay, @NonNull ImageView btnWx, @NonNull ImageView ivNoticeImage,
      @NonNull LinearLayout llNotice, @NonNull RecyclerView recyclerView, @NonNull TextView text2,
      @NonNull TextView tvCoin, @NonNull TextView tvMoneyInfo, @NonNull TextView tvNoticeText) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnAlipay = btnAlipay;
    this.btnWx = btnWx;
    this.ivNoticeImage = ivNoticeImage;
    this.llNotice = llNotice;
    this.recyclerView = recyclerView;
    this.text2 = text2;
    this.tvCoin = tvCoin;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvNoticeText = tvNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than parent.
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups sets which ID is reported when several are absent. If both tv_coin and
   * ll_notice are missing, ll_notice is named because it is checked earlier. A view found under an
   * ID but of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_alipay;
      ImageView btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      ImageView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.iv_notice_image;
      ImageView ivNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeImage == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityRechargeBinding((LinearLayout) rootView, btBack, btnAlipay, btnWx,
          ivNoticeImage, llNotice, recyclerView, text2, tvCoin, tvMoneyInfo, tvNoticeText);
    }
    // id holds the ID whose lookup failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

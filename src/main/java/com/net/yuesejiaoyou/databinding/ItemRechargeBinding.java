/*
 * Exposes the views of the item_recharge layout: a LinearLayout root, a FrameLayout with ID
 * item_bg and three TextViews. Inflating goes through inflate, which attaches to the parent only
 * on request and then calls bind. bind checks the four child IDs in order and builds the immutable
 * holder once all are found. If any one is absent, it throws naming that ID.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemBg;

  @NonNull
  public final TextView itemCoin;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemZhengsong;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemBg,
      @NonNull TextView itemCoin, @NonNull TextView itemMoney, @NonNull TextView itemZhengsong) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemCoin = itemCoin;
    this.itemMoney = itemMoney;
    this.itemZhengsong = itemZhengsong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose, so the inflater only reads layout params from
    // parent; the explicit addView below does the attaching, and bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null, so the throw after it runs with id
    // pointing at the view that was missing, e.g. item_money when item_bg and item_coin were
    // found.
    missingId: {
      id = R.id.item_bg;
      FrameLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_coin;
      TextView itemCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemCoin == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_zhengsong;
      TextView itemZhengsong = ViewBindings.findChildViewById(rootView, id);
      if (itemZhengsong == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; getRoot later returns this same
      // object.
      return new ItemRechargeBinding((LinearLayout) rootView, itemBg, itemCoin, itemMoney,
          itemZhengsong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

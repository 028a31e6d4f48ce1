/*
 * Inflates the vip_buy_item layout and binds six child views below its RelativeLayout root: the
 * ShapeTextView discount, the TextViews oldPrice and price, the ShapeLinearLayout shape, and the
 * TextViews timeNum and timeStr. bind looks them up in that order, stopping at the first that is
 * absent and throwing with its resource name. Only when all six are found does it construct the
 * binding, so every public field is non-null.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.net.yuesejiaoyou.R;

public final class VipBuyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView discount;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ShapeLinearLayout shape;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView timeStr;

  /**
   * Takes the root and the six children in lookup order; it is private, so instances come from
   * bind alone.
   */
  private VipBuyItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView discount,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull ShapeLinearLayout shape,
      @NonNull TextView timeNum, @NonNull TextView timeStr) {
    this.rootView = rootView;
    this.discount = discount;
    this.oldPrice = oldPrice;
    this.price = price;
    this.shape = shape;
    this.timeNum = timeNum;
    this.timeStr = timeStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBuyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching. A break after, say, the price lookup leaves id equal
    // to R.id.price and the message names that view, while discount and oldPrice were already
    // found.
    missingId: {
      id = R.id.discount;
      ShapeTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shape;
      ShapeLinearLayout shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.timeNum;
      TextView timeNum = ViewBindings.findChildViewById(rootView, id);
      if (timeNum == null) {
        break missingId;
      }

      id = R.id.timeStr;
      TextView timeStr = ViewBindings.findChildViewById(rootView, id);
      if (timeStr == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a RelativeLayout root.
      return new VipBuyItemBinding((RelativeLayout) rootView, discount, oldPrice, price, shape,
          timeNum, timeStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

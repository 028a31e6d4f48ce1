/*
 * Inflates vip_buy_pop and binds the Banner banner, the ShapeButton buy and the TextView vipHint
 * found below its RelativeLayout root. inflate builds the tree and returns bind's result. bind
 * checks the three ids in that order and throws naming the first that is absent, so a returned
 * binding has all three fields set.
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

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;
import com.youth.banner.Banner;

public final class VipBuyPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeButton buy;

  @NonNull
  public final TextView vipHint;

  private VipBuyPopBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ShapeButton buy, @NonNull TextView vipHint) {
    this.rootView = rootView;
    this.banner = banner;
    this.buy = buy;
    this.vipHint = vipHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBuyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBuyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params. addView attaches it when requested
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.vip_buy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBuyPopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the message built after the block names the view that
    // stopped the search, for example vipHint when banner and buy were both found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy;
      ShapeButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.vipHint;
      TextView vipHint = ViewBindings.findChildViewById(rootView, id);
      if (vipHint == null) {
        break missingId;
      }

      return new VipBuyPopBinding((RelativeLayout) rootView, banner, buy, vipHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

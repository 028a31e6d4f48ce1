/*
 * Binds layout pop_chat_charge, a RelativeLayout root with four required TextViews. inflate builds
 * the tree and calls bind, which looks the four children up by ID. bind stops with an exception
 * naming the first one missing, and otherwise constructs an instance whose public final fields
 * hold them.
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

import com.net.yuesejiaoyou.R;

public final class PopChatChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popRecharge;

  @NonNull
  public final TextView popScore;

  @NonNull
  public final TextView popVip;

  /**
   * Private; bind is the only caller and has already checked all four TextViews for null.
   */
  private PopChatChargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancel,
      @NonNull TextView popRecharge, @NonNull TextView popScore, @NonNull TextView popVip) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popRecharge = popRecharge;
    this.popScore = popScore;
    this.popVip = popVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.pop_chat_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is pop_cancel, pop_recharge, pop_score, pop_vip. If pop_score is absent, the block
    // breaks after two successful lookups with id equal to R.id.pop_score, and pop_vip is never
    // searched.
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_recharge;
      TextView popRecharge = ViewBindings.findChildViewById(rootView, id);
      if (popRecharge == null) {
        break missingId;
      }

      id = R.id.pop_score;
      TextView popScore = ViewBindings.findChildViewById(rootView, id);
      if (popScore == null) {
        break missingId;
      }

      id = R.id.pop_vip;
      TextView popVip = ViewBindings.findChildViewById(rootView, id);
      if (popVip == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new PopChatChargeBinding((RelativeLayout) rootView, popCancel, popRecharge, popScore,
          popVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_safe to typed references: a back image, two FrameLayouts and four TextViews.
 * inflate creates the tree and hands it to bind, which checks the seven ids in the same order as
 * the fields are declared and throws, naming the first one missing. A returned binding therefore
 * never has a null field.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivitySafeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btBack;

  public final TextView deliverSend;

  /**
   * Typed as FrameLayout, not LinearLayout, so changing the layout's element type means changing
   * this field and its lookup together.
   */
  public final FrameLayout llPhone;

  public final FrameLayout llWeixin;

  public final TextView tvPassword;

  public final TextView tvPhone;

  public final TextView tvWeixin;

  private ActivitySafeBinding(LinearLayout rootView, ImageView btBack, TextView deliverSend,
      FrameLayout llPhone, FrameLayout llWeixin, TextView tvPassword, TextView tvPhone,
      TextView tvWeixin) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.deliverSend = deliverSend;
    this.llPhone = llPhone;
    this.llWeixin = llWeixin;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvWeixin = tvWeixin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent layout params.
   */
  public static ActivitySafeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySafeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so addView below is the only attach; a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySafeBinding bind(View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id at the failed one: if bt_back and
    // deliver_send are found but ll_phone is not, the message names ll_phone and no later id is
    // checked.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.deliver_send;
      TextView deliverSend = ViewBindings.findChildViewById(rootView, id);
      if (deliverSend == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      FrameLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      FrameLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new ActivitySafeBinding((LinearLayout) rootView, btBack, deliverSend, llPhone,
          llWeixin, tvPassword, tvPhone, tvWeixin);
    }
    // getResourceName turns the numeric id back into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

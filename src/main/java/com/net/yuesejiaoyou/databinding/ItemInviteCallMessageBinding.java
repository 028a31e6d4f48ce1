/*
 * Binds the item_invite_call_message layout, a LinearLayout root holding receive and send
 * RelativeLayouts and two price text views. inflate creates the tree and passes it to bind, which
 * finds the four children in order and builds the binding only when all exist, otherwise throwing
 * a NullPointerException naming the first missing id. The root is stored twice, in the private
 * rootView_ returned by getRoot and in the public field rootView.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ItemInviteCallMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout receive;

  /**
   * Same object as getRoot(); it is the root itself, not a child found by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout send;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  private ItemInviteCallMessageBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout receive, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout send, @NonNull TextView tvPrice, @NonNull TextView tvPrice1) {
    this.rootView_ = rootView_;
    this.receive = receive;
    this.rootView = rootView;
    this.send = send;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemInviteCallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated LinearLayout; addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_call_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCallMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.receive;
      RelativeLayout receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }

      // The root is cast here, between the receive and send lookups, so a non-LinearLayout root
      // fails with ClassCastException before send, tv_price and tv_price1 are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.send;
      RelativeLayout send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ and the local rootView_ fills the public
      // rootView; both are the same cast root.
      return new ItemInviteCallMessageBinding((LinearLayout) rootView, receive, rootView_, send,
          tvPrice, tvPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

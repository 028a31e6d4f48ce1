/*
 * Maps the lottery_msg_item layout, whose root is a RelativeLayout, to typed fields for three
 * TextViews and a ShadowLayout child. The inflate overloads inflate the resource and call bind.
 * bind checks each required child by id in the order msg, name, recommendView, status. A
 * successful bind always yields four non-null child references plus the root.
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

import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;

public final class LotteryMsgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShadowLayout recommendView;

  @NonNull
  public final TextView status;

  private LotteryMsgItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView msg,
      @NonNull TextView name, @NonNull ShadowLayout recommendView, @NonNull TextView status) {
    this.rootView = rootView;
    this.msg = msg;
    this.name = name;
    this.recommendView = recommendView;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.lottery_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks here. The id variable then names the child that was
    // absent, and no later child is searched.
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // recommendView is found as a descendant of the root, not as the root. In this layout the
      // ShadowLayout is a child, unlike the item bindings whose root is a ShadowLayout.
      id = R.id.recommendView;
      ShadowLayout recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LotteryMsgItemBinding((RelativeLayout) rootView, msg, name, recommendView, status);
    }
    // Reports only the first missing child. A tree lacking both name and status produces a message
    // naming id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the pop_share layout under a RelativeLayout root. It holds four TextView
 * items (item_friend, item_qq, item_weixin and item_zore), an ImageView iv_qrcode, a LinearLayout
 * ll_share and an ImageView tv_cancel. Callers inflate or bind once and then read the public
 * fields. bind checks the seven ids in declaration order and stops at the first that is not found,
 * so a missing id hides any later ones.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class PopShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to show or add to a container, not any of the child
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFriend;

  @NonNull
  public final TextView itemQq;

  @NonNull
  public final TextView itemWeixin;

  @NonNull
  public final TextView itemZore;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView tvCancel;

  private PopShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemFriend,
      @NonNull TextView itemQq, @NonNull TextView itemWeixin, @NonNull TextView itemZore,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llShare, @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.itemFriend = itemFriend;
    this.itemQq = itemQq;
    this.itemWeixin = itemWeixin;
    this.itemZore = itemZore;
    this.ivQrcode = ivQrcode;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the root themselves; no parent is passed, so the root's layout_*
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_friend;
      TextView itemFriend = ViewBindings.findChildViewById(rootView, id);
      if (itemFriend == null) {
        break missingId;
      }

      id = R.id.item_qq;
      TextView itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_weixin;
      TextView itemWeixin = ViewBindings.findChildViewById(rootView, id);
      if (itemWeixin == null) {
        break missingId;
      }

      id = R.id.item_zore;
      TextView itemZore = ViewBindings.findChildViewById(rootView, id);
      if (itemZore == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel is read as an ImageView, so the view under that id in pop_share must be an
      // ImageView or a subclass, or the assignment throws ClassCastException.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopShareBinding((RelativeLayout) rootView, itemFriend, itemQq, itemWeixin,
          itemZore, ivQrcode, llShare, tvCancel);
    }
    // Reached only through a break, with id naming the lookup that returned null. For example, a
    // layout that has the four items and iv_qrcode but lacks ll_share reports ll_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

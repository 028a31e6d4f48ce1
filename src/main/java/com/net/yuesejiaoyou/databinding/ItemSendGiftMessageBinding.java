/*
 * Binds item_send_gift_message: a LinearLayout root holding an ImageView, a TextView with ID
 * jmui_msg_content, a RelativeLayout rl_content and a nested LinearLayout whose ID is rootView.
 * Because that ID takes the usual field name, the layout root is kept in the private rootView_ and
 * returned by getRoot. The public rootView field instead holds the inner view. bind resolves the
 * four children in order and throws on the first missing ID.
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

public final class ItemSendGiftMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView jmuiMsgContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The inner LinearLayout found by R.id.rootView, a descendant of rootView_ and a different
   * object from what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemSendGiftMessageBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivGift,
      @NonNull TextView jmuiMsgContent, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.ivGift = ivGift;
    this.jmuiMsgContent = jmuiMsgContent;
    this.rlContent = rlContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSendGiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView jmuiMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMsgContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The inner view with ID rootView, distinct from the layout's root
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The names cross over here: bind's parameter rootView, the layout root, becomes the field
      // rootView_, and the local rootView_, the inner view, becomes the public field rootView.
      return new ItemSendGiftMessageBinding((LinearLayout) rootView, ivGift, jmuiMsgContent,
          rlContent, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

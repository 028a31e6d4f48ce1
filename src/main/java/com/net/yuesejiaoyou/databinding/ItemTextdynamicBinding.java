/*
 * Binds the item_textdynamic layout. It inflates the layout or takes an already inflated root,
 * finds fourteen child views by id, and keeps them with the root in final fields so callers reach
 * each view without looking it up again. Both inflate overloads end in bind, and the private
 * constructor is reached only from bind, after every lookup has succeeded. The root must be a
 * RelativeLayout because bind casts it to one. A missing id ends binding with a
 * NullPointerException that names that id.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.FeedGridView;

public final class ItemTextdynamicBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final TextView itemDianzan;

  /**
   * Typed as the app's FeedGridView. The layout must declare that class under item_dynamic_photo,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FeedGridView itemDynamicPhoto;

  @NonNull
  public final ImageView itemFocus;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView itemPinlun;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView itemShipin;

  @NonNull
  public final ImageView itemVip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Checks nothing itself and only stores what it is given. Every argument is non-null because
   * bind calls this constructor only after all fourteen lookups have returned a view.
   */
  private ItemTextdynamicBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
      @NonNull ImageView itemDelete, @NonNull TextView itemDianzan,
      @NonNull FeedGridView itemDynamicPhoto, @NonNull ImageView itemFocus,
      @NonNull RoundedImageView itemHead, @NonNull TextView itemId, @NonNull TextView itemNick,
      @NonNull TextView itemPinlun, @NonNull TextView itemShare, @NonNull TextView itemShipin,
      @NonNull ImageView itemVip, @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDelete = itemDelete;
    this.itemDianzan = itemDianzan;
    this.itemDynamicPhoto = itemDynamicPhoto;
    this.itemFocus = itemFocus;
    this.itemHead = itemHead;
    this.itemId = itemId;
    this.itemNick = itemNick;
    this.itemPinlun = itemPinlun;
    this.itemShare = itemShare;
    this.itemShipin = itemShipin;
    this.itemVip = itemVip;
    this.llBottom = llBottom;
    this.llComment = llComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container. It stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemTextdynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attach set to false, so the parent can supply layout params for the root
   * while attaching stays under this method's control. When attachToParent is true the root is
   * added with addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemTextdynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textdynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the root may already sit in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemTextdynamicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed. That
    // skips the return and reaches the throw below.
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_dianzan;
      TextView itemDianzan = ViewBindings.findChildViewById(rootView, id);
      if (itemDianzan == null) {
        break missingId;
      }

      // If this id finds a view of a class other than FeedGridView, the assignment fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.item_dynamic_photo;
      FeedGridView itemDynamicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemDynamicPhoto == null) {
        break missingId;
      }

      id = R.id.item_focus;
      ImageView itemFocus = ViewBindings.findChildViewById(rootView, id);
      if (itemFocus == null) {
        break missingId;
      }

      id = R.id.item_head;
      RoundedImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_pinlun;
      TextView itemPinlun = ViewBindings.findChildViewById(rootView, id);
      if (itemPinlun == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_shipin;
      TextView itemShipin = ViewBindings.findChildViewById(rootView, id);
      if (itemShipin == null) {
        break missingId;
      }

      id = R.id.item_vip;
      ImageView itemVip = ViewBindings.findChildViewById(rootView, id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the root passed to bind
      // to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ItemTextdynamicBinding((RelativeLayout) rootView, itemContent, itemDelete,
          itemDianzan, itemDynamicPhoto, itemFocus, itemHead, itemId, itemNick, itemPinlun,
          itemShare, itemShipin, itemVip, llBottom, llComment);
    }
    // Example: if item_share is absent, id was last set to R.id.item_share, so the message names
    // that resource. item_shipin, item_vip and both LinearLayouts are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the eight child views of the item_near row under a RelativeLayout
 * root. They are a call image, a rounded avatar, text views for height, ID, nickname and weight,
 * and status and vip images. inflate builds the row and passes its root to bind, which looks up
 * each ID in turn and throws naming the first missing one. NearAdapter fills the same IDs through
 * BaseViewHolder, for example setting the status image and hiding item_vip.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemNearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCall;

  /**
   * Typed as RoundedImageView, while NearAdapter loads the avatar into it through a plain
   * ImageView cast.
   */
  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemHeight;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final ImageView itemVip;

  @NonNull
  public final TextView itemWeight;

  private ItemNearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCall,
      @NonNull RoundedImageView itemHead, @NonNull TextView itemHeight, @NonNull TextView itemId,
      @NonNull TextView itemNick, @NonNull ImageView itemStatus, @NonNull ImageView itemVip,
      @NonNull TextView itemWeight) {
    this.rootView = rootView;
    this.itemCall = itemCall;
    this.itemHead = itemHead;
    this.itemHeight = itemHeight;
    this.itemId = itemId;
    this.itemNick = itemNick;
    this.itemStatus = itemStatus;
    this.itemVip = itemVip;
    this.itemWeight = itemWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root; a true attachToParent adds it to
    // parent afterwards and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id still set to the failing lookup; a missing item_nick, for instance,
    // leaves item_call through item_id found and reports the item_nick name.
    missingId: {
      id = R.id.item_call;
      ImageView itemCall = rootView.findViewById(id);
      if (itemCall == null) {
        break missingId;
      }

      id = R.id.item_head;
      RoundedImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_height;
      TextView itemHeight = rootView.findViewById(id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = rootView.findViewById(id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = rootView.findViewById(id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_vip;
      ImageView itemVip = rootView.findViewById(id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.item_weight;
      TextView itemWeight = rootView.findViewById(id);
      if (itemWeight == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a RelativeLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemNearBinding((RelativeLayout) rootView, itemCall, itemHead, itemHeight, itemId,
          itemNick, itemStatus, itemVip, itemWeight);
    }
    // getResourceName gives package:id/name for the ID, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

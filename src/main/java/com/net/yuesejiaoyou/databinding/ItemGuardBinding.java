/*
 * Exposes the five children of the item_guard layout, a rounded head image and four text views
 * under a RelativeLayout root, as final typed fields. Both inflate overloads build the tree and
 * pass it to bind, which finds each child in declaration order and constructs the binding only
 * after all five are present. A missing child stops bind with a NullPointerException naming its
 * id, so callers never receive a partly filled object.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

/**
 * Every field refers into the single view tree passed to bind; the binding holds no other state.
 */
public final class ItemGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView itemNum;

  private ItemGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemHead, @NonNull TextView itemId, @NonNull TextView itemInfo,
      @NonNull TextView itemNick, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemId = itemId;
    this.itemInfo = itemInfo;
    this.itemNick = itemNick;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root is the layout's RelativeLayout; the optional parent
    // only supplies LayoutParams, and the explicit addView attaches it. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    // Only the first absent view of item_head, item_id, item_info, item_nick, item_num is named.
    missingId: {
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

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      return new ItemGuardBinding((RelativeLayout) rootView, itemHead, itemId, itemInfo, itemNick,
          itemNum);
    }
    // id holds the last value assigned before the break, which is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

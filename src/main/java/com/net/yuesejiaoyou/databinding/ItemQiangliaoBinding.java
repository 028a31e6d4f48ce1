/*
 * Holds typed references into the item_qiangliao layout: a RelativeLayout root with a
 * RoundedImageView, two TextViews and a nested RelativeLayout with ID tv_vip. Both inflate
 * overloads funnel into bind. bind finds the four children in the order declared and either
 * returns a fully populated holder or throws on the first missing ID.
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

public final class ItemQiangliaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemHead;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RelativeLayout tvVip;

  private ItemQiangliaoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemHead, @NonNull TextView itemId, @NonNull TextView itemName,
      @NonNull RelativeLayout tvVip) {
    this.rootView = rootView;
    this.itemHead = itemHead;
    this.itemId = itemId;
    this.itemName = itemName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiangliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes are dropped; the three-argument form keeps them when the item goes into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiangliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qiangliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiangliaoBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      RelativeLayout tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast assumes bind was given the root of this layout; a view of another class raises
      // ClassCastException here, and only after all four lookups have passed.
      return new ItemQiangliaoBinding((RelativeLayout) rootView, itemHead, itemId, itemName,
          tvVip);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // item_name yields a message ending in id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

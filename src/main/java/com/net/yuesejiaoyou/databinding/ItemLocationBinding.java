/*
 * Holds direct references to the address text, check image and name text of the item_location row
 * under a RelativeLayout root. inflate builds the row and passes its root to bind, which looks up
 * the three IDs in order and either returns the binding or throws, naming the first one missing.
 * LocationAdapter reaches the same three IDs through BaseViewHolder.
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

import com.net.yuesejiaoyou.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddr;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemName;

  private ItemLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAddr,
      @NonNull ImageView itemCheck, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAddr = itemAddr;
    this.itemCheck = itemCheck;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater can build layout params from it, even though attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is item_addr, item_check, item_name; if item_check is missing, the break leaves
    // id at R.id.item_check and item_name is never searched.
    missingId: {
      id = R.id.item_addr;
      TextView itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_check;
      ImageView itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemLocationBinding((RelativeLayout) rootView, itemAddr, itemCheck, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_userlabel layout: a LinearLayout root holding two TextViews and a ProgressBar,
 * found by id in bind. inflate creates the tree and calls bind. bind builds the binding only after
 * all three lookups succeed; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ItemUserlabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  /**
   * Typed as ProgressBar, so the view under item_pro must be a ProgressBar or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final ProgressBar itemPro;

  private ItemUserlabelBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCount,
      @NonNull TextView itemName, @NonNull ProgressBar itemPro) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.itemPro = itemPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserlabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserlabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_userlabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserlabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if both item_name and item_pro are absent, the break happens at item_name, so only
    // that id is reported.
    missingId: {
      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pro;
      ProgressBar itemPro = ViewBindings.findChildViewById(rootView, id);
      if (itemPro == null) {
        break missingId;
      }

      // All three views are non-null here, and the cast requires a LinearLayout root.
      return new ItemUserlabelBinding((LinearLayout) rootView, itemCount, itemName, itemPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

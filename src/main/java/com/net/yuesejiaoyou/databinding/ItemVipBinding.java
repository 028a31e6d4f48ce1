/*
 * Binds the item_vip layout, whose root is a RelativeLayout, to four TextViews. The inflate
 * overloads inflate the layout and hand the root to bind, which also serves views inflated
 * elsewhere. bind finds the four TextViews by ID in a fixed order and either returns a holder with
 * final fields or throws a NullPointerException naming the first missing ID.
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

import com.net.yuesejiaoyou.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewprice;

  @NonNull
  public final TextView tvOldprice;

  @NonNull
  public final TextView tvOther;

  /**
   * Private, so only bind creates instances. The four parameters are all TextViews, so swapping
   * arguments in bind would compile but would mislabel the fields.
   */
  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNewprice, @NonNull TextView tvOldprice, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNewprice = tvNewprice;
    this.tvOldprice = tvOldprice;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only, and addView below attaches the root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. For example, if tv_name and tv_newprice exist but
      // tv_oldprice does not, id is R.id.tv_oldprice when the break happens.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newprice;
      TextView tvNewprice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewprice == null) {
        break missingId;
      }

      id = R.id.tv_oldprice;
      TextView tvOldprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldprice == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This happens only after all
      // four TextViews were found.
      return new ItemVipBinding((RelativeLayout) rootView, tvName, tvNewprice, tvOldprice, tvOther);
    }
    // Turns the numeric ID into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lottery_record_item layout, whose root is a ShadowLayout holding a ShapeButton, two
 * ImageViews and two TextViews. The inflate methods build the tree and pass it to bind. bind finds
 * add, end, img, name, type and winner by id, in that order. It also stores the root a second time
 * as mShadowLayout, so that field and getRoot return the same view. Any missing child aborts
 * binding with an exception that names it.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;

public final class LotteryRecordItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final TextView end;

  @NonNull
  public final ImageView img;

  /**
   * Set from the root view inside bind rather than from a child lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView winner;

  private LotteryRecordItemBinding(@NonNull ShadowLayout rootView, @NonNull ShapeButton add,
      @NonNull TextView end, @NonNull ImageView img, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView name, @NonNull TextView type, @NonNull ImageView winner) {
    this.rootView = rootView;
    this.add = add;
    this.end = end;
    this.img = img;
    this.mShadowLayout = mShadowLayout;
    this.name = name;
    this.type = type;
    this.winner = winner;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself here. The following addView does, and it
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block. The id variable keeps the id of the
    // failed child for the message below.
    missingId: {
      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Inserted between the img and name lookups without a null check. A non-ShadowLayout root
      // throws ClassCastException at this point, before name, type or winner are searched.
      ShadowLayout mShadowLayout = (ShadowLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.winner;
      ImageView winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through mShadowLayout, as the fifth argument,
      // which is why the two fields alias each other.
      return new LotteryRecordItemBinding((ShadowLayout) rootView, add, end, img, mShadowLayout,
          name, type, winner);
    }
    // Example: if winner is the only missing child, all earlier lookups succeed, id ends as
    // R.id.winner, and the exception message ends in id/winner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the lottery_star_item layout, whose root is a
 * ShadowLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing root to bind, and both paths end in bind. bind looks up each child by id and builds
 * an instance only when all of them are found. The fields are final, so a binding keeps pointing
 * at the same views for as long as it exists.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;

public final class LotteryStarItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final LinearLayout del;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private LotteryStarItemBinding(@NonNull ShadowLayout rootView, @NonNull ShapeButton add,
      @NonNull LinearLayout del, @NonNull ImageView img, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.add = add;
    this.del = del;
    this.img = img;
    this.mShadowLayout = mShadowLayout;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step; with attachToParent true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.lottery_star_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryStarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No id is set here because the root itself is used; if the root is not a ShadowLayout this
      // cast throws ClassCastException rather than the missing-view error.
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

      return new LotteryStarItemBinding((ShadowLayout) rootView, add, del, img, mShadowLayout, name,
          type);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing name view
    // is reported as id/name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

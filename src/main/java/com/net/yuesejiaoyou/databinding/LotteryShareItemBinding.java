/*
 * Maps the lottery_share_item layout, a RelativeLayout root, to typed fields for a ShapeButton, a
 * FlexboxLayout, two QMUIRadiusImageView2 images and five TextViews. Either inflate overload
 * inflates the resource and calls bind. bind performs nine id lookups in the order add, content,
 * flexBox, goodsName, head, img, name, time, type, and stops at the first one that returns null.
 * When all nine succeed, the private constructor stores them with the root, so each field of a
 * returned instance is non-null. If a view's type changes in the layout, the field, the
 * constructor parameter and the lookup's local type must all change together.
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

import com.allen.library.shape.ShapeButton;
import com.google.android.flexbox.FlexboxLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class LotteryShareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final TextView content;

  /**
   * A FlexboxLayout nested inside the root. Only the container is bound, and its children are not
   * reached through this class.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final QMUIRadiusImageView2 img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private LotteryShareItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton add,
      @NonNull TextView content, @NonNull FlexboxLayout flexBox, @NonNull TextView goodsName,
      @NonNull QMUIRadiusImageView2 head, @NonNull QMUIRadiusImageView2 img,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.add = add;
    this.content = content;
    this.flexBox = flexBox;
    this.goodsName = goodsName;
    this.head = head;
    this.img = img;
    this.name = name;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment is done by addView,
    // so a null parent must be paired with attachToParent false.
    View root = inflater.inflate(R.layout.lottery_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryShareItemBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups exit through this block on failure. The break leaves id equal to the child
    // that was missing.
    missingId: {
      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The lookup's local type is inferred as FlexboxLayout from this assignment. A view with
      // this id but of another type in the layout throws ClassCastException rather than reaching
      // the null check.
      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Construction is reached only when every lookup above found its view. The RelativeLayout
      // cast is the last check and fails for any other root type.
      return new LotteryShareItemBinding((RelativeLayout) rootView, add, content, flexBox,
          goodsName, head, img, name, time, type);
    }
    // Example: a tree with every child except time passes the first seven lookups, breaks with id
    // equal to R.id.time, and throws a NullPointerException whose message ends in id/time. type is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

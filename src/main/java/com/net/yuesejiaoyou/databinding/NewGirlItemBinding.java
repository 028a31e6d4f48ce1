/*
 * Binds layout new_girl_item, a RelativeLayout root with eight required children of several view
 * types: ShapeLinearLayout, QMUIRadiusImageView2 and ShadowLayout, plus an ImageView and
 * TextViews. inflate produces the tree and passes it to bind, which finds each child by ID and
 * builds the instance through the private constructor. Each child is then reached through a public
 * final field, and the root through getRoot, typed as RelativeLayout. If any child is missing,
 * bind throws before any instance exists.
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
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class NewGirlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout call;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final ShadowLayout headView;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final ShapeLinearLayout msg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView signature;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private NewGirlItemBinding(@NonNull RelativeLayout rootView, @NonNull ShapeLinearLayout call,
      @NonNull QMUIRadiusImageView2 head, @NonNull ShadowLayout headView,
      @NonNull ImageView itemStatus, @NonNull ShapeLinearLayout msg, @NonNull TextView nickname,
      @NonNull TextView price, @NonNull TextView signature) {
    this.rootView = rootView;
    this.call = call;
    this.head = head;
    this.headView = headView;
    this.itemStatus = itemStatus;
    this.msg = msg;
    this.nickname = nickname;
    this.price = price;
    this.signature = signature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGirlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGirlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it right
    // after inflating.
    View root = inflater.inflate(R.layout.new_girl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGirlItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a null result leaves it naming the failing view. If
    // itemStatus were missing, call, head and headView would be found first and the exception
    // would name itemStatus; msg, nickname, price and signature would not be searched.
    missingId: {
      id = R.id.call;
      // Both call and msg are ShapeLinearLayout; a view with the right ID but another class would
      // throw ClassCastException at this assignment.
      ShapeLinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.headView;
      ShadowLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.msg;
      ShapeLinearLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups succeed; a different root
      // type throws ClassCastException.
      return new NewGirlItemBinding((RelativeLayout) rootView, call, head, headView, itemStatus,
          msg, nickname, price, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the girl_item layout to typed fields: inflate builds the view tree from R.layout.girl_item
 * and hands its root to bind, which looks up nine child views by id and passes them with the root
 * to the private constructor. Only bind calls that constructor, so every field of a returned
 * object holds a non-null view. The root RelativeLayout is stored twice, in the private rootView_
 * returned by getRoot and in the public field rootView.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class GirlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout imgView;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  /**
   * Holds the same object as rootView_, because bind casts the one root view for both constructor
   * arguments, so changes made through this field show through getRoot() as well.
   */
  @NonNull
  public final RelativeLayout rootView;

  private GirlItemBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView call,
      @NonNull ImageView head, @NonNull ImageView icon, @NonNull FrameLayout imgView,
      @NonNull ImageView itemStatus, @NonNull TextView msg, @NonNull TextView nickname,
      @NonNull TextView price, @NonNull TextView rating, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.call = call;
    this.head = head;
    this.icon = icon;
    this.imgView = imgView;
    this.itemStatus = itemStatus;
    this.msg = msg;
    this.nickname = nickname;
    this.price = price;
    this.rating = rating;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GirlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so inflation can use it to build the root's
    // layout params without adding the root, and attaching happens on the next lines instead. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.girl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirlItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.call;
      // Views are checked in a fixed order, so when several are missing only the first one reached
      // is named in the exception; a layout lacking both call and rating reports call.
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgView;
      FrameLayout imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.itemStatus;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout, and the
      // same object also goes in as the first constructor argument.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new GirlItemBinding((RelativeLayout) rootView, call, head, icon, imgView, itemStatus,
          msg, nickname, price, rating, rootView_);
    }
    // Reached only through a break, so id still holds the failed lookup; for a missing head the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_lottery_add_share layout to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id,
 * wraps the top include in its own ActionbarBlackBinding, and hands everything to the private
 * constructor. Fields are set once and never refreshed, and a missing view makes bind throw rather
 * than return a partial binding.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ActivityLotteryAddShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final BGASortableNinePhotoLayout choosePhoto;

  @NonNull
  public final EditText content;

  @NonNull
  public final ShapeButton free;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final QMUIRadiusImageView2 img;

  /**
   * A nested binding for the included action bar rather than a raw view, so the bar's children are
   * reached through top's own fields.
   */
  @NonNull
  public final ActionbarBlackBinding top;

  @NonNull
  public final TextView type;

  private ActivityLotteryAddShareBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton add,
      @NonNull BGASortableNinePhotoLayout choosePhoto, @NonNull EditText content,
      @NonNull ShapeButton free, @NonNull TextView goodsName, @NonNull QMUIRadiusImageView2 img,
      @NonNull ActionbarBlackBinding top, @NonNull TextView type) {
    this.rootView = rootView;
    this.add = add;
    this.choosePhoto = choosePhoto;
    this.content = content;
    this.free = free;
    this.goodsName = goodsName;
    this.img = img;
    this.top = top;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryAddShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, with parent supplying layout params, and attached in
    // a separate step; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_lottery_add_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryAddShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so on a break id names exactly the missing view and
    // later views are not searched. For example, if add and choosePhoto are found but content is
    // not, id is R.id.content when the block is left.
    missingId: {
      id = R.id.add;
      ShapeButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.choosePhoto;
      BGASortableNinePhotoLayout choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.free;
      ShapeButton free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img;
      QMUIRadiusImageView2 img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View because the include is wrapped by ActionbarBlackBinding.bind right
      // after.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ActionbarBlackBinding binding_top = ActionbarBlackBinding.bind(top);

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLotteryAddShareBinding((RelativeLayout) rootView, add, choosePhoto,
          content, free, goodsName, img, binding_top, type);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

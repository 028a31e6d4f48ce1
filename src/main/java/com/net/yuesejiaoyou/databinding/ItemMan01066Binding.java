/*
 * Gives typed access to the item_man_01066 layout, whose RelativeLayout root holds a rounded head
 * image, two image views and five text views. inflate creates the tree and passes it to bind,
 * which checks the children in order and constructs the binding only after all are found,
 * otherwise throwing a NullPointerException with the first missing id's resource name. userinfo is
 * not a child but the root itself, so userinfo and getRoot() return the same RelativeLayout.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemMan01066Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView headpic;

  @NonNull
  public final ImageView itemVip;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  /**
   * Same object as rootView, so changes to its layout or visibility apply to the whole item.
   */
  @NonNull
  public final RelativeLayout userinfo;

  @NonNull
  public final ImageView vipNum;

  @NonNull
  public final TextView zhichi;

  private ItemMan01066Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView headpic, @NonNull ImageView itemVip, @NonNull TextView levelNum,
      @NonNull TextView nickname, @NonNull TextView tvId, @NonNull TextView tvTime,
      @NonNull RelativeLayout userinfo, @NonNull ImageView vipNum, @NonNull TextView zhichi) {
    this.rootView = rootView;
    this.headpic = headpic;
    this.itemVip = itemVip;
    this.levelNum = levelNum;
    this.nickname = nickname;
    this.tvId = tvId;
    this.tvTime = tvTime;
    this.userinfo = userinfo;
    this.vipNum = vipNum;
    this.zhichi = zhichi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMan01066Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMan01066Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the RelativeLayout itself; parent only shapes its
    // LayoutParams, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_man_01066, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMan01066Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    // Lookup order is headpic, item_vip, levelNum, nickname, tv_id, tv_time, vipNum, zhichi; with
    // nickname and zhichi both absent, only nickname is reported.
    missingId: {
      id = R.id.headpic;
      RoundedImageView headpic = ViewBindings.findChildViewById(rootView, id);
      if (headpic == null) {
        break missingId;
      }

      id = R.id.item_vip;
      ImageView itemVip = ViewBindings.findChildViewById(rootView, id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here before vipNum and zhichi are checked, so a root that is not a
      // RelativeLayout throws ClassCastException even if those two views are missing.
      RelativeLayout userinfo = (RelativeLayout) rootView;

      id = R.id.vipNum;
      ImageView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      id = R.id.zhichi;
      TextView zhichi = ViewBindings.findChildViewById(rootView, id);
      if (zhichi == null) {
        break missingId;
      }

      // rootView and userinfo receive the same object.
      return new ItemMan01066Binding((RelativeLayout) rootView, headpic, itemVip, levelNum,
          nickname, tvId, tvTime, userinfo, vipNum, zhichi);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

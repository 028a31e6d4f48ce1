/*
 * Binds one rank_item row: a RelativeLayout root with TextViews award, awardStr, levelNum, name,
 * num and score, ImageViews coinIcon, icon and vipNum, and a QMUIRadiusImageView head. Its inflate
 * overloads create the row, and bind resolves all ten children once, in the order the fields are
 * declared. A binding is returned only when every child exists. The caller fills the fields after
 * binding, and the class holds only view references.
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

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RankItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a RelativeLayout, so callers can use it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView awardStr;

  @NonNull
  public final ImageView coinIcon;

  /**
   * Typed as the QMUI library's QMUIRadiusImageView, so bind requires that class or a subclass for
   * head in rank_item.
   */
  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView vipNum;

  private RankItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView award,
      @NonNull TextView awardStr, @NonNull ImageView coinIcon, @NonNull QMUIRadiusImageView head,
      @NonNull ImageView icon, @NonNull TextView levelNum, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView score, @NonNull ImageView vipNum) {
    this.rootView = rootView;
    this.award = award;
    this.awardStr = awardStr;
    this.coinIcon = coinIcon;
    this.head = head;
    this.icon = icon;
    this.levelNum = levelNum;
    this.name = name;
    this.num = num;
    this.score = score;
    this.vipNum = vipNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the row from the root's layout_* attributes against that
   * parent. attachToParent true also adds the row and requires parent to be non-null.
   */
  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in sequence, and when two views are missing only the earlier one in this
    // order is reported. For example, a row lacking both icon and score reports icon.
    missingId: {
      id = R.id.award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.awardStr;
      TextView awardStr = ViewBindings.findChildViewById(rootView, id);
      if (awardStr == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.vipNum;
      ImageView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      // All ten children are non-null at this point; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RankItemBinding((RelativeLayout) rootView, award, awardStr, coinIcon, head, icon,
          levelNum, name, num, score, vipNum);
    }
    // Not reached when every lookup succeeds, since the return above exits first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

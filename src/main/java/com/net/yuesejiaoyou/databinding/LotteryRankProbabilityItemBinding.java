/*
 * Exposes the lottery_rank_probability_item layout, a LinearLayout root with a rounded head image,
 * an ImageView icon, a nested LinearLayout and five TextViews, as typed fields. The inflate
 * overloads build the tree and defer to bind. bind runs eight id lookups in the fixed order head,
 * icon, joinNum, name, num, numView, theOdds, totalJoinNum. It builds the instance only if all
 * eight succeed and otherwise throws naming the first missing child. Changing the layout's ids or
 * view types requires matching changes to both the lookups and the field types.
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

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class LotteryRankProbabilityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView joinNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * A container found inside the root, not the root itself. Its own children, such as num, are
   * still found by searching from the root.
   */
  @NonNull
  public final LinearLayout numView;

  @NonNull
  public final TextView theOdds;

  @NonNull
  public final TextView totalJoinNum;

  private LotteryRankProbabilityItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 head, @NonNull ImageView icon, @NonNull TextView joinNum,
      @NonNull TextView name, @NonNull TextView num, @NonNull LinearLayout numView,
      @NonNull TextView theOdds, @NonNull TextView totalJoinNum) {
    this.rootView = rootView;
    this.head = head;
    this.icon = icon;
    this.joinNum = joinNum;
    this.name = name;
    this.num = num;
    this.numView = numView;
    this.theOdds = theOdds;
    this.totalJoinNum = totalJoinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryRankProbabilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryRankProbabilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attachment waits for the addView call,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.lottery_rank_probability_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryRankProbabilityItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups below share this block. The first null leaves it with id set to that
    // child's id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.joinNum;
      TextView joinNum = ViewBindings.findChildViewById(rootView, id);
      if (joinNum == null) {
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

      // numView is searched from the root like the others. The lookup does not depend on the num
      // lookup above.
      id = R.id.numView;
      LinearLayout numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.theOdds;
      TextView theOdds = ViewBindings.findChildViewById(rootView, id);
      if (theOdds == null) {
        break missingId;
      }

      id = R.id.totalJoinNum;
      TextView totalJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (totalJoinNum == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Reordering two TextView
      // arguments would still type-check but would swap which view each field refers to.
      return new LotteryRankProbabilityItemBinding((LinearLayout) rootView, head, icon, joinNum,
          name, num, numView, theOdds, totalJoinNum);
    }
    // Traced example: if only theOdds is absent, the first five lookups and numView succeed, the
    // break fires with id set to R.id.theOdds, and the thrown message names id/theOdds.
    // totalJoinNum is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, direct access to the views of the activity_lottery_result layout, so callers need
 * no repeated ID lookups. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind searches the tree for fourteen required IDs and calls the private
 * constructor only after all of them are found, so no public field is null on a returned instance.
 * If any ID is absent, bind throws rather than returning a partial binding.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so the references never change after creation.
 */
public final class ActivityLotteryResultBinding implements ViewBinding {
  /**
   * Read through getRoot, which narrows the ViewBinding return type from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lotteryMsg;

  @NonNull
  public final LinearLayout lotteryMsgView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ShadowLayout winner;

  @NonNull
  public final TextView winnerName;

  /**
   * Stores the root and the views bind found, in the same order; it checks nothing itself and
   * relies on bind having rejected any null.
   */
  private ActivityLotteryResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView cover,
      @NonNull QMUIRadiusImageView2 head, @NonNull ImageView img, @NonNull TextView lotteryMsg,
      @NonNull LinearLayout lotteryMsgView, @NonNull TextView name, @NonNull TextView next,
      @NonNull TextView rule, @NonNull TextView share, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull ShadowLayout winner, @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cover = cover;
    this.head = head;
    this.img = img;
    this.lotteryMsg = lotteryMsg;
    this.lotteryMsgView = lotteryMsgView;
    this.name = name;
    this.next = next;
    this.rule = rule;
    this.share = share;
    this.text1 = text1;
    this.text2 = text2;
    this.winner = winner;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, its XML layout params are not resolved
    // against any parent, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is the tree bind must search; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_lottery_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling to
    // the throw below with id still set to the ID just tried.
    missingId: {
      id = R.id.adContainer;
      // Searches the views below rootView for the ID; null means the bound tree has no view with
      // it.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lotteryMsg;
      TextView lotteryMsg = ViewBindings.findChildViewById(rootView, id);
      if (lotteryMsg == null) {
        break missingId;
      }

      id = R.id.lotteryMsgView;
      LinearLayout lotteryMsgView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryMsgView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.winner;
      ShadowLayout winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.winnerName;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityLotteryResultBinding((LinearLayout) rootView, adContainer, cover, head,
          img, lotteryMsg, lotteryMsgView, name, next, rule, share, text1, text2, winner,
          winnerName);
    }
    // Turns the numeric ID into its package:type/entry name, so a tree without the cover view
    // yields a message ending in :id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lottery_rank_people_item layout: a LinearLayout root with a rounded image (head) and
 * two TextViews (name and time). inflate creates the tree from the resource and hands it to bind,
 * which finds the three children by id in that order. bind throws as soon as one child is missing.
 * Otherwise it builds the instance through the private constructor, so fields are set only once,
 * there.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class LotteryRankPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private LotteryRankPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 head, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.head = head;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryRankPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryRankPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means only the explicit addView attaches the view. A null
    // parent is therefore fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.lottery_rank_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryRankPeopleItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all failed lookups, with id recording which one
    // failed.
    missingId: {
      id = R.id.head;
      QMUIRadiusImageView2 head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      // Reached only after head, name and time are all non-null. The cast then requires a
      // LinearLayout root.
      return new LotteryRankPeopleItemBinding((LinearLayout) rootView, head, name, time);
    }
    // The numeric id is converted to its resource name so that the message, for example one ending
    // in id/time, names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

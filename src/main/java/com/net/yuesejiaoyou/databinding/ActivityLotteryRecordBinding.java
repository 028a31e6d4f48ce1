/*
 * Binds the activity_lottery_record layout to typed final fields. It holds a back area, a tab
 * strip, a top bar, a back text view and a ViewPager under a LinearLayout root. inflate builds the
 * tree and bind resolves each child by id. Any missing child makes bind throw instead of
 * returning.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;

public final class ActivityLotteryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarLeftImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Here top is a plain RelativeLayout, not a nested binding, so its children are not exposed as
   * fields.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLotteryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout top, @NonNull TextView tvBack, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.tabLayout = tabLayout;
    this.top = top;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.activity_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup leaves the block with id naming that view, and later views are
    // skipped. For example, if tv_back is absent, id is R.id.tv_back and viewPager is never
    // searched.
    missingId: {
      id = R.id.actionbar_left_image;
      LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLotteryRecordBinding((LinearLayout) rootView, actionbarLeftImage,
          tabLayout, top, tvBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

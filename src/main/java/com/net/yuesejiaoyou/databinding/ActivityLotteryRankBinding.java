/*
 * Binds the activity_lottery_rank layout, whose root is a ShapeRelativeLayout. The layout holds a
 * back area, a status view, a tab strip, two text views and a ViewPager. inflate builds the tree
 * and bind looks up six children by id before it calls the private constructor. The first missing
 * child aborts the bind with a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeRelativeLayout;
import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;

public final class ActivityLotteryRankBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * Comes from the id actionbar_left_image; despite the id, the view is a LinearLayout, not an
   * image.
   */
  @NonNull
  public final LinearLayout actionbarLeftImage;

  /**
   * Typed only as View, so any view type under that id satisfies the lookup.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLotteryRankBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull View status, @NonNull TabLayout tabLayout,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.status = status;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView, since inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.activity_lottery_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with tabLayout absent
    // the block ends with id set to R.id.tabLayout, and text1, text2 and viewPager are not
    // searched.
    missingId: {
      id = R.id.actionbar_left_image;
      LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeRelativeLayout, matching what getRoot
      // returns.
      return new ActivityLotteryRankBinding((ShapeRelativeLayout) rootView, actionbarLeftImage,
          status, tabLayout, text1, text2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

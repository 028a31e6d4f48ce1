/*
 * Wraps an inflated activity_rank_new view tree in one object whose public final fields hold its
 * required views, each already typed to its widget class. Both inflate overloads pass the inflated
 * root to bind. bind looks up every view by ID under that root and calls the private constructor
 * only after all lookups succeed, so no field of a built instance is null. If the layout lacks any
 * listed ID, bind throws instead of returning. A root that is not a CoordinatorLayout fails bind's
 * final cast.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances come only from bind, called directly or through either inflate, because the
 * constructor is private. Every field is final, so the bound views cannot be replaced after
 * creation.
 */
public final class ActivityRankNewBinding implements ViewBinding {
  /**
   * Holds the root handed to bind, kept under its CoordinatorLayout type so getRoot can return it
   * without a cast. It is private and reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field has the same simple name as its own type. Inside this class, an expression naming
   * CollapsingToolbarLayout therefore resolves to the field, while type positions such as this
   * declaration still read it as the class.
   */
  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayout;

  @NonNull
  public final ImageView actionbarLeftImage;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView award;

  @NonNull
  public final RelativeLayout awardView;

  /**
   * awardView1 to awardView3 are separate views with numbered IDs, like the head, count, level,
   * levelNum, name, numView, value and vipLevel triples below. bind requires all three of each
   * set, so a layout with fewer numbered copies fails to bind.
   */
  @NonNull
  public final LinearLayout awardView1;

  @NonNull
  public final LinearLayout awardView2;

  @NonNull
  public final LinearLayout awardView3;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ShapeRelativeLayout buttom;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  /**
   * head is looked up by its own ID, R.id.head, independently of head1 to head3; the same holds
   * for name beside name1 to name3.
   */
  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final QMUIRadiusImageView head1;

  @NonNull
  public final QMUIRadiusImageView head2;

  @NonNull
  public final QMUIRadiusImageView head3;

  @NonNull
  public final ImageView icon;

  /**
   * Each RadioButton is bound on its own. bind only checks that a view with the ID exists, not
   * that it sits inside radioGroup.
   */
  @NonNull
  public final RadioButton lastWeek;

  @NonNull
  public final LinearLayout level1;

  @NonNull
  public final LinearLayout level2;

  @NonNull
  public final LinearLayout level3;

  @NonNull
  public final TextView levelNum1;

  @NonNull
  public final TextView levelNum2;

  @NonNull
  public final TextView levelNum3;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final LinearLayout numView1;

  @NonNull
  public final LinearLayout numView2;

  @NonNull
  public final LinearLayout numView3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * R.id.recyclerView is also bound by ActivityRechargeBinding, but each binding searches only
   * under its own root, so one binding never picks up the other layout's list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeButton rule;

  @NonNull
  public final TextView score;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadioButton thisWeek;

  @NonNull
  public final RadioButton today;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final ImageView vipLevel1;

  @NonNull
  public final ImageView vipLevel2;

  @NonNull
  public final ImageView vipLevel3;

  @NonNull
  public final RadioButton yesterday;

  /**
   * Takes the root plus one argument per bound view, in the same order that bind resolves them. It
   * stores them as given and does no null checks of its own, relying on bind to reject missing
   * views first.
   */
  private ActivityRankNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout CollapsingToolbarLayout,
      @NonNull ImageView actionbarLeftImage, @NonNull AppBarLayout appbar, @NonNull TextView award,
      @NonNull RelativeLayout awardView, @NonNull LinearLayout awardView1,
      @NonNull LinearLayout awardView2, @NonNull LinearLayout awardView3,
      @NonNull ImageView bottomIcon, @NonNull ImageView btn, @NonNull ShapeRelativeLayout buttom,
      @NonNull ImageView coinIcon, @NonNull TextView count1, @NonNull TextView count2,
      @NonNull TextView count3, @NonNull QMUIRadiusImageView head, @NonNull QMUIRadiusImageView head1,
      @NonNull QMUIRadiusImageView head2, @NonNull QMUIRadiusImageView head3, @NonNull ImageView icon,
      @NonNull RadioButton lastWeek, @NonNull LinearLayout level1, @NonNull LinearLayout level2,
      @NonNull LinearLayout level3, @NonNull TextView levelNum1, @NonNull TextView levelNum2,
      @NonNull TextView levelNum3, @NonNull RelativeLayout middle, @NonNull TextView name,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull LinearLayout numView1, @NonNull LinearLayout numView2, @NonNull LinearLayout numView3,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull ShapeButton rule, @NonNull TextView score, @NonNull TabLayout tabLayout,
      @NonNull RadioButton thisWeek, @NonNull RadioButton today, @NonNull Toolbar toolbar,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull ImageView vipLevel1, @NonNull ImageView vipLevel2, @NonNull ImageView vipLevel3,
      @NonNull RadioButton yesterday) {
    this.rootView = rootView;
    this.CollapsingToolbarLayout = CollapsingToolbarLayout;
    this.actionbarLeftImage = actionbarLeftImage;
    this.appbar = appbar;
    this.award = award;
    this.awardView = awardView;
    this.awardView1 = awardView1;
    this.awardView2 = awardView2;
    this.awardView3 = awardView3;
    this.bottomIcon = bottomIcon;
    this.btn = btn;
    this.buttom = buttom;
    this.coinIcon = coinIcon;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.head = head;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.icon = icon;
    this.lastWeek = lastWeek;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.levelNum1 = levelNum1;
    this.levelNum2 = levelNum2;
    this.levelNum3 = levelNum3;
    this.middle = middle;
    this.name = name;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.numView1 = numView1;
    this.numView2 = numView2;
    this.numView3 = numView3;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.score = score;
    this.tabLayout = tabLayout;
    this.thisWeek = thisWeek;
    this.today = today;
    this.toolbar = toolbar;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.vipLevel1 = vipLevel1;
    this.vipLevel2 = vipLevel2;
    this.vipLevel3 = vipLevel3;
    this.yesterday = yesterday;
  }

  /**
   * Returns exactly the view bind received, narrowed to CoordinatorLayout. Because inflate hands
   * bind the inflated root, this is the view a caller places into a window or parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The root therefore gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static ActivityRankNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's layout params and adds the root to parent itself when
   * attachToParent is set. parent must be non-null whenever attachToParent is true; otherwise
   * parent.addView throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityRankNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. When LayoutInflater.inflate attaches, it returns the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_rank_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but its lookups search only under root. Sibling views elsewhere
    // in parent are therefore never matched even if they share an ID.
    return bind(root);
  }

  /**
   * The root cast at the end expects a CoordinatorLayout. A root of another type with all IDs
   * present passes every lookup and then fails with a ClassCastException.
   */
  @NonNull
  public static ActivityRankNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // When a lookup fails, the break skips every later lookup and leaves id holding the failed ID.
    // The only normal exit is the return at the block's end. The label and the String named
    // missingId below do not clash, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Lookups run in field-name order, the capitalized name first. When several views are
      // missing, only the earliest is reported: with both head2 and rule absent, the message names
      // head2.
      id = R.id.CollapsingToolbarLayout;
      // findChildViewById is generic, so the cast to the declared local type happens at this
      // assignment. A view with this ID but a different class throws ClassCastException here
      // rather than taking the missing-view path.
      CollapsingToolbarLayout CollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (CollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.actionbar_left_image;
      ImageView actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.awardView;
      RelativeLayout awardView = ViewBindings.findChildViewById(rootView, id);
      if (awardView == null) {
        break missingId;
      }

      id = R.id.awardView1;
      LinearLayout awardView1 = ViewBindings.findChildViewById(rootView, id);
      if (awardView1 == null) {
        break missingId;
      }

      id = R.id.awardView2;
      LinearLayout awardView2 = ViewBindings.findChildViewById(rootView, id);
      if (awardView2 == null) {
        break missingId;
      }

      id = R.id.awardView3;
      LinearLayout awardView3 = ViewBindings.findChildViewById(rootView, id);
      if (awardView3 == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.buttom;
      ShapeRelativeLayout buttom = ViewBindings.findChildViewById(rootView, id);
      if (buttom == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.count1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      TextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      TextView count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head1;
      QMUIRadiusImageView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head2;
      QMUIRadiusImageView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.head3;
      QMUIRadiusImageView head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastWeek;
      RadioButton lastWeek = ViewBindings.findChildViewById(rootView, id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.level1;
      LinearLayout level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      LinearLayout level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      LinearLayout level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.levelNum1;
      TextView levelNum1 = ViewBindings.findChildViewById(rootView, id);
      if (levelNum1 == null) {
        break missingId;
      }

      id = R.id.levelNum2;
      TextView levelNum2 = ViewBindings.findChildViewById(rootView, id);
      if (levelNum2 == null) {
        break missingId;
      }

      id = R.id.levelNum3;
      TextView levelNum3 = ViewBindings.findChildViewById(rootView, id);
      if (levelNum3 == null) {
        break missingId;
      }

      id = R.id.middle;
      RelativeLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.numView1;
      LinearLayout numView1 = ViewBindings.findChildViewById(rootView, id);
      if (numView1 == null) {
        break missingId;
      }

      id = R.id.numView2;
      LinearLayout numView2 = ViewBindings.findChildViewById(rootView, id);
      if (numView2 == null) {
        break missingId;
      }

      id = R.id.numView3;
      LinearLayout numView3 = ViewBindings.findChildViewById(rootView, id);
      if (numView3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule;
      ShapeButton rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thisWeek;
      RadioButton thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
        break missingId;
      }

      id = R.id.today;
      RadioButton today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.vipLevel1;
      ImageView vipLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel1 == null) {
        break missingId;
      }

      id = R.id.vipLevel2;
      ImageView vipLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel2 == null) {
        break missingId;
      }

      id = R.id.vipLevel3;
      ImageView vipLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel3 == null) {
        break missingId;
      }

      id = R.id.yesterday;
      RadioButton yesterday = ViewBindings.findChildViewById(rootView, id);
      if (yesterday == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each argument is non-null. The cast of
      // rootView is the one check still left.
      return new ActivityRankNewBinding((CoordinatorLayout) rootView, CollapsingToolbarLayout,
          actionbarLeftImage, appbar, award, awardView, awardView1, awardView2, awardView3,
          bottomIcon, btn, buttom, coinIcon, count1, count2, count3, head, head1, head2, head3,
          icon, lastWeek, level1, level2, level3, levelNum1, levelNum2, levelNum3, middle, name,
          name1, name2, name3, numView1, numView2, numView3, radioGroup, recyclerView, rule, score,
          tabLayout, thisWeek, today, toolbar, value1, value2, value3, vipLevel1, vipLevel2,
          vipLevel3, yesterday);
    }
    // id still holds the ID whose lookup failed. getResourceName expands it to the full
    // package:type/entry name, so a missing award view is reported with a name ending in id/award.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces immediately as a NullPointerException carrying that resource name,
    // instead of as a null field the caller trips over later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

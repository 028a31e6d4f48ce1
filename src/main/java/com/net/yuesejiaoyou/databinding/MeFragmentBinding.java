/*
 * Collects the views of the me_fragment layout, rooted at a FrameLayout, into final public fields
 * so callers can reach them without their own lookups. The inflate overloads create the tree and
 * pass it to bind, and bind can also wrap a tree created elsewhere. bind looks up every id in one
 * fixed sequence, from all_info to visitorNum, and stops at the first one not found. A binding
 * therefore exists only when the whole layout matches, and a failure names just one id even if
 * several are missing. Each view is checked against its declared type, including TabLayout,
 * ViewPager, SVGAImageView, QMUIRadiusImageView and SwitchButton.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class MeFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.all_info. Field names are camel-cased from the ids, but an error message
   * reports the id as written in the layout, here all_info.
   */
  @NonNull
  public final LinearLayout allInfo;

  @NonNull
  public final RelativeLayout arl;

  @NonNull
  public final ImageView balance;

  @NonNull
  public final ImageView bannerStatus;

  @NonNull
  public final ImageView earnings;

  @NonNull
  public final LinearLayout fans;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TextView followStr;

  @NonNull
  public final LinearLayout freeCall;

  @NonNull
  public final TextView freeCallNum;

  @NonNull
  public final TextView getPoints;

  /**
   * Bound from R.id.iv_head and typed as QMUIRadiusImageView; a view with that id but of another
   * class makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final QMUIRadiusImageView ivHead;

  /**
   * Bound from R.id.iv_head_view; unlike ivHead, it only has to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout ivHeadView;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final LinearLayout moments;

  @NonNull
  public final TextView momentsNum;

  @NonNull
  public final TextView points;

  /**
   * Typed as plain View, so any widget with id status satisfies the lookup; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View status;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final SwitchButton switchBtn;

  /**
   * bind only checks that this view exists; nothing here connects it to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RelativeLayout tvMoneyView;

  /**
   * Bound from R.id.tv_name, while the nearby tvMoney, tvMoneyView and tvProfitView use ids
   * spelled exactly like the fields.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout tvProfitView;

  @NonNull
  public final TextView userID;

  @NonNull
  public final LinearLayout userSet;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout visitor;

  @NonNull
  public final TextView visitorNum;

  private MeFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout allInfo,
      @NonNull RelativeLayout arl, @NonNull ImageView balance, @NonNull ImageView bannerStatus,
      @NonNull ImageView earnings, @NonNull LinearLayout fans, @NonNull TextView fansNum,
      @NonNull LinearLayout follow, @NonNull TextView followNum, @NonNull TextView followStr,
      @NonNull LinearLayout freeCall, @NonNull TextView freeCallNum, @NonNull TextView getPoints,
      @NonNull QMUIRadiusImageView ivHead, @NonNull FrameLayout ivHeadView, @NonNull ImageView level,
      @NonNull TextView levelNum, @NonNull LinearLayout moments, @NonNull TextView momentsNum,
      @NonNull TextView points, @NonNull View status, @NonNull SVGAImageView svgaImage,
      @NonNull SwitchButton switchBtn, @NonNull TabLayout tabLayout, @NonNull TextView tvMoney,
      @NonNull RelativeLayout tvMoneyView, @NonNull TextView tvName,
      @NonNull RelativeLayout tvProfitView, @NonNull TextView userID,
      @NonNull LinearLayout userSet, @NonNull ViewPager viewPager, @NonNull ImageView vipIcon,
      @NonNull LinearLayout visitor, @NonNull TextView visitorNum) {
    this.rootView = rootView;
    this.allInfo = allInfo;
    this.arl = arl;
    this.balance = balance;
    this.bannerStatus = bannerStatus;
    this.earnings = earnings;
    this.fans = fans;
    this.fansNum = fansNum;
    this.follow = follow;
    this.followNum = followNum;
    this.followStr = followStr;
    this.freeCall = freeCall;
    this.freeCallNum = freeCallNum;
    this.getPoints = getPoints;
    this.ivHead = ivHead;
    this.ivHeadView = ivHeadView;
    this.level = level;
    this.levelNum = levelNum;
    this.moments = moments;
    this.momentsNum = momentsNum;
    this.points = points;
    this.status = status;
    this.svgaImage = svgaImage;
    this.switchBtn = switchBtn;
    this.tabLayout = tabLayout;
    this.tvMoney = tvMoney;
    this.tvMoneyView = tvMoneyView;
    this.tvName = tvName;
    this.tvProfitView = tvProfitView;
    this.userID = userID;
    this.userSet = userSet;
    this.viewPager = viewPager;
    this.vipIcon = vipIcon;
    this.visitor = visitor;
    this.visitorNum = visitorNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very FrameLayout that bind was given, so adding it to or removing it from a
    // container acts on the live tree.
    return rootView;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater sets no layout params on the root, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the layout root; passing attachToParent through
    // would make it return the parent, which bind would then cast to FrameLayout and search
    // instead.
    View root = inflater.inflate(R.layout.me_fragment, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step records the id before its lookup, so when a break fires, id still names the view
      // that was not found.
      id = R.id.all_info;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      LinearLayout allInfo = ViewBindings.findChildViewById(rootView, id);
      if (allInfo == null) {
        break missingId;
      }

      id = R.id.arl;
      RelativeLayout arl = ViewBindings.findChildViewById(rootView, id);
      if (arl == null) {
        break missingId;
      }

      id = R.id.balance;
      ImageView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bannerStatus;
      ImageView bannerStatus = ViewBindings.findChildViewById(rootView, id);
      if (bannerStatus == null) {
        break missingId;
      }

      id = R.id.earnings;
      ImageView earnings = ViewBindings.findChildViewById(rootView, id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.fans;
      LinearLayout fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followNum;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.followStr;
      TextView followStr = ViewBindings.findChildViewById(rootView, id);
      if (followStr == null) {
        break missingId;
      }

      id = R.id.freeCall;
      LinearLayout freeCall = ViewBindings.findChildViewById(rootView, id);
      if (freeCall == null) {
        break missingId;
      }

      id = R.id.freeCallNum;
      TextView freeCallNum = ViewBindings.findChildViewById(rootView, id);
      if (freeCallNum == null) {
        break missingId;
      }

      id = R.id.getPoints;
      TextView getPoints = ViewBindings.findChildViewById(rootView, id);
      if (getPoints == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      FrameLayout ivHeadView = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.moments;
      LinearLayout moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.momentsNum;
      TextView momentsNum = ViewBindings.findChildViewById(rootView, id);
      if (momentsNum == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.status;
      // The target type is plain View here, so this lookup can fail only by returning null, never
      // by a bad cast.
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyView;
      RelativeLayout tvMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfitView;
      RelativeLayout tvProfitView = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitView == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.userSet;
      LinearLayout userSet = ViewBindings.findChildViewById(rootView, id);
      if (userSet == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.visitor;
      LinearLayout visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      id = R.id.visitorNum;
      TextView visitorNum = ViewBindings.findChildViewById(rootView, id);
      if (visitorNum == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast rather than searched, so a
      // me_fragment whose root is not a FrameLayout fails here with ClassCastException.
      return new MeFragmentBinding((FrameLayout) rootView, allInfo, arl, balance, bannerStatus,
          earnings, fans, fansNum, follow, followNum, followStr, freeCall, freeCallNum, getPoints,
          ivHead, ivHeadView, level, levelNum, moments, momentsNum, points, status, svgaImage,
          switchBtn, tabLayout, tvMoney, tvMoneyView, tvName, tvProfitView, userID, userSet,
          viewPager, vipIcon, visitor, visitorNum);
    }
    // Example: if the layout lacked tv_name, the lookups from all_info through tvMoneyView would
    // succeed and id would be R.id.tv_name at the break. The message would then read Missing
    // required view with ID: followed by the package name and :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance is built, so a failed bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

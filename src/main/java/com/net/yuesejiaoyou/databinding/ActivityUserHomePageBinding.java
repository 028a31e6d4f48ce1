/*
 * Gives typed references to the views of the R.layout.activity_user_home_page layout, whose root
 * is a FrameLayout. An instance comes either from inflate, which inflates the layout, can attach
 * it to a parent, and then calls bind, or from calling bind directly on an inflated root. bind
 * looks up each child in a fixed order and returns a fully filled instance. If a view is absent,
 * it throws an exception naming the first missing id. The fields are final, so each reference is
 * fixed at bind time.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityUserHomePageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. There is no public field for the root here, so getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView call;

  @NonNull
  public final LinearLayout callView;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView fanhui;

  @NonNull
  public final TextView focusNum;

  @NonNull
  public final LinearLayout focusView;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final ShapeRelativeLayout infoView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final ImageView ivStatusPoint;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView starNum;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView vipNum;

  @NonNull
  public final TextView wodeqianbao;

  /**
   * Private, so bind is the only place that creates instances, and it does so only after every
   * lookup has succeeded.
   */
  private ActivityUserHomePageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView call, @NonNull LinearLayout callView, @NonNull ImageView chat,
      @NonNull TextView city, @NonNull ImageView erweima, @NonNull ImageView fanhui,
      @NonNull TextView focusNum, @NonNull LinearLayout focusView,
      @NonNull QMUIRadiusImageView head, @NonNull ShapeRelativeLayout infoView,
      @NonNull ImageView ivHome, @NonNull ImageView ivJubao, @NonNull ImageView ivStatusPoint,
      @NonNull TextView levelNum, @NonNull TextView signature, @NonNull TextView starNum,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvFocus,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull ViewPager viewpager, @NonNull ImageView vipNum, @NonNull TextView wodeqianbao) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.call = call;
    this.callView = callView;
    this.chat = chat;
    this.city = city;
    this.erweima = erweima;
    this.fanhui = fanhui;
    this.focusNum = focusNum;
    this.focusView = focusView;
    this.head = head;
    this.infoView = infoView;
    this.ivHome = ivHome;
    this.ivJubao = ivJubao;
    this.ivStatusPoint = ivStatusPoint;
    this.levelNum = levelNum;
    this.signature = signature;
    this.starNum = starNum;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvFocus = tvFocus;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewpager = viewpager;
    this.vipNum = vipNum;
    this.wodeqianbao = wodeqianbao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that inflate attaches to the parent, typed as FrameLayout so callers can
    // use it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the root view the return value; attaching with true
    // would return the parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_user_home_page, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing child throws after the parent has
    // received the root.
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. Only a run with no misses reaches the return.
    missingId: {
      // The order of these lookups decides which id gets reported. For example, if appbar through
      // toolbar are all found but toolbarLayout is not, the exception names toolbarLayout and the
      // lookups after it never run.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callView;
      LinearLayout callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.fanhui;
      ImageView fanhui = ViewBindings.findChildViewById(rootView, id);
      if (fanhui == null) {
        break missingId;
      }

      id = R.id.focusNum;
      TextView focusNum = ViewBindings.findChildViewById(rootView, id);
      if (focusNum == null) {
        break missingId;
      }

      id = R.id.focusView;
      LinearLayout focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.infoView;
      ShapeRelativeLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The ids here use underscores, such as iv_home, while the Java names are camel case, so
      // searching R.id for a field's name will not find its id.
      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_jubao;
      ImageView ivJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivJubao == null) {
        break missingId;
      }

      id = R.id.iv_status_point;
      ImageView ivStatusPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPoint == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.starNum;
      TextView starNum = ViewBindings.findChildViewById(rootView, id);
      if (starNum == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vipNum;
      ImageView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      id = R.id.wodeqianbao;
      TextView wodeqianbao = ViewBindings.findChildViewById(rootView, id);
      if (wodeqianbao == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup. If the layout root is some
      // other type, this throws ClassCastException rather than the missing-view exception.
      return new ActivityUserHomePageBinding((FrameLayout) rootView, appbar, call, callView, chat,
          city, erweima, fanhui, focusNum, focusView, head, infoView, ivHome, ivJubao,
          ivStatusPoint, levelNum, signature, starNum, tabLayout, toolbar, toolbarLayout, tvFocus,
          tvId, tvName, tvStatus, viewpager, vipNum, wodeqianbao);
    }
    // Reached only through a break. It converts the numeric id to its resource name so the error
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so every field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

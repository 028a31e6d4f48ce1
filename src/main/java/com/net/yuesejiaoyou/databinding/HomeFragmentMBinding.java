/*
 * Binds the home_fragment_m layout to 33 typed child-view fields plus a FrameLayout root. inflate
 * builds R.layout.home_fragment_m, optionally attaches it to the parent by hand, and passes the
 * root to bind. bind looks up each child by id in a fixed order, stops at the first absent one and
 * reports it as a NullPointerException, or else passes everything to the private constructor.
 * Since bind is the only caller of that constructor and all fields are final, every field of a
 * returned instance is a non-null view tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.YDBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentMBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the object bind received, cast to FrameLayout, not a new view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final ShadowLayout allShadow;

  @NonNull
  public final LinearLayout allView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final YDBanner banner;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RelativeLayout bgView;

  @NonNull
  public final FrameLayout firstCharge;

  @NonNull
  public final ImageView firstChargeClose;

  @NonNull
  public final ImageView firstChargeSmall;

  @NonNull
  public final RecyclerView goddessRecyclerView;

  @NonNull
  public final LinearLayout goddessView;

  @NonNull
  public final ImageView ivHello;

  /**
   * line, selectViewBg, status and status1 are declared as plain View, so any view class under
   * those ids satisfies bind, and callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  @NonNull
  public final TextView man;

  @NonNull
  public final ShadowLayout manShadow;

  @NonNull
  public final LinearLayout manView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView one;

  @NonNull
  public final ShadowLayout oneShadow;

  @NonNull
  public final LinearLayout oneView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundLinearLayout search;

  @NonNull
  public final QMUIRoundLinearLayout selectView;

  @NonNull
  public final View selectViewBg;

  @NonNull
  public final ImageView sendGreetings;

  @NonNull
  public final View status;

  @NonNull
  public final View status1;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView woman;

  @NonNull
  public final ShadowLayout womanShadow;

  @NonNull
  public final LinearLayout womanView;

  /**
   * Stores each argument as given with no checks; the non-null guarantee rests on bind, and the
   * parameter order must match the argument order used there.
   */
  private HomeFragmentMBinding(@NonNull FrameLayout rootView, @NonNull TextView all,
      @NonNull ShadowLayout allShadow, @NonNull LinearLayout allView,
      @NonNull AppBarLayout appbar, @NonNull YDBanner banner, @NonNull ImageView bgImg,
      @NonNull RelativeLayout bgView, @NonNull FrameLayout firstCharge,
      @NonNull ImageView firstChargeClose, @NonNull ImageView firstChargeSmall,
      @NonNull RecyclerView goddessRecyclerView, @NonNull LinearLayout goddessView,
      @NonNull ImageView ivHello, @NonNull View line,
      @NonNull CollapsingToolbarLayout maincollapsing, @NonNull TextView man,
      @NonNull ShadowLayout manShadow, @NonNull LinearLayout manView,
      @NonNull RecyclerView menuRecyclerView, @NonNull TextView one,
      @NonNull ShadowLayout oneShadow, @NonNull LinearLayout oneView,
      @NonNull RecyclerView recyclerView, @NonNull QMUIRoundLinearLayout search,
      @NonNull QMUIRoundLinearLayout selectView, @NonNull View selectViewBg,
      @NonNull ImageView sendGreetings, @NonNull View status, @NonNull View status1,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView woman,
      @NonNull ShadowLayout womanShadow, @NonNull LinearLayout womanView) {
    this.rootView = rootView;
    this.all = all;
    this.allShadow = allShadow;
    this.allView = allView;
    this.appbar = appbar;
    this.banner = banner;
    this.bgImg = bgImg;
    this.bgView = bgView;
    this.firstCharge = firstCharge;
    this.firstChargeClose = firstChargeClose;
    this.firstChargeSmall = firstChargeSmall;
    this.goddessRecyclerView = goddessRecyclerView;
    this.goddessView = goddessView;
    this.ivHello = ivHello;
    this.line = line;
    this.maincollapsing = maincollapsing;
    this.man = man;
    this.manShadow = manShadow;
    this.manView = manView;
    this.menuRecyclerView = menuRecyclerView;
    this.one = one;
    this.oneShadow = oneShadow;
    this.oneView = oneView;
    this.recyclerView = recyclerView;
    this.search = search;
    this.selectView = selectView;
    this.selectViewBg = selectViewBg;
    this.sendGreetings = sendGreetings;
    this.status = status;
    this.status1 = status1;
    this.swipeContainer = swipeContainer;
    this.woman = woman;
    this.womanShadow = womanShadow;
    this.womanView = womanView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the layout_ attributes on the XML root are not applied; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added on the next lines
    // when asked, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.home_fragment_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order that decides which id is named when several are missing, e.g.
      // a layout lacking both all and woman reports all.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allShadow;
      // A view found under an id but of another class passes the null check and fails the
      // assignment with ClassCastException, not the missing-view exception.
      ShadowLayout allShadow = ViewBindings.findChildViewById(rootView, id);
      if (allShadow == null) {
        break missingId;
      }

      id = R.id.allView;
      LinearLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      // The view under R.id.banner must be a YDBanner or a subclass of it, for the same cast
      // reason as above.
      YDBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bgView;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.firstCharge;
      FrameLayout firstCharge = ViewBindings.findChildViewById(rootView, id);
      if (firstCharge == null) {
        break missingId;
      }

      id = R.id.firstChargeClose;
      ImageView firstChargeClose = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeClose == null) {
        break missingId;
      }

      id = R.id.firstChargeSmall;
      ImageView firstChargeSmall = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeSmall == null) {
        break missingId;
      }

      id = R.id.goddessRecyclerView;
      RecyclerView goddessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goddessRecyclerView == null) {
        break missingId;
      }

      id = R.id.goddessView;
      LinearLayout goddessView = ViewBindings.findChildViewById(rootView, id);
      if (goddessView == null) {
        break missingId;
      }

      // The field name ivHello differs from the layout id iv_hello, and a failure here names
      // iv_hello, so search the layout by that id.
      id = R.id.iv_hello;
      ImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, this lookup can fail only by absence, never by class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maincollapsing;
      CollapsingToolbarLayout maincollapsing = ViewBindings.findChildViewById(rootView, id);
      if (maincollapsing == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.manShadow;
      ShadowLayout manShadow = ViewBindings.findChildViewById(rootView, id);
      if (manShadow == null) {
        break missingId;
      }

      id = R.id.manView;
      LinearLayout manView = ViewBindings.findChildViewById(rootView, id);
      if (manView == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneShadow;
      ShadowLayout oneShadow = ViewBindings.findChildViewById(rootView, id);
      if (oneShadow == null) {
        break missingId;
      }

      id = R.id.oneView;
      LinearLayout oneView = ViewBindings.findChildViewById(rootView, id);
      if (oneView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      QMUIRoundLinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.selectView;
      // search and selectView share the type QMUIRoundLinearLayout, so mixing up their ids would
      // compile and bind the wrong view.
      QMUIRoundLinearLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.selectViewBg;
      View selectViewBg = ViewBindings.findChildViewById(rootView, id);
      if (selectViewBg == null) {
        break missingId;
      }

      id = R.id.sendGreetings;
      ImageView sendGreetings = ViewBindings.findChildViewById(rootView, id);
      if (sendGreetings == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status1;
      View status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      // As with iv_hello, the layout id swipe_container is what a failure reports, not the field
      // name swipeContainer.
      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.woman;
      TextView woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      id = R.id.womanShadow;
      ShadowLayout womanShadow = ViewBindings.findChildViewById(rootView, id);
      if (womanShadow == null) {
        break missingId;
      }

      id = R.id.womanView;
      LinearLayout womanView = ViewBindings.findChildViewById(rootView, id);
      if (womanView == null) {
        break missingId;
      }

      // The argument list must follow the constructor's parameter order; several neighbours share
      // a type (TextView, ShadowLayout, LinearLayout, RecyclerView), so a swap compiles and
      // quietly binds the wrong view. The root cast throws ClassCastException if the layout's root
      // is not a FrameLayout.
      return new HomeFragmentMBinding((FrameLayout) rootView, all, allShadow, allView, appbar,
          banner, bgImg, bgView, firstCharge, firstChargeClose, firstChargeSmall, goddessRecyclerView,
          goddessView, ivHello, line, maincollapsing, man, manShadow, manView, menuRecyclerView, one,
          oneShadow, oneView, recyclerView, search, selectView, selectViewBg, sendGreetings, status,
          status1, swipeContainer, woman, womanShadow, womanView);
    }
    // id still holds the last lookup tried, which is the missing one, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

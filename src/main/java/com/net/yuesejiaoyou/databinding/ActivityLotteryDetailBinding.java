/*
 * Binds the activity_lottery_detail layout, which has the largest set of required views here, to
 * typed final fields. inflate builds the tree, and bind looks up eighteen children by id in a
 * fixed order, wrapping the top include in an ActionbarBlackBinding. The private constructor
 * stores them unchanged. A single missing view aborts the whole bind with a NullPointerException
 * naming that view, so a caller never gets a binding with null fields.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.google.android.flexbox.FlexboxLayout;
import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityLotteryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * add and first are both SVGA animation views; the binding only holds them, and playback is left
   * to callers.
   */
  @NonNull
  public final SVGAImageView add;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final SVGAImageView first;

  @NonNull
  public final FlexboxLayout headFlexBox;

  @NonNull
  public final TextView lottery;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final ShadowLayout lotteryView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rank;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final ShadowLayout recommendView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView star;

  /**
   * Unlike the other fields, this is a binding object built from the included view, not the view
   * itself.
   */
  @NonNull
  public final ActionbarBlackBinding top;

  @NonNull
  public final WebView webview;

  private ActivityLotteryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull SVGAImageView add, @NonNull TextView buy,
      @NonNull ImageView cover, @NonNull SVGAImageView first, @NonNull FlexboxLayout headFlexBox,
      @NonNull TextView lottery, @NonNull TextView lotteryTitle, @NonNull ShadowLayout lotteryView,
      @NonNull TextView name, @NonNull LinearLayout rank, @NonNull TextView rankNum,
      @NonNull ShadowLayout recommendView, @NonNull RecyclerView recyclerView,
      @NonNull TextView rule, @NonNull TextView star, @NonNull ActionbarBlackBinding top,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.add = add;
    this.buy = buy;
    this.cover = cover;
    this.first = first;
    this.headFlexBox = headFlexBox;
    this.lottery = lottery;
    this.lotteryTitle = lotteryTitle;
    this.lotteryView = lotteryView;
    this.name = name;
    this.rank = rank;
    this.rankNum = rankNum;
    this.recommendView = recommendView;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.star = star;
    this.top = top;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, and only when attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lottery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both rule and
    // webview are absent, the break at rule leaves the block first, so only rule is named and
    // webview is never searched.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.add;
      SVGAImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.first;
      SVGAImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.headFlexBox;
      FlexboxLayout headFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (headFlexBox == null) {
        break missingId;
      }

      id = R.id.lottery;
      TextView lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.lotteryTitle;
      TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.lotteryView;
      ShadowLayout lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      LinearLayout rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rankNum;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.recommendView;
      ShadowLayout recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is fetched as a plain View and then bound; if it is absent, the break happens
      // before ActionbarBlackBinding.bind is called.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      ActionbarBlackBinding binding_top = ActionbarBlackBinding.bind(top);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityLotteryDetailBinding((RelativeLayout) rootView, adContainer, add, buy,
          cover, first, headFlexBox, lottery, lotteryTitle, lotteryView, name, rank, rankNum,
          recommendView, recyclerView, rule, star, binding_top, webview);
    }
    // id still holds the value set just before the failing lookup, so its resource name, in
    // package:type/entry form, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

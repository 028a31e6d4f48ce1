/*
 * Collects the 29 required views of the activity_user layout into final fields on a FrameLayout
 * root. The views range from an AppBarLayout and a Toolbar to a ViewPager and a RoundedImageView
 * from the shapeimageview library. inflate builds the tree and calls bind. bind resolves every ID
 * in a fixed order inside one labeled block and, if all are present, passes them to the private
 * constructor in that same order. Any absent view stops binding with an exception naming it, so no
 * instance ever has a null field.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.net.yuesejiaoyou.R;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView fanhui;

  @NonNull
  public final ImageView itemVip;

  /**
   * Typed as RoundedImageView, so the view under iv_avater must be that class or a subclass; a
   * plain ImageView there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvater;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final ImageView ivStatusPoint;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final TextView levelNum;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar, and the view under toolbar must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite the tv prefix, tvCall is an ImageView, as are tvVoice and vipNum, so code that calls
   * setText on them does not compile.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvShipin;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideoCharge;

  @NonNull
  public final ImageView tvVoice;

  @NonNull
  public final TextView tvVoiceCharge;

  @NonNull
  public final TextView tvZiliao;

  /**
   * Typed as the androidx.viewpager ViewPager; a view of another class under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView vipNum;

  @NonNull
  public final TextView wodeqianbao;

  /**
   * Receives the views in the same order bind looks them up; many parameters share the ImageView
   * or TextView type, so swapping two arguments would still compile and bind the wrong views.
   */
  private ActivityUserBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView erweima, @NonNull ImageView fanhui, @NonNull ImageView itemVip,
      @NonNull RoundedImageView ivAvater, @NonNull ImageView ivChat, @NonNull ImageView ivGift,
      @NonNull ImageView ivHome, @NonNull ImageView ivJubao, @NonNull ImageView ivStatusPoint,
      @NonNull ImageView ivWeixin, @NonNull TextView levelNum, @NonNull LinearLayout llBottom,
      @NonNull Toolbar toolbar, @NonNull ImageView tvCall, @NonNull TextView tvFocus,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPhoto,
      @NonNull TextView tvShipin, @NonNull TextView tvSign, @NonNull TextView tvStatus,
      @NonNull TextView tvVideoCharge, @NonNull ImageView tvVoice, @NonNull TextView tvVoiceCharge,
      @NonNull TextView tvZiliao, @NonNull ViewPager viewpager, @NonNull ImageView vipNum,
      @NonNull TextView wodeqianbao) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.erweima = erweima;
    this.fanhui = fanhui;
    this.itemVip = itemVip;
    this.ivAvater = ivAvater;
    this.ivChat = ivChat;
    this.ivGift = ivGift;
    this.ivHome = ivHome;
    this.ivJubao = ivJubao;
    this.ivStatusPoint = ivStatusPoint;
    this.ivWeixin = ivWeixin;
    this.levelNum = levelNum;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvFocus = tvFocus;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvShipin = tvShipin;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.tvVideoCharge = tvVideoCharge;
    this.tvVoice = tvVoice;
    this.tvVoiceCharge = tvVoiceCharge;
    this.tvZiliao = tvZiliao;
    this.viewpager = viewpager;
    this.vipNum = vipNum;
    this.wodeqianbao = wodeqianbao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and stays
    // detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's FrameLayout root rather
    // than the parent; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With 29 lookups, only the first missing ID is ever reported: if both appbar and wodeqianbao
    // were absent, the message names appbar, and wodeqianbao shows up only after appbar exists.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.item_vip;
      ImageView itemVip = ViewBindings.findChildViewById(rootView, id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.iv_avater;
      RoundedImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
      if (ivAvater == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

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

      id = R.id.iv_weixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.levelNum;
      TextView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The Toolbar is only found by ID here; bind does not install it as an action bar, so any
      // such setup is left to the caller.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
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

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_shipin;
      TextView tvShipin = ViewBindings.findChildViewById(rootView, id);
      if (tvShipin == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_charge;
      TextView tvVideoCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCharge == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so a TextView under tv_voice throws
      // ClassCastException rather than reaching the missing-ID path.
      id = R.id.tv_voice;
      ImageView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_charge;
      TextView tvVoiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_ziliao;
      TextView tvZiliao = ViewBindings.findChildViewById(rootView, id);
      if (tvZiliao == null) {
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

      // Reached only when all 29 lookups returned non-null, and the cast then requires the layout
      // root to be a FrameLayout.
      return new ActivityUserBinding((FrameLayout) rootView, appbar, erweima, fanhui, itemVip,
          ivAvater, ivChat, ivGift, ivHome, ivJubao, ivStatusPoint, ivWeixin, levelNum, llBottom,
          toolbar, tvCall, tvFocus, tvId, tvName, tvPhoto, tvShipin, tvSign, tvStatus, tvVideoCharge,
          tvVoice, tvVoiceCharge, tvZiliao, viewpager, vipNum, wodeqianbao);
    }
    // Every id here comes from R.id, so getResourceName gives its full name, e.g. one ending in
    // id/tv_ziliao when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

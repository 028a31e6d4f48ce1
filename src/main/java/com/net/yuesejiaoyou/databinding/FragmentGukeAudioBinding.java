/*
 * Gives typed access to the thirteen required child views of the fragment_guke_audio layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind. bind resolves the ids in a fixed
 * order, from btn_endcall to tv_recharge, and throws naming the first one it cannot find. The
 * private constructor is reached only after every lookup succeeds, so a caller never sees a partly
 * filled instance and each public field is non-null.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class FragmentGukeAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnEndcall;

  /**
   * This is a separate id from btnEndcall, and bind requires both, so the layout must keep two
   * distinct views under btn_endcall and btn_endcall1.
   */
  @NonNull
  public final ImageView btnEndcall1;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as RoundedImageView, so the view under iv_head must be of that class. A plain
   * ImageView there would fail with ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLiwu;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final FrameLayout llCalling;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  private FragmentGukeAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnEndcall, @NonNull ImageView btnEndcall1, @NonNull ImageView ivBg,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivLiwu, @NonNull ImageView ivMute,
      @NonNull FrameLayout llCalling, @NonNull LinearLayout llCharge, @NonNull TextView time,
      @NonNull TextView tvFocus, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnEndcall = btnEndcall;
    this.btnEndcall1 = btnEndcall1;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivLiwu = ivLiwu;
    this.ivMute = ivMute;
    this.llCalling = llCalling;
    this.llCharge = llCharge;
    this.time = time;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGukeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGukeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so addView below is the only place the root gets attached.
    // parent is still passed for its layout params.
    View root = inflater.inflate(R.layout.fragment_guke_audio, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGukeAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_endcall;
      // Each lookup first stores the id, then searches below rootView. A null result breaks out
      // with id left pointing at the missing view.
      ImageView btnEndcall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndcall == null) {
        break missingId;
      }

      id = R.id.btn_endcall1;
      ImageView btnEndcall1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEndcall1 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_liwu;
      ImageView ivLiwu = ViewBindings.findChildViewById(rootView, id);
      if (ivLiwu == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_calling;
      FrameLayout llCalling = ViewBindings.findChildViewById(rootView, id);
      if (llCalling == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // All thirteen views were found. The root cast to RelativeLayout is the last check before
      // the instance is built.
      return new FragmentGukeAudioBinding((RelativeLayout) rootView, btnEndcall, btnEndcall1, ivBg,
          ivHead, ivLiwu, ivMute, llCalling, llCharge, time, tvFocus, tvName, tvPrice, tvRecharge);
    }
    // For example, if iv_mute is missing, the five lookups before it pass and the sixth breaks.
    // The exception then ends with iv_mute in package:id/iv_mute form, and views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

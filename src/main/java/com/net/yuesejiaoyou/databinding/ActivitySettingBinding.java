/*
 * Binds activity_setting to typed references for twenty-one child views: seventeen TextViews plus
 * a back image, a LinearLayout, a FrameLayout and a SwitchButton. inflate builds the tree and
 * hands its root to bind, which looks up the ids one by one in field order and throws, naming the
 * first absent id. The constructor runs only when all are found, so each public field is non-null.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btBack;

  /**
   * A LinearLayout child distinct from the root; the root itself is reachable only through
   * getRoot.
   */
  public final LinearLayout more;

  public final TextView quanxian;

  /**
   * This is the SwitchButton from the xui widget library, not the platform Switch, so its listener
   * and checked-state methods come from that class.
   */
  public final SwitchButton recom;

  public final TextView tvAbout;

  public final TextView tvBlack;

  /**
   * Despite the tv prefix, this is a FrameLayout, so code that treats it as a TextView will not
   * compile.
   */
  public final FrameLayout tvCheck;

  public final TextView tvClear;

  public final TextView tvCollect;

  public final TextView tvExit;

  public final TextView tvHelp;

  public final TextView tvPrivacy;

  public final TextView tvPrivacyPro;

  public final TextView tvQuanxian;

  public final TextView tvQunfa;

  public final TextView tvSafe;

  public final TextView tvService;

  public final TextView tvVersion;

  public final TextView tvXieyi;

  public final TextView tvYouth;

  public final TextView tvZhuxiao;

  /**
   * Takes the views positionally in the same order as the fields; with so many parameters of type
   * TextView, a swapped argument in bind would still compile, so keep the call and this parameter
   * list aligned.
   */
  private ActivitySettingBinding(LinearLayout rootView, ImageView btBack, LinearLayout more,
      TextView quanxian, SwitchButton recom, TextView tvAbout, TextView tvBlack,
      FrameLayout tvCheck, TextView tvClear, TextView tvCollect, TextView tvExit, TextView tvHelp,
      TextView tvPrivacy, TextView tvPrivacyPro, TextView tvQuanxian, TextView tvQunfa,
      TextView tvSafe, TextView tvService, TextView tvVersion, TextView tvXieyi, TextView tvYouth,
      TextView tvZhuxiao) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.more = more;
    this.quanxian = quanxian;
    this.recom = recom;
    this.tvAbout = tvAbout;
    this.tvBlack = tvBlack;
    this.tvCheck = tvCheck;
    this.tvClear = tvClear;
    this.tvCollect = tvCollect;
    this.tvExit = tvExit;
    this.tvHelp = tvHelp;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyPro = tvPrivacyPro;
    this.tvQuanxian = tvQuanxian;
    this.tvQunfa = tvQunfa;
    this.tvSafe = tvSafe;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
    this.tvYouth = tvYouth;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the parent, when given, only supplies layout params; attaching
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    int id;
    // Twenty-one lookups share one id variable, and each assigns it before searching, so on a
    // break it names the failed view. If everything through tv_exit is found but tv_help is
    // absent, the message names tv_help and the ten later ids are never checked.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.quanxian;
      TextView quanxian = ViewBindings.findChildViewById(rootView, id);
      if (quanxian == null) {
        break missingId;
      }

      id = R.id.recom;
      // The generic return type of findChildViewById is inferred from this declaration, so a
      // mismatch with the layout element shows up as a ClassCastException at this assignment
      // rather than as a null.
      SwitchButton recom = ViewBindings.findChildViewById(rootView, id);
      if (recom == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_check;
      FrameLayout tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_pro;
      TextView tvPrivacyPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPro == null) {
        break missingId;
      }

      id = R.id.tv_quanxian;
      TextView tvQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanxian == null) {
        break missingId;
      }

      id = R.id.tv_qunfa;
      TextView tvQunfa = ViewBindings.findChildViewById(rootView, id);
      if (tvQunfa == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_youth;
      TextView tvYouth = ViewBindings.findChildViewById(rootView, id);
      if (tvYouth == null) {
        break missingId;
      }

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one, and the
      // argument order must match the constructor exactly.
      return new ActivitySettingBinding((LinearLayout) rootView, btBack, more, quanxian, recom,
          tvAbout, tvBlack, tvCheck, tvClear, tvCollect, tvExit, tvHelp, tvPrivacy, tvPrivacyPro,
          tvQuanxian, tvQunfa, tvSafe, tvService, tvVersion, tvXieyi, tvYouth, tvZhuxiao);
    }
    // Reached only by a break from the block above; getResourceName gives a package:id/entry style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

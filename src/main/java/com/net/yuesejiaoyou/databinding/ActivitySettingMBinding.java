/*
 * Wraps the layout R.layout.activity_setting_m as a ViewBinding that holds final, typed references
 * to its root LinearLayout and fourteen child views. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called on a tree that was inflated elsewhere. bind
 * resolves every id in a fixed order and creates the object only when all of them are found. A
 * missing id ends binding with a NullPointerException that names it, so an instance never carries
 * a null view field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivitySettingMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionbarLeftImage;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBlack;

  /**
   * Unlike the other tv-prefixed fields, this is a FrameLayout, so TextView methods do not apply
   * to it.
   */
  @NonNull
  public final FrameLayout tvCheck;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvQuanxian;

  @NonNull
  public final TextView tvQunfa;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhuxiao;

  /**
   * Stores views that bind has already checked for null. The constructor does no checks of its
   * own.
   */
  private ActivitySettingMBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionbarLeftImage, @NonNull TextView tvAbout, @NonNull TextView tvBlack,
      @NonNull FrameLayout tvCheck, @NonNull TextView tvClear, @NonNull TextView tvCollect,
      @NonNull TextView tvExit, @NonNull TextView tvHelp, @NonNull TextView tvPrivacy,
      @NonNull TextView tvQuanxian, @NonNull TextView tvQunfa, @NonNull TextView tvVersion,
      @NonNull TextView tvXieyi, @NonNull TextView tvZhuxiao) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.tvAbout = tvAbout;
    this.tvBlack = tvBlack;
    this.tvCheck = tvCheck;
    this.tvClear = tvClear;
    this.tvCollect = tvCollect;
    this.tvExit = tvExit;
    this.tvHelp = tvHelp;
    this.tvPrivacy = tvPrivacy;
    this.tvQuanxian = tvQuanxian;
    this.tvQunfa = tvQunfa;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
    this.tvZhuxiao = tvZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. When a parent is given, it only supplies layout params here, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_setting_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order. If both tv_about and tv_version are missing, id stops at
    // R.id.tv_about, only that name is reported, and the later ids are never checked.
    missingId: {
      id = R.id.actionbar_left_image;
      // The generic result is cast to ImageView at this assignment. A view of another class under
      // this id throws ClassCastException instead of breaking out of the block.
      ImageView actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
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

      id = R.id.tv_zhuxiao;
      TextView tvZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuxiao == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded. The cast requires the
      // layout's top view to be a LinearLayout; any other root class throws ClassCastException.
      return new ActivitySettingMBinding((LinearLayout) rootView, actionbarLeftImage, tvAbout,
          tvBlack, tvCheck, tvClear, tvCollect, tvExit, tvHelp, tvPrivacy, tvQuanxian, tvQunfa,
          tvVersion, tvXieyi, tvZhuxiao);
    }
    // id still holds the id that failed, and getResourceName turns it into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

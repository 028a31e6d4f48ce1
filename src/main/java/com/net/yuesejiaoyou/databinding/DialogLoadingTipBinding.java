/*
 * Exposes the dialog_loading_tip layout, whose LinearLayout root holds an operate button, a tip
 * logo image, a progress bar and a tips text. inflate creates the view and calls bind, which looks
 * up four children by ID in order and throws a NullPointerException naming the first missing one.
 * llContent is not looked up: it is the root itself, so llContent and getRoot return the same
 * view.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class DialogLoadingTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOperate;

  @NonNull
  public final ImageView imgTipLogo;

  /**
   * Same object as rootView; bind assigns it from the root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTips;

  private DialogLoadingTipBinding(@NonNull LinearLayout rootView, @NonNull Button btOperate,
      @NonNull ImageView imgTipLogo, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btOperate = btOperate;
    this.imgTipLogo = imgTipLogo;
    this.llContent = llContent;
    this.progress = progress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTipBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // If bt_operate and img_tip_logo exist but progress does not, id is R.id.progress when the
    // block exits and tv_tips is never searched.
    missingId: {
      id = R.id.bt_operate;
      Button btOperate = ViewBindings.findChildViewById(rootView, id);
      if (btOperate == null) {
        break missingId;
      }

      id = R.id.img_tip_logo;
      ImageView imgTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipLogo == null) {
        break missingId;
      }

      // The root is reused as llContent with no search, so no ID check guards it; a root that is
      // not a LinearLayout throws ClassCastException here, before progress and tv_tips are
      // searched.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogLoadingTipBinding((LinearLayout) rootView, btOperate, imgTipLogo, llContent,
          progress, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

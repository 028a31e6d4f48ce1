/*
 * Binds the ten children of a layout rooted in a LinearLayout: three images, two relative-layout
 * rows, four text views and a rounded image from the shapeimageview library. inflate turns the
 * layout resource into a view tree and hands it to bind, which can also be called on an already
 * inflated view. bind finds each child by ID, and the constructor only stores the results, so
 * every public field is non-null once an instance exists.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Fields are public and final, so callers read the views directly, and the references never change
 * after bind.
 */
public final class Xiugaiziliao1152Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView01;

  @NonNull
  public final ImageView ImageView02;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RelativeLayout llAvater;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final TextView nicheng;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView shuoming;

  /**
   * Typed as RoundedImageView, so the layout must declare this ID with that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private Xiugaiziliao1152Binding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView01,
      @NonNull ImageView ImageView02, @NonNull ImageView btBack,
      @NonNull RelativeLayout llAvater, @NonNull RelativeLayout llName, @NonNull TextView nicheng,
      @NonNull TextView queding, @NonNull TextView shuoming, @NonNull RoundedImageView touxiang,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImageView01 = ImageView01;
    this.ImageView02 = ImageView02;
    this.btBack = btBack;
    this.llAvater = llAvater;
    this.llName = llName;
    this.nicheng = nicheng;
    this.queding = queding;
    this.shuoming = shuoming;
    this.touxiang = touxiang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xiugaiziliao1152Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xiugaiziliao1152Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is always the layout
    // root rather than the parent, which is what bind needs. Attaching happens separately just
    // below.
    View root = inflater.inflate(R.layout.xiugaiziliao_1152, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xiugaiziliao1152Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // Lookups run in field order and stop at the first null. With ImageView01 and ImageView02
    // present but bt_back absent, id ends as the bt_back ID, and only that view is reported even
    // if later views are also missing.
    missingId: {
      id = R.id.ImageView01;
      ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView01 == null) {
        break missingId;
      }

      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.ll_avater;
      RelativeLayout llAvater = ViewBindings.findChildViewById(rootView, id);
      if (llAvater == null) {
        break missingId;
      }

      id = R.id.ll_name;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.nicheng;
      TextView nicheng = ViewBindings.findChildViewById(rootView, id);
      if (nicheng == null) {
        break missingId;
      }

      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Xiugaiziliao1152Binding((LinearLayout) rootView, ImageView01, ImageView02, btBack,
          llAvater, llName, nicheng, queding, shuoming, touxiang, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

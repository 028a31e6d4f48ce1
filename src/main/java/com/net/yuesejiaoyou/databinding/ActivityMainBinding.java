/*
 * Binds the activity_main layout, whose root is a FrameLayout, giving typed access to ten child
 * views. inflate builds the tree from that layout and delegates to bind. bind resolves each ID in
 * a fixed order and constructs the binding only once all of them are found, so no field is null on
 * a returned instance. A missing ID makes bind throw, with that ID's resource name in the message.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

/**
 * Instances are made only by bind, since the constructor is private; the final fields keep the
 * same views for the binding's lifetime.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView guangchangimg;

  @NonNull
  public final TextView hd;

  @NonNull
  public final ImageView ivNoticeImage;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView shipinimg;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView wodeimg;

  @NonNull
  public final TextView xiaoxiimg;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flContent,
      @NonNull TextView guangchangimg, @NonNull TextView hd, @NonNull ImageView ivNoticeImage,
      @NonNull LinearLayout llNotice, @NonNull TextView shipinimg, @NonNull TextView tvNoticeText,
      @NonNull TextView wodeimg, @NonNull TextView xiaoxiimg) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.flContent = flContent;
    this.guangchangimg = guangchangimg;
    this.hd = hd;
    this.ivNoticeImage = ivNoticeImage;
    this.llNotice = llNotice;
    this.shipinimg = shipinimg;
    this.tvNoticeText = tvNoticeText;
    this.wodeimg = wodeimg;
    this.xiaoxiimg = xiaoxiimg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not resolved and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back and is what bind
    // searches; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id holding the ID that
    // was being tried.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The XML ID fl_content is stored in the field flContent; renaming the ID in the layout
      // changes the R.id constant needed here.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.guangchangimg;
      TextView guangchangimg = ViewBindings.findChildViewById(rootView, id);
      if (guangchangimg == null) {
        break missingId;
      }

      id = R.id.hd;
      TextView hd = ViewBindings.findChildViewById(rootView, id);
      if (hd == null) {
        break missingId;
      }

      id = R.id.iv_notice_image;
      ImageView ivNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeImage == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.shipinimg;
      TextView shipinimg = ViewBindings.findChildViewById(rootView, id);
      if (shipinimg == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      id = R.id.wodeimg;
      TextView wodeimg = ViewBindings.findChildViewById(rootView, id);
      if (wodeimg == null) {
        break missingId;
      }

      id = R.id.xiaoxiimg;
      TextView xiaoxiimg = ViewBindings.findChildViewById(rootView, id);
      if (xiaoxiimg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a FrameLayout
      // and throws ClassCastException otherwise.
      return new ActivityMainBinding((FrameLayout) rootView, coordinatorLayout, flContent,
          guangchangimg, hd, ivNoticeImage, llNotice, shipinimg, tvNoticeText, wodeimg, xiaoxiimg);
    }
    // The numeric ID becomes its package:type/entry name; a tree missing the hd view, for
    // instance, yields a message ending in :id/hd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main_mvvm layout, a FrameLayout root holding eight required child views,
 * including an SVGAImageView and the widget package's NoScrollViewPager. inflate builds the tree
 * from that layout and passes it to bind, which resolves the IDs in order and calls the private
 * constructor only once all are found. A missing view makes bind throw with that ID's resource
 * name, so no instance ever has a null field.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.NoScrollViewPager;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Created only by bind, since the constructor is private; its final fields keep the same views for
 * the binding's lifetime.
 */
public final class ActivityMainMvvmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivNoticeImage;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Typed as SVGAImageView, so that class's own methods are usable without a cast.
   */
  @NonNull
  public final SVGAImageView lottery;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView unread;

  /**
   * This is the widget package's NoScrollViewPager, a different class from the mvvm.view one in
   * ActivityMainMBinding.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainMvvmBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivNoticeImage,
      @NonNull LinearLayout llNotice, @NonNull SVGAImageView lottery,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvNoticeText, @NonNull TextView unread,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivNoticeImage = ivNoticeImage;
    this.llNotice = llNotice;
    this.lottery = lottery;
    this.radioGroup = radioGroup;
    this.tvNoticeText = tvNoticeText;
    this.unread = unread;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root's XML layout params stay unresolved and the
    // caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind rather than the parent, which
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_main_mvvm, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMvvmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks to the throw below, keeping id at the missing ID.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      id = R.id.lottery;
      SVGAImageView lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a FrameLayout fails this
      // cast.
      return new ActivityMainMvvmBinding((FrameLayout) rootView, coordinatorLayout, ivNoticeImage,
          llNotice, lottery, radioGroup, tvNoticeText, unread, viewPager);
    }
    // For example, a tree lacking the lottery view stops at that lookup and reports :id/lottery,
    // skipping the later checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

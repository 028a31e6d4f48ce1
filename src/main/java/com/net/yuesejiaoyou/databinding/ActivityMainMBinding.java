/*
 * Binds the activity_main_m layout, whose root is a RelativeLayout, giving typed access to eleven
 * child views plus the root itself under a second field. inflate builds the tree from that layout
 * and passes its root to bind, which resolves the child IDs in a fixed order and constructs the
 * binding only when all of them exist; otherwise it throws with the missing ID's resource name.
 * Its NoScrollViewPager comes from the mvvm.view package, not the widget package used by
 * ActivityMainMvvmBinding.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.view.NoScrollViewPager;

/**
 * The constructor is private, so instances exist only after bind has found every required view.
 */
public final class ActivityMainMBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allUnreadNumber;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgcolor;

  @NonNull
  public final TextView closePermissionHint;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivNoticeImage;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Holds the same object as rootView, not a separate child found by lookup.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView openPermission;

  @NonNull
  public final LinearLayout permissionHint;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvNoticeText;

  /**
   * This NoScrollViewPager is the mvvm.view class; a layout swap to the widget class would break
   * this field's type.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives mainView and rootView as the same reference; it stores both without checking
   * anything.
   */
  private ActivityMainMBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allUnreadNumber, @NonNull View bgcolor,
      @NonNull TextView closePermissionHint, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivNoticeImage, @NonNull LinearLayout llNotice,
      @NonNull RelativeLayout mainView, @NonNull TextView openPermission,
      @NonNull LinearLayout permissionHint, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvNoticeText, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.allUnreadNumber = allUnreadNumber;
    this.bgcolor = bgcolor;
    this.closePermissionHint = closePermissionHint;
    this.coordinatorLayout = coordinatorLayout;
    this.ivNoticeImage = ivNoticeImage;
    this.llNotice = llNotice;
    this.mainView = mainView;
    this.openPermission = openPermission;
    this.permissionHint = permissionHint;
    this.radioGroup = radioGroup;
    this.tvNoticeText = tvNoticeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated detached and its XML layout params are not resolved;
   * the caller must attach getRoot.
   */
  @NonNull
  public static ActivityMainMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_main_m, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks to the throw below, with id left at the ID just tried.
    missingId: {
      id = R.id.all_unread_number;
      TextView allUnreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (allUnreadNumber == null) {
        break missingId;
      }

      id = R.id.bgcolor;
      View bgcolor = ViewBindings.findChildViewById(rootView, id);
      if (bgcolor == null) {
        break missingId;
      }

      id = R.id.closePermissionHint;
      TextView closePermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (closePermissionHint == null) {
        break missingId;
      }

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

      // The root is used directly rather than searched for, so this step cannot fail and does not
      // change id; the cast requires a RelativeLayout root.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.openPermission;
      TextView openPermission = ViewBindings.findChildViewById(rootView, id);
      if (openPermission == null) {
        break missingId;
      }

      id = R.id.permissionHint;
      LinearLayout permissionHint = ViewBindings.findChildViewById(rootView, id);
      if (permissionHint == null) {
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

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast again here and also passed
      // as mainView.
      return new ActivityMainMBinding((RelativeLayout) rootView, allUnreadNumber, bgcolor,
          closePermissionHint, coordinatorLayout, ivNoticeImage, llNotice, mainView, openPermission,
          permissionHint, radioGroup, tvNoticeText, viewPager);
    }
    // Because the mainView step leaves id untouched, a missing openPermission view still yields a
    // message ending in :id/openPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main_u layout: a RelativeLayout root holding a notice bar, a permission hint
 * with open and close controls, a RadioGroup, an unread text, a CoordinatorLayout and a
 * NoScrollViewPager. The inflate overloads build the view tree and feed it to bind. bind fetches
 * each required child by ID in a fixed order and constructs the binding only after all eleven
 * lookups succeed. Nothing is queried again later; each field keeps pointing at the view found
 * during bind.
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

public final class ActivityMainUBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * The same object as the root returned by getRoot, exposed under its own name rather than found
   * by a child lookup.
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

  @NonNull
  public final TextView unread;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainUBinding(@NonNull RelativeLayout rootView, @NonNull View bgcolor,
      @NonNull TextView closePermissionHint, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivNoticeImage, @NonNull LinearLayout llNotice,
      @NonNull RelativeLayout mainView, @NonNull TextView openPermission,
      @NonNull LinearLayout permissionHint, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvNoticeText, @NonNull TextView unread,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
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
    this.unread = unread;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same attached result as
    // letting the inflater attach. It still returns the inflated root itself, whereas the
    // attaching form of inflate returns the parent.
    View root = inflater.inflate(R.layout.activity_main_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainUBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break out to one shared error path. id is
    // reassigned before each lookup, so that path knows which ID was tried last, and that is the
    // one that came back null.
    missingId: {
      id = R.id.bgcolor;
      // findChildViewById searches the descendants of rootView and returns null when no view with
      // this ID exists there.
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

      // findChildViewById only searches below the root, so the root is taken by cast instead of by
      // lookup.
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

      // Reached only when all eleven lookups found a view. The root is passed twice, once cast
      // here and once as mainView; both are the same object.
      return new ActivityMainUBinding((RelativeLayout) rootView, bgcolor, closePermissionHint,
          coordinatorLayout, ivNoticeImage, llNotice, mainView, openPermission, permissionHint,
          radioGroup, tvNoticeText, unread, viewPager);
    }
    // Example: if bgcolor, closePermissionHint and coordinatorLayout are found but iv_notice_image
    // is not, id still holds R.id.iv_notice_image. getResourceName then yields the
    // package:type/entry form, so the message ends with id/iv_notice_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

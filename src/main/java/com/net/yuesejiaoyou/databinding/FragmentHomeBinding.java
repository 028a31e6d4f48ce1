/*
 * Gives typed access to the fragment_home layout, a FrameLayout root with ten required children
 * including an XTabLayout and a ViewPager. inflate builds the tree and hands it to bind. bind
 * resolves each id in a fixed order and either returns an instance with every field set or throws,
 * naming the first id it could not find. FragmentHomeUBinding binds the same ids except search_lr,
 * and it types tabLayout as the Material TabLayout instead.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout firstCharge;

  @NonNull
  public final ImageView firstChargeClose;

  @NonNull
  public final ImageView firstChargeSmall;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final ImageView searchLr;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind after all ten lookups pass, so it stores the references
   * without checks.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstCharge,
      @NonNull ImageView firstChargeClose, @NonNull ImageView firstChargeSmall,
      @NonNull ImageView ivHello, @NonNull LinearLayout llFloat, @NonNull ImageView searchLr,
      @NonNull XTabLayout tabLayout, @NonNull TextView tvDismiss, @NonNull TextView tvOpen,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstCharge = firstCharge;
    this.firstChargeClose = firstChargeClose;
    this.firstChargeSmall = firstChargeSmall;
    this.ivHello = ivHello;
    this.llFloat = llFloat;
    this.searchLr = searchLr;
    this.tabLayout = tabLayout;
    this.tvDismiss = tvDismiss;
    this.tvOpen = tvOpen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. parent only supplies
    // layout params, and addView below attaches the root once.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.firstCharge;
      FrameLayout firstCharge = ViewBindings.findChildViewById(rootView, id);
      if (firstCharge == null) {
        break missingId;
      }

      id = R.id.firstChargeClose;
      ImageView firstChargeClose = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeClose == null) {
        break missingId;
      }

      id = R.id.firstChargeSmall;
      ImageView firstChargeSmall = ViewBindings.findChildViewById(rootView, id);
      if (firstChargeSmall == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      ImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.ll_float;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.search_lr;
      ImageView searchLr = ViewBindings.findChildViewById(rootView, id);
      if (searchLr == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The field is typed XTabLayout, so the view under tabLayout must be that class or the
      // assignment throws ClassCastException.
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after all ten children are found. A root that is not a FrameLayout fails the cast
      // here.
      return new FragmentHomeBinding((FrameLayout) rootView, firstCharge, firstChargeClose,
          firstChargeSmall, ivHello, llFloat, searchLr, tabLayout, tvDismiss, tvOpen, viewPager);
    }
    // If firstChargeSmall and every later id are missing, the break comes at the third lookup and
    // the message names firstChargeSmall only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

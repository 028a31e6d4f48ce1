/*
 * Gives typed access to the fragment_home_u layout, a FrameLayout root with nine required
 * children. inflate builds the view tree and passes it to bind, which resolves each id in a fixed
 * order. bind returns only when all nine are found and otherwise throws with the first missing
 * id's name. Its ids match FragmentHomeBinding's minus search_lr, and here tabLayout is a Material
 * TabLayout.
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

import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;

public final class FragmentHomeUBinding implements ViewBinding {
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
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind once all nine lookups succeed. The fields are final, so the references
   * do not change after construction.
   */
  private FragmentHomeUBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstCharge,
      @NonNull ImageView firstChargeClose, @NonNull ImageView firstChargeSmall,
      @NonNull ImageView ivHello, @NonNull LinearLayout llFloat, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDismiss, @NonNull TextView tvOpen, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.firstCharge = firstCharge;
    this.firstChargeClose = firstChargeClose;
    this.firstChargeSmall = firstChargeSmall;
    this.ivHello = ivHello;
    this.llFloat = llFloat;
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
  public static FragmentHomeUBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach. parent only lends its layout params, and
    // addView below is the single attach step.
    View root = inflater.inflate(R.layout.fragment_home_u, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUBinding bind(@NonNull View rootView) {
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

      id = R.id.tabLayout;
      // Typed as com.google.android.material.tabs.TabLayout, so a view of an unrelated class under
      // this id fails the assignment with ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The FrameLayout cast runs last, only after all nine children were found.
      return new FragmentHomeUBinding((FrameLayout) rootView, firstCharge, firstChargeClose,
          firstChargeSmall, ivHello, llFloat, tabLayout, tvDismiss, tvOpen, viewPager);
    }
    // For example, if ll_float is missing, the four lookups before it pass and the fifth breaks.
    // The message names ll_float, and tabLayout and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root LinearLayout of fragment_moments_u and its add button,
 * TabLayout and ViewPager. The inflate overloads pass the inflated root to bind, which finds the
 * three views by id in field order. It calls the private constructor only when all are present.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.net.yuesejiaoyou.R;

/**
 * Binding for fragment_moments_u, the moments tab of the u build: tabs over their pages.
 * Every field is required: bind throws if one is absent.
 */
public final class FragmentMomentsUBinding implements ViewBinding {
  /**
   * A LinearLayout because bind casts the given view to that class; a different root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMomentsUBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.add = add;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsUBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* params unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root instead of parent; addView then runs
    // only on request and throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_moments_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsUBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    missingId: {
      // add is looked up first, so it is the one named when several views are absent.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMomentsUBinding((LinearLayout) rootView, add, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seven children of the fragment_message layout, a tab layout, a ViewPager and several
 * text and image views, to final fields on a LinearLayout root. Both inflate overloads hand the
 * inflated root to bind. bind looks up each id in turn and either builds the instance with all of
 * them or throws, naming the first id it could not find.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabs;

  /**
   * tvClear is typed ImageView, not TextView, matching the class bind looks it up as.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvPhb;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvZjf;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabs,
      @NonNull ImageView tvClear, @NonNull TextView tvKf, @NonNull TextView tvPhb,
      @NonNull TextView tvRecord, @NonNull TextView tvZjf, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvClear = tvClear;
    this.tvKf = tvKf;
    this.tvPhb = tvPhb;
    this.tvRecord = tvRecord;
    this.tvZjf = tvZjf;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run tabs, tv_clear, tv_kf, tv_phb, tv_record, tv_zjf, viewpager. If tv_kf and
   * viewpager are both missing, tabs and tv_clear resolve, the tv_kf check breaks out first, and
   * only tv_kf is reported.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabs;
      XTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_phb;
      TextView tvPhb = ViewBindings.findChildViewById(rootView, id);
      if (tvPhb == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_zjf;
      TextView tvZjf = ViewBindings.findChildViewById(rootView, id);
      if (tvZjf == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class fails this cast with ClassCastException,
      // even when every child exists.
      return new FragmentMessageBinding((LinearLayout) rootView, tabs, tvClear, tvKf, tvPhb,
          tvRecord, tvZjf, viewpager);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dropdown_lv_head layout, exposing its FrameLayout root plus a LinearLayout and a
 * ProgressBar found beneath it. inflate builds the view tree and hands it to bind. bind resolves
 * both children, or throws naming the first ID it could not find.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class DropdownLvHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dropDownHead;

  @NonNull
  public final ProgressBar loading;

  private DropdownLvHeadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dropDownHead, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.dropDownHead = dropDownHead;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownLvHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownLvHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, so bind always sees the tree
    // before it joins any parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dropdown_lv_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownLvHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // With two lookups, a missing drop_down_head is reported even when loading is also absent,
    // since the loading lookup is never reached.
    missingId: {
      id = R.id.drop_down_head;
      LinearLayout dropDownHead = ViewBindings.findChildViewById(rootView, id);
      if (dropDownHead == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new DropdownLvHeadBinding((FrameLayout) rootView, dropDownHead, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_focus layout, a RelativeLayout root holding a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and delegates to bind, which
 * checks refreshLayout and then theme_grre. bind throws on the first missing one, so instances
 * exist only with both fields set.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView themeGrre;

  private FragmentFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView themeGrre) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.themeGrre = themeGrre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, so the view is not attached twice.
    // addView below attaches only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.theme_grre;
      RecyclerView themeGrre = ViewBindings.findChildViewById(rootView, id);
      if (themeGrre == null) {
        break missingId;
      }

      // Both children exist at this point. The RelativeLayout cast is the last check and throws
      // ClassCastException for a root of another type.
      return new FragmentFocusBinding((RelativeLayout) rootView, refreshLayout, themeGrre);
    }
    // With refreshLayout present but theme_grre absent, id is R.id.theme_grre and the message
    // names theme_grre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the listview_refreshlayout layout, whose root is itself a SmartRefreshLayout, to the
 * RecyclerView inside it. The inflate overloads delegate to bind, which needs only one lookup by
 * ID. The refresh layout is taken directly as the root rather than searched for.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListviewRefreshlayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as the private rootView, because both come from casting the bound root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ListviewRefreshlayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRefreshlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.listview_refreshlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRefreshlayoutBinding bind(@NonNull View rootView) {
    // The only break follows the RecyclerView lookup, so R.id.recyclerView is the only ID the
    // exception can name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SmartRefreshLayout. This cast runs only
      // after the RecyclerView was found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ListviewRefreshlayoutBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Converts the ID to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

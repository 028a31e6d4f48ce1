/*
 * Holds direct references to four views of the fragment_near layout, a SuperButton, a
 * RecyclerView, a SmartRefreshLayout and a LinearLayout, under a FrameLayout root. inflate builds
 * the layout and passes its root to bind. bind searches each required ID in turn and either
 * returns a filled binding or throws, naming the first ID it could not find.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperButton add;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout vipHint;

  private FragmentNearBinding(@NonNull FrameLayout rootView, @NonNull SuperButton add,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout vipHint) {
    this.rootView = rootView;
    this.add = add;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vipHint = vipHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater build the root's layout params from it, while leaving
    // attachToParent false leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.fragment_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when refreshLayout is missing the break happens with id
    // equal to R.id.refreshLayout, after add and recyclerView were found.
    missingId: {
      id = R.id.add;
      SuperButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vipHint;
      LinearLayout vipHint = rootView.findViewById(id);
      if (vipHint == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the top of the layout, otherwise a ClassCastException
      // is thrown.
      return new FragmentNearBinding((FrameLayout) rootView, add, recyclerView, refreshLayout,
          vipHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

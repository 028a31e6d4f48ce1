/*
 * Holds typed references to the root FrameLayout of fragment_recomment_moments_u and its
 * RecyclerView. Both inflate overloads end in bind, which constructs the instance only once the
 * RecyclerView is found by id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

/**
 * Binding for fragment_recomment_moments_u, the recommended moments card stack.
 * Every field is required: bind throws if one is absent.
 */
public final class FragmentRecommentMomentsUBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the given view to that class; a different root class
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecommentMomentsUBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommentMomentsUBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* params are not resolved during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommentMomentsUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout root, not parent. Adding happens afterwards
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_recomment_moments_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommentMomentsUBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    missingId: {
      // This is the only lookup, so any failure names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRecommentMomentsUBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

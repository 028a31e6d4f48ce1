/*
 * Binds R.layout.fragment_videodynamic: a LinearLayout root holding another LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and three TextViews. Both inflate methods create the layout
 * and send the root through bind. bind looks up the six children by ID in field order and either
 * returns a fully filled object or throws naming the first missing view. It can also be called by
 * itself on a tree that is already inflated.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideodynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvFocus, tvHot and tvNew are looked up last, so their absence is reported only when the three
   * views before them exist.
   */
  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  private FragmentVideodynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFocus, @NonNull TextView tvHot,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFocus = tvFocus;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideodynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideodynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_videodynamic, parent, false);
    if (attachToParent) {
      // parent must be non-null at this point, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideodynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id holding the ID that failed, and the code after the block uses it for
    // the message.
    missingId: {
      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentVideodynamicBinding((LinearLayout) rootView, llType, recyclerView,
          refreshLayout, tvFocus, tvHot, tvNew);
    }
    // Example: with ll_type present but tv_hot absent, id is R.id.tv_hot when the block exits, so
    // the message reports tv_hot's resource name and tv_new is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout, a LinearLayout root holding a back image and a list, and finds its
 * two children once so callers can use typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind checks each
 * child in field order and builds the instance only when both are present.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class VliaoZhichu01168Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView recyclerView;

  private VliaoZhichu01168Binding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VliaoZhichu01168Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VliaoZhichu01168Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters. Attaching is
    // left to the explicit addView below, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.vliao_zhichu_01168, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VliaoZhichu01168Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // If the back image is found but the list is not, id still holds the list's ID when the block
    // exits, so the exception names the list.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new VliaoZhichu01168Binding((LinearLayout) rootView, btBack, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

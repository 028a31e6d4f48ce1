/*
 * Inflates vliao_tixian_01168 and binds the ImageView bt_back and the RecyclerView recyclerView
 * found under its LinearLayout root. inflate builds the tree and delegates to bind, which checks
 * bt_back first, then recyclerView, and throws naming the first absent id. A returned binding
 * therefore has both fields set.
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

public final class VliaoTixian01168Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView recyclerView;

  private VliaoTixian01168Binding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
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
  public static VliaoTixian01168Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VliaoTixian01168Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when requested
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.vliao_tixian_01168, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VliaoTixian01168Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so if bt_back is found but recyclerView is not, id is
    // R.id.recyclerView when the block exits and the message names it.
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

      return new VliaoTixian01168Binding((LinearLayout) rootView, btBack, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root LinearLayout of fragment_msg, its clear icon and the
 * FrameLayout container. Both inflate overloads end in bind, which finds clear and then container
 * by id and builds the instance only when both are found.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

/**
 * Binding for fragment_msg, the message tab; container holds the conversation list.
 * Every field is required: bind throws if one is absent.
 */
public final class FragmentMsgBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind casts the passed view to that class, so
   * another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final FrameLayout container;

  private FragmentMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.clear = clear;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, must reach bind, so attachToRoot is false and adding is done
    // afterwards; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // Reached only once clear was found, so a missing container is reported by its own id.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentMsgBinding((LinearLayout) rootView, clear, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

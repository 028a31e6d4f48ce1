/*
 * Gives typed access to the two child views of the moments_head layout, under a LinearLayout root.
 * Both inflate overloads end in bind, which finds each child by id and builds the holder only when
 * both are found.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.youth.banner.Banner;

/**
 * Binding for moments_head, the head of the moments list: the pinned moments banner.
 * Every field is required: bind throws if one is absent.
 */
public final class MomentsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView top;

  private MomentsHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView top) {
    this.rootView = rootView;
    this.banner = banner;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so that LayoutInflater can build the
    // root's layout params from it. Attaching happens separately on the next lines, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.moments_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsHeadBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new MomentsHeadBinding((LinearLayout) rootView, banner, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

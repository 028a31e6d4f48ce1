/*
 * Wraps the popview_mod_info_01150 layout: a FrameLayout root with a PickView minute_pv from the
 * app's widget package and a TextView tv_sure. bind checks minute_pv first and tv_sure second,
 * then builds the binding; inflate only creates the view tree and delegates to bind.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.PickView;

public final class PopviewModInfo01150Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickView minutePv;

  @NonNull
  public final TextView tvSure;

  private PopviewModInfo01150Binding(@NonNull FrameLayout rootView, @NonNull PickView minutePv,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.minutePv = minutePv;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewModInfo01150Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewModInfo01150Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the explicit addView below, never by the inflater
    // itself, because the attach flag passed here is always false.
    View root = inflater.inflate(R.layout.popview_mod_info_01150, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewModInfo01150Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.minute_pv;
      // The assignment casts to PickView, so minute_pv must be that class or a subclass.
      PickView minutePv = ViewBindings.findChildViewById(rootView, id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopviewModInfo01150Binding((FrameLayout) rootView, minutePv, tvSure);
    }
    // Runs only after a break; id then names the first of the two views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

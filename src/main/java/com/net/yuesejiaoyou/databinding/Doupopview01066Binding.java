/*
 * Inflates or wraps the doupopview_01066 layout and exposes its FrameLayout root, two PickView
 * widgets and three TextViews. Callers use one of the inflate overloads, or go straight to bind
 * with a tree they already have. Either way bind is the only path to the private constructor, so
 * every public field is non-null once an instance exists.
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

public final class Doupopview01066Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickView minutePv1;

  @NonNull
  public final PickView minutePv2;

  @NonNull
  public final TextView stitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes views already resolved by bind and does no checks of its own.
   */
  private Doupopview01066Binding(@NonNull FrameLayout rootView, @NonNull PickView minutePv1,
      @NonNull PickView minutePv2, @NonNull TextView stitle, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.minutePv1 = minutePv1;
    this.minutePv2 = minutePv2;
    this.stitle = stitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Doupopview01066Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Doupopview01066Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching waits until after inflation so the
    // flag is honoured by hand, and a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.doupopview_01066, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Doupopview01066Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order minute_pv1, minute_pv2, stitle, tv_cancel, tv_sure. If both
    // tv_cancel and tv_sure were absent, the exception would name tv_cancel because it is checked
    // first.
    missingId: {
      id = R.id.minute_pv1;
      PickView minutePv1 = ViewBindings.findChildViewById(rootView, id);
      if (minutePv1 == null) {
        break missingId;
      }

      id = R.id.minute_pv2;
      PickView minutePv2 = ViewBindings.findChildViewById(rootView, id);
      if (minutePv2 == null) {
        break missingId;
      }

      id = R.id.stitle;
      TextView stitle = ViewBindings.findChildViewById(rootView, id);
      if (stitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FrameLayout throws
      // ClassCastException here, even after all children are found.
      return new Doupopview01066Binding((FrameLayout) rootView, minutePv1, minutePv2, stitle,
          tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

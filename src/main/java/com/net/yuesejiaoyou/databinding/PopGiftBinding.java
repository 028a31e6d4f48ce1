/*
 * Binds the pop_gift layout, whose FrameLayout root contains a LinearLayout, a RecyclerView and
 * three TextViews. inflate builds the tree and delegates to bind. bind resolves the five children
 * by id, in the order the fields are declared, and constructs the binding only when all five are
 * found; otherwise it throws, naming the first missing id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class PopGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are public and final and are set once by the constructor from bind's lookups, so
   * callers read them directly.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView songliYes;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCoin;

  private PopGiftBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView songliYes, @NonNull TextView tvCharge,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.songliYes = songliYes;
    this.tvCharge = tvCharge;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is still passed so the inflater can build layout params for the root, even
    // though attaching is deferred.
    View root = inflater.inflate(R.layout.pop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.songli_yes;
      TextView songliYes = ViewBindings.findChildViewById(rootView, id);
      if (songliYes == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new PopGiftBinding((FrameLayout) rootView, llBottom, recyclerView, songliYes,
          tvCharge, tvCoin);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

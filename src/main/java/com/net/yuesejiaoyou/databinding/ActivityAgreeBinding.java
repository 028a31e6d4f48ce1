/*
 * Binds the activity_agree layout, rooted at a LinearLayout, to three typed fields found by id in
 * bind, which is also where both inflate overloads end up.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView xieyi;

  private ActivityAgreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull TextView tvTitle, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.tvTitle = tvTitle;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below instead of through the inflater, so the returned value is
    // the inflated root, which bind requires; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw can name the view that was absent.
    int id;
    missingId: {
      id = R.id.bt_back;
      // If rootView is not a ViewGroup, findChildViewById returns null at once, so bind then fails
      // on this first id, bt_back.
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three views were found; another root type throws
      // ClassCastException here.
      return new ActivityAgreeBinding((LinearLayout) rootView, btBack, tvTitle, xieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

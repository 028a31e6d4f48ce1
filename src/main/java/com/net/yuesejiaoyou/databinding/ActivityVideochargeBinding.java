/*
 * Gives typed access to the root LinearLayout of activity_videocharge plus an ImageView, a Button
 * and six TextViews. inflate builds the tree and delegates to bind, which checks each id in turn
 * and constructs the binding only after all eight views are found. Any absent view ends the search
 * at once and raises a NullPointerException naming it.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityVideochargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView dier;

  @NonNull
  public final TextView diliu;

  @NonNull
  public final TextView disan;

  @NonNull
  public final TextView disi;

  @NonNull
  public final TextView diwu;

  @NonNull
  public final TextView diyi;

  private ActivityVideochargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull Button btnUpload, @NonNull TextView dier, @NonNull TextView diliu,
      @NonNull TextView disan, @NonNull TextView disi, @NonNull TextView diwu,
      @NonNull TextView diyi) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnUpload = btnUpload;
    this.dier = dier;
    this.diliu = diliu;
    this.disan = disan;
    this.disi = disi;
    this.diwu = diwu;
    this.diyi = diyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideochargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideochargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_videocharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideochargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_back, btn_upload, dier, diliu, disan, disi, diwu, diyi, and the
    // first null stops the rest from being looked up.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.dier;
      TextView dier = ViewBindings.findChildViewById(rootView, id);
      if (dier == null) {
        break missingId;
      }

      id = R.id.diliu;
      TextView diliu = ViewBindings.findChildViewById(rootView, id);
      if (diliu == null) {
        break missingId;
      }

      id = R.id.disan;
      TextView disan = ViewBindings.findChildViewById(rootView, id);
      if (disan == null) {
        break missingId;
      }

      id = R.id.disi;
      TextView disi = ViewBindings.findChildViewById(rootView, id);
      if (disi == null) {
        break missingId;
      }

      id = R.id.diwu;
      TextView diwu = ViewBindings.findChildViewById(rootView, id);
      if (diwu == null) {
        break missingId;
      }

      // Last check: if diyi alone is absent, seven lookups succeed, id still holds R.id.diyi at
      // the break, and the thrown message names it.
      id = R.id.diyi;
      TextView diyi = ViewBindings.findChildViewById(rootView, id);
      if (diyi == null) {
        break missingId;
      }

      // Root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityVideochargeBinding((LinearLayout) rootView, btBack, btnUpload, dier,
          diliu, disan, disi, diwu, diyi);
    }
    // Reached only by a break. id is the resource that was not found, converted to its full name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

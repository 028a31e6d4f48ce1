/*
 * Binds activity_label: a LinearLayout root with a back ImageView, a confirm_tm TextView and a
 * RecyclerView, reached through final fields once bind has found each one by id. Both inflate
 * overloads funnel into bind. bind either builds the binding or throws a NullPointerException
 * carrying the name of the first missing id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityLabelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btBack;

  public final TextView confirmTm;

  public final RecyclerView recyclerView;

  private ActivityLabelBinding(LinearLayout rootView, ImageView btBack, TextView confirmTm,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.confirmTm = confirmTm;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLabelBinding inflate(LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params; the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLabelBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only below rootView, so each id must belong to a descendant.
    // Checks go bt_back, confirm_tm, recyclerView and stop at the first null.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.confirm_tm;
      TextView confirmTm = ViewBindings.findChildViewById(rootView, id);
      if (confirmTm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityLabelBinding((LinearLayout) rootView, btBack, confirmTm, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

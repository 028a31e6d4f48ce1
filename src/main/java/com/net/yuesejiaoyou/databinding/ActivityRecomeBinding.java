/*
 * Turns the activity_recome layout into typed view references: inflate builds the view tree and
 * passes its root to bind, which looks up four child views by id and throws if any is absent. The
 * root and the fields are final and set once in the constructor, so a binding always holds a
 * complete set of views.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityRecomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AVLoadingIndicatorView avi;

  public final ImageView btBack;

  public final TextView noRecord;

  public final RecyclerView recyclerView;

  private ActivityRecomeBinding(LinearLayout rootView, AVLoadingIndicatorView avi, ImageView btBack,
      TextView noRecord, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.avi = avi;
    this.btBack = btBack;
    this.noRecord = noRecord;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ActivityRecomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRecomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the parent, when given, only supplies layout params;
    // attaching is done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_recome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRecomeBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id holds the first
    // missing view in check order; with avi present and bt_back absent, the message names bt_back.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.no_record;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new ActivityRecomeBinding((LinearLayout) rootView, avi, btBack, noRecord, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_set_home to typed references for two ShapeButtons and an ImageView. inflate
 * builds the tree and passes it to bind, which checks the three ids in order and throws, naming
 * the first one absent.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;

public final class ActivitySetHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeButton change;

  public final ShapeButton commit;

  public final ImageView ivHome;

  private ActivitySetHomeBinding(LinearLayout rootView, ShapeButton change, ShapeButton commit,
      ImageView ivHome) {
    this.rootView = rootView;
    this.change = change;
    this.commit = commit;
    this.ivHome = ivHome;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySetHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only shapes the layout params; attaching happens below when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySetHomeBinding bind(View rootView) {
    int id;
    // With change found and commit missing, id is R.id.commit when the block is left, so the error
    // names commit and iv_home is never looked up.
    missingId: {
      id = R.id.change;
      ShapeButton change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.commit;
      ShapeButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivitySetHomeBinding((LinearLayout) rootView, change, commit, ivHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

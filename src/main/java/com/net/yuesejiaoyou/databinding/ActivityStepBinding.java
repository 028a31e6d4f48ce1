/*
 * Binds the layout R.layout.activity_step: a root LinearLayout with a back ImageView, a
 * FrameLayout and an XTabLayout from the xtablayout library. inflate builds the tree, and bind
 * resolves the three ids in order. Construction happens only when every id is found, and a missing
 * one raises a NullPointerException that names it.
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

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;

public final class ActivityStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Its type comes from the xtablayout library, so the view under R.id.tabs must be an XTabLayout
   * or the cast in bind fails.
   */
  @NonNull
  public final XTabLayout tabs;

  private ActivityStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull FrameLayout flContent, @NonNull XTabLayout tabs) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.flContent = flContent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind expects. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Assigning to an XTabLayout casts the found view, so a standard tab layout under this id
      // throws ClassCastException.
      XTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast to LinearLayout fails if the layout's root has
      // another type.
      return new ActivityStepBinding((LinearLayout) rootView, btBack, flContent, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout myvideo_158, a LinearLayout root with four required children: two ImageViews, a
 * FrameLayout and an XTabLayout. inflate builds the tree and calls bind, which looks up each child
 * by ID. bind throws naming the first child it cannot find, and otherwise passes all of them, with
 * the cast root, to the private constructor.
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

public final class Myvideo158Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView myvideoupload;

  @NonNull
  public final XTabLayout tabs;

  private Myvideo158Binding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull FrameLayout flContent, @NonNull ImageView myvideoupload,
      @NonNull XTabLayout tabs) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.flContent = flContent;
    this.myvideoupload = myvideoupload;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Myvideo158Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Myvideo158Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; adding the root to it is left to the
    // attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.myvideo_158, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Myvideo158Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bt_back, fl_content, myvideoupload, tabs. If fl_content is absent,
    // the block exits after one successful lookup with id equal to R.id.fl_content.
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

      id = R.id.myvideoupload;
      ImageView myvideoupload = ViewBindings.findChildViewById(rootView, id);
      if (myvideoupload == null) {
        break missingId;
      }

      id = R.id.tabs;
      XTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new Myvideo158Binding((LinearLayout) rootView, btBack, flContent, myvideoupload, tabs);
    }
    // Converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.activity_tixian_info, exposing only its root LinearLayout and one
 * ImageView. inflate builds the tree, and bind finds that single view or throws a
 * NullPointerException naming its id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityTixianInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  private ActivityTixianInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack) {
    this.rootView = rootView;
    this.btBack = btBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tixian_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianInfoBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. A failed lookup throws directly from inside
    // the null check.
    int id = R.id.bt_back;
    ImageView btBack = ViewBindings.findChildViewById(rootView, id);
    if (btBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This point is reached only when btBack was found. The cast requires the layout root to be a
    // LinearLayout.
    return new ActivityTixianInfoBinding((LinearLayout) rootView, btBack);
  }
}

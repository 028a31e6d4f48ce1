/*
 * Binds the home_goddess_item layout, whose only required child is head, a QMUIRadiusImageView
 * under a RelativeLayout root. inflate builds R.layout.home_goddess_item and passes the root to
 * bind, which either returns an instance holding both views or throws NullPointerException naming
 * head.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HomeGoddessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView head;

  private HomeGoddessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView head) {
    this.rootView = rootView;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGoddessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGoddessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_goddess_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGoddessItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.head;
      // A view of another class under this id fails the assignment with ClassCastException rather
      // than reaching the null check.
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The root is cast without a check, so a different root class throws ClassCastException
      // rather than the missing-view error.
      return new HomeGoddessItemBinding((RelativeLayout) rootView, head);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

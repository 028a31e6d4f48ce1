/*
 * Binds the goddess_list_item layout: inflate builds R.layout.goddess_list_item and passes its
 * root to bind, which finds age, head and name by id and wraps them with the LinearLayout root.
 * Instances come only from bind, so each field is non-null once an object exists.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class GoddessListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView name;

  private GoddessListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull QMUIRadiusImageView head, @NonNull TextView name) {
    this.rootView = rootView;
    this.age = age;
    this.head = head;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoddessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoddessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.goddess_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoddessListItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.head;
      // head must be a QMUIRadiusImageView; a different view class with this id passes the null
      // check but fails this assignment with ClassCastException.
      QMUIRadiusImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new GoddessListItemBinding((LinearLayout) rootView, age, head, name);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_nick layout: a LinearLayout root with TextView ascertain, ImageView btBack
 * and EditText xinnicheng. inflate creates the tree, and bind looks up the three children by ID.
 * bind returns a binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ascertain;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final EditText xinnicheng;

  private ActivityNickBinding(@NonNull LinearLayout rootView, @NonNull TextView ascertain,
      @NonNull ImageView btBack, @NonNull EditText xinnicheng) {
    this.rootView = rootView;
    this.ascertain = ascertain;
    this.btBack = btBack;
    this.xinnicheng = xinnicheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater generates no layout params for the root from a container, so
    // the root's layout_ attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, which decides which ID the error names when several are
      // missing.
      id = R.id.ascertain;
      TextView ascertain = ViewBindings.findChildViewById(rootView, id);
      if (ascertain == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.xinnicheng;
      EditText xinnicheng = ViewBindings.findChildViewById(rootView, id);
      if (xinnicheng == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails here with
      // a ClassCastException.
      return new ActivityNickBinding((LinearLayout) rootView, ascertain, btBack, xinnicheng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

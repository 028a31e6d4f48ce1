/*
 * Gives typed access to the pop_gender layout: a RelativeLayout root plus the TextViews popAlbum,
 * popCamera and popCancel. The binding is built in one pass. inflate creates the view tree from
 * R.layout.pop_gender and hands it to bind, which resolves the three ids in order and only then
 * calls the private constructor.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class PopGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popAlbum;

  @NonNull
  public final TextView popCamera;

  @NonNull
  public final TextView popCancel;

  private PopGenderBinding(@NonNull RelativeLayout rootView, @NonNull TextView popAlbum,
      @NonNull TextView popCamera, @NonNull TextView popCancel) {
    this.rootView = rootView;
    this.popAlbum = popAlbum;
    this.popCamera = popCamera;
    this.popCancel = popCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static PopGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gender, parent, false);
    // Adding the view only after inflating with false keeps root as the returned object; this
    // branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a root holding pop_album and pop_camera but no pop_cancel passes the first two
      // checks, then breaks out with id equal to R.id.pop_cancel.
      id = R.id.pop_album;
      TextView popAlbum = ViewBindings.findChildViewById(rootView, id);
      if (popAlbum == null) {
        break missingId;
      }

      id = R.id.pop_camera;
      TextView popCamera = ViewBindings.findChildViewById(rootView, id);
      if (popCamera == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      return new PopGenderBinding((RelativeLayout) rootView, popAlbum, popCamera, popCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

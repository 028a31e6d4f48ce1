/*
 * item_tag consists of a single TextView with no children, so the layout root and tagItem are the
 * same object. inflate builds that view and bind wraps it. bind performs no child lookup, only a
 * null check and casts.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.net.yuesejiaoyou.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagItem;

  private ItemTagBinding(@NonNull TextView rootView, @NonNull TextView tagItem) {
    this.rootView = rootView;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs here: casting null succeeds, so without this check a null
    // would slip into the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tag view; passing a view that is not a TextView fails here with
    // ClassCastException.
    TextView tagItem = (TextView) rootView;
    return new ItemTagBinding((TextView) rootView, tagItem);
  }
}

/*
 * Binds layout point_store_vip_item, whose LinearLayout root holds four required children: a
 * ShapeLinearLayout and three TextViews. inflate creates the tree and delegates to bind. bind
 * resolves the children by ID and throws on the first one missing; otherwise it stores them,
 * through the private constructor, in public final fields.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.net.yuesejiaoyou.R;

public final class PointStoreVipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout days1;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView type;

  private PointStoreVipItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout days1, @NonNull TextView num1, @NonNull TextView title1,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.days1 = days1;
    this.num1 = num1;
    this.title1 = title1;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointStoreVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointStoreVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the branch below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.point_store_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointStoreVipItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID first. If title1 is missing, days1 and num1 are found, id is left
    // at R.id.title1 after the break, and type is not searched.
    missingId: {
      id = R.id.days1;
      ShapeLinearLayout days1 = ViewBindings.findChildViewById(rootView, id);
      if (days1 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new PointStoreVipItemBinding((LinearLayout) rootView, days1, num1, title1, type);
    }
    // The exception names the missing view by resource name, for example one ending in id/title1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.activity_sign, whose root is a LinearLayout holding two TextViews, an
 * ImageView and an EditText. inflate builds the view tree and bind resolves the four ids in field
 * order. bind returns a binding only when all four views are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ascertain;

  @NonNull
  public final ImageView btBack;

  /**
   * The only editable view in this binding. Its type is EditText, so the cast in bind fails if the
   * layout declares a plain TextView under this id.
   */
  @NonNull
  public final EditText signature;

  @NonNull
  public final TextView tvCount;

  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull TextView ascertain,
      @NonNull ImageView btBack, @NonNull EditText signature, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ascertain = ascertain;
    this.btBack = btBack;
    this.signature = signature;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root. addView below does the
    // attaching when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Ids are tried in the order ascertain, bt_back, signature, tv_count. Only the first missing
    // one reaches the exception.
    missingId: {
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

      id = R.id.signature;
      EditText signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only with all four views non-null. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySignBinding((LinearLayout) rootView, ascertain, btBack, signature,
          tvCount);
    }
    // The failed id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

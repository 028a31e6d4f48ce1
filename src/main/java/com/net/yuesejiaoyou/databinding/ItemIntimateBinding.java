/*
 * Binds the item_intimate layout, a LinearLayout root holding three text views and a rounded
 * avatar image, to final typed fields. inflate creates the view tree and passes it to bind, which
 * looks up name, numbertext, shuoming and touxiang in that order and builds the binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemIntimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numbertext;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final RoundedImageView touxiang;

  private ItemIntimateBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView numbertext, @NonNull TextView shuoming,
      @NonNull RoundedImageView touxiang) {
    this.rootView = rootView;
    this.name = name;
    this.numbertext = numbertext;
    this.shuoming = shuoming;
    this.touxiang = touxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the LinearLayout itself and bind works on it;
    // parent only provides LayoutParams, and attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    // If shuoming and touxiang are both missing, the chain breaks at shuoming, so only that id
    // appears in the message.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numbertext;
      TextView numbertext = ViewBindings.findChildViewById(rootView, id);
      if (numbertext == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new ItemIntimateBinding((LinearLayout) rootView, name, numbertext, shuoming, touxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

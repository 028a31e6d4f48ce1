/*
 * Wraps an item_fans view tree, a RelativeLayout root holding a VIP image, a name text and a
 * rounded avatar image, in typed fields. inflate creates the tree and defers to bind, which builds
 * an instance only when all three children are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView touxiang;

  private ItemFansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView name, @NonNull RoundedImageView touxiang) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.name = name;
    this.touxiang = touxiang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done by addView so
    // bind always receives the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    // Checks run iv_vip, name, touxiang; the first absent one is the one named in the exception.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a wrong root type surfaces as
      // ClassCastException only once all children are present.
      return new ItemFansBinding((RelativeLayout) rootView, ivVip, name, touxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_anchorguide layout, so callers avoid
 * repeated lookups. Both inflate overloads create the layout and hand its root to bind. bind finds
 * the four required children by ID and builds an immutable holder. bind can also be called
 * directly on a root that was inflated elsewhere. A missing child stops construction with an
 * exception, so every public field is non-null once an instance exists.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityAnchorguideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView xieyi1;

  private ActivityAnchorguideBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ImageView btBack, @NonNull TextView tvInfo, @NonNull TextView xieyi1) {
    this.rootView = rootView;
    this.agree = agree;
    this.btBack = btBack;
    this.tvInfo = tvInfo;
    this.xieyi1 = xieyi1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView below. A given
    // parent still supplies layout parameters for the root. With attachToParent true and a null
    // parent, the addView call throws.
    View root = inflater.inflate(R.layout.activity_anchorguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorguideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before checking, so a break leaves id naming the first view
    // not found. For example, if agree and bt_back exist but tv_info does not, the message names
    // tv_info.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.xieyi1;
      TextView xieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (xieyi1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException.
      return new ActivityAnchorguideBinding((LinearLayout) rootView, agree, btBack, tvInfo, xieyi1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

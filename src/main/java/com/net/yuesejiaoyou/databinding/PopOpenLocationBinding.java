/*
 * Holds direct references to a LinearLayout and three text views of the pop_open_location layout
 * under a RelativeLayout root. inflate builds the layout and passes its root to bind. bind checks
 * the IDs ll, tv_close, tv_qd and tv_update_version_content in that order and either returns a
 * filled binding or throws, naming the first one not found.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.net.yuesejiaoyou.R;

public final class PopOpenLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvUpdateVersionContent;

  private PopOpenLocationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvClose, @NonNull TextView tvQd,
      @NonNull TextView tvUpdateVersionContent) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvClose = tvClose;
    this.tvQd = tvQd;
    this.tvUpdateVersionContent = tvUpdateVersionContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_open_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id; if tv_qd is missing, ll and tv_close are found, the
    // break leaves id at R.id.tv_qd, and the message names that ID.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = rootView.findViewById(id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_update_version_content;
      TextView tvUpdateVersionContent = rootView.findViewById(id);
      if (tvUpdateVersionContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top view must be one, otherwise a
      // ClassCastException is thrown.
      return new PopOpenLocationBinding((RelativeLayout) rootView, ll, tvClose, tvQd,
          tvUpdateVersionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

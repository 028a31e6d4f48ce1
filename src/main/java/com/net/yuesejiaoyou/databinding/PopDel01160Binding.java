/*
 * Binds the pop_del_01160 layout, a LinearLayout root with two TextViews named eat and quxiao.
 * Callers either inflate through one of the overloads or hand an existing root to bind, and only
 * bind checks that both children exist before the instance is built.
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

public final class PopDel01160Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eat;

  @NonNull
  public final TextView quxiao;

  private PopDel01160Binding(@NonNull LinearLayout rootView, @NonNull TextView eat,
      @NonNull TextView quxiao) {
    this.rootView = rootView;
    this.eat = eat;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDel01160Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDel01160Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_del_01160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDel01160Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing id. Because id is set before each
    // lookup, the throw below reports the one that failed.
    missingId: {
      id = R.id.eat;
      TextView eat = ViewBindings.findChildViewById(rootView, id);
      if (eat == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type makes it fail with
      // ClassCastException.
      return new PopDel01160Binding((LinearLayout) rootView, eat, quxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

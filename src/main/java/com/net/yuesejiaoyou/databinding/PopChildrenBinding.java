/*
 * Binds layout pop_children, a FrameLayout root with three required children: a
 * VerificationCodeEditText and two TextViews. inflate creates the tree and calls bind, which finds
 * each child by ID. bind throws naming the first child missing, and otherwise passes the children,
 * with the cast root, to the private constructor.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.net.yuesejiaoyou.R;

public final class PopChildrenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerificationCodeEditText edittext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStart;

  private PopChildrenBinding(@NonNull FrameLayout rootView,
      @NonNull VerificationCodeEditText edittext, @NonNull TextView tvCancel,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.tvCancel = tvCancel;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; the attach happens in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChildrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If tv_cancel were missing, edittext would be found, the block
    // would exit with id equal to R.id.tv_cancel, and tv_start would not be searched.
    missingId: {
      id = R.id.edittext;
      VerificationCodeEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when all three
      // children were found.
      return new PopChildrenBinding((FrameLayout) rootView, edittext, tvCancel, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

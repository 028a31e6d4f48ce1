/*
 * Wraps the pop_other_client_login layout: a RelativeLayout root with a QMUIRoundLinearLayout, an
 * inner RelativeLayout and a TextView. Callers get an instance from inflate or bind. bind finds
 * the three children in order and throws if any is absent, so every field is non-null once the
 * instance is constructed.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class PopOtherClientLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout ll;

  /**
   * An inner RelativeLayout found by R.id.rl_content, separate from the private rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvQd;

  private PopOtherClientLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundLinearLayout ll, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvQd) {
    this.rootView = rootView;
    this.ll = ll;
    this.rlContent = rlContent;
    this.tvQd = tvQd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOtherClientLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached, with no parent layout params; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOtherClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_other_client_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOtherClientLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      // The first lookup. QMUIRoundLinearLayout comes from the QMUI library, so the layout must
      // declare that class under this id for the assignment to succeed.
      QMUIRoundLinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      // Only reached after ll, rlContent and tvQd have all resolved; the cast needs the root to be
      // a RelativeLayout.
      return new PopOtherClientLoginBinding((RelativeLayout) rootView, ll, rlContent, tvQd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

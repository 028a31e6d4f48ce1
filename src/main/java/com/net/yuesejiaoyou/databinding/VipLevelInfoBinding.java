/*
 * Wraps the vip_level_info layout, whose root is a QMUIRoundLinearLayout, and exposes only that
 * root. bind looks up no child ids, so it needs just a non-null view of that type.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class VipLevelInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  private VipLevelInfoBinding(@NonNull QMUIRoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent lends layout params. addView attaches it when asked and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLevelInfoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VipLevelInfoBinding((QMUIRoundLinearLayout) rootView);
  }
}

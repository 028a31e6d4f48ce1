/*
 * Binds the level_info layout, whose root is a QMUIRoundLinearLayout with no children looked up by
 * ID. The binding only wraps and returns that root, so bind cannot fail on a missing child view.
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

/**
 * A view binding class for the view {@code level_info.xml}.
 */
public final class LevelInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  private LevelInfoBinding(@NonNull QMUIRoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelInfoBinding bind(@NonNull View rootView) {
    // Even though the parameter is annotated @NonNull, a null view is rejected here with a
    // NullPointerException whose message is "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a QMUIRoundLinearLayout.
    return new LevelInfoBinding((QMUIRoundLinearLayout) rootView);
  }
}

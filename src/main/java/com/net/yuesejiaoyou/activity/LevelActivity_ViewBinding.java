/*
 * Connects LevelActivity's back view to backClick with ButterKnife's debouncing listener, and
 * keeps the view so that unbind can detach it.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class LevelActivity_ViewBinding implements Unbinder {
  private LevelActivity target;

  private View backView;

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target) {
    // Looks the view up from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelActivity_ViewBinding(final LevelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. The listener is removed because it still holds the activity through
    // the captured constructor argument.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

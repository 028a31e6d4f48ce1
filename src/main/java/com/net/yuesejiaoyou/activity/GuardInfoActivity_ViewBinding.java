/*
 * Binds only the back button of GuardInfoActivity to its backClick handler, using a debounced
 * listener. unbind removes that listener and throws if it is called a second time.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class GuardInfoActivity_ViewBinding implements Unbinder {
  private GuardInfoActivity target;

  private View backView;

  public GuardInfoActivity_ViewBinding(GuardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuardInfoActivity_ViewBinding(GuardInfoActivity target, View source) {
    this.target = target;

    // No field is filled here; the lookup only attaches the click handler and throws if bt_back is
    // missing.
    View view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    GuardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

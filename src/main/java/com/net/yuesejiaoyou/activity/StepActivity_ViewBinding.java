/*
 * Binds StepActivity's tab strip and content frame fields and a debounced back-button click to
 * backClick; unbind clears the fields, detaches the listener and throws if it is repeated.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;

public class StepActivity_ViewBinding implements Unbinder {
  private StepActivity target;

  private View btBackView;

  public StepActivity_ViewBinding(StepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StepActivity_ViewBinding(final StepActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups run as soon as the constructor starts, so a layout missing either id fails when
    // the activity binds, not on first use.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", XTabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    StepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.frameLayout = null;

    // Only the back button received a listener, so it is the only view to detach.
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}

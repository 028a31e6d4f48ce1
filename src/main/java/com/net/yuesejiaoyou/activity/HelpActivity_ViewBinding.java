/*
 * Binds HelpActivity's five clickable views to its click handlers with ButterKnife's debouncing
 * listener, which drops rapid repeat taps. Each view is kept in a field so that unbind can detach
 * its listener and drop the reference. unbind may run only once per instance.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View btBackView;

  private View tixingView;

  private View xinxiView;

  private View qitaView;

  private View tvScoreView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tixing, "method 'tixingClick'");
    tixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.xinxi, "method 'xinxiClick'");
    xinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xinxiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qita, "method 'qitaClick'");
    qitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qitaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'scoreClick'");
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call fail at once instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the activity through the final constructor argument it captured, so it
    // must be removed for the view to stop referencing the activity.
    btBackView.setOnClickListener(null);
    btBackView = null;
    tixingView.setOnClickListener(null);
    tixingView = null;
    xinxiView.setOnClickListener(null);
    xinxiView = null;
    qitaView.setOnClickListener(null);
    qitaView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
  }
}

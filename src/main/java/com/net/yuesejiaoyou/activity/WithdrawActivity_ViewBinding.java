/*
 * Connects four views in WithdrawActivity's layout to click handlers: back to backClick, submitp
 * to comfireClick, account_lay to accountClick, and tixian_details to detailClick. No activity
 * fields are assigned. The views are kept only so unbind can detach their listeners. unbind may
 * run once per binding.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View backView;
  private View submitView;
  private View accountLayView;
  private View detailView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Binding from the decor view requires the activity's layout to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, so the layout must contain all four ids
    // for construction to finish.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // The submitp view triggers comfireClick. Like the others, it is debounced, so a rapid double
    // tap on submit calls it only once.
    view = Utils.findRequiredView(source, R.id.submitp, "method 'comfireClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comfireClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_lay, "method 'accountClick'");
    accountLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_details, "method 'detailClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;


    // Removing each listener releases the anonymous class's reference to target. The activity can
    // then be collected even if one of these views outlives it.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    accountLayView.setOnClickListener(null);
    accountLayView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}

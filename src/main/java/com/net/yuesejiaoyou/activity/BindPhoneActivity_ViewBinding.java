/*
 * Binds BindPhoneActivity's code button to its btCode field and gives the code, back and confirm
 * buttons click listeners that call codeClick, backClick and commitClick. The listeners are kept
 * in private fields so unbind can detach them, and unbind throws if called a second time.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131296924;

  private View view2131296501;

  private View view2131296420;

  /**
   * Looks up views in the decor view, so the activity's layout has to be set before binding.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The code button is both a field and a click target: it is found once, cast to TextView, and
    // given the codeClick listener.
    view = Utils.findRequiredView(source, R.id.huoqu, "field 'btCode' and method 'codeClick'");
    target.btCode = Utils.castView(view, R.id.huoqu, "field 'btCode'", TextView.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ascertain, "method 'commitClick'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  /**
   * Nulls the target first so a repeated call throws, then clears btCode and detaches all three
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btCode = null;

    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}

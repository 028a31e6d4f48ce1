/*
 * Connects a PriceActivity to its layout: the vcurrencynum EditText is found under a root view and
 * stored on the activity. The fanhui and confirm buttons get debounced listeners calling backClick
 * and confirmClick. unbind clears the field and both listeners, and throws if run twice.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class PriceActivity_ViewBinding implements Unbinder {
  private PriceActivity target;

  private View view7f09021e;

  private View view7f090177;

  /**
   * Searches from the activity window's decor view, so the content view must already be set.
   */
  public PriceActivity_ViewBinding(PriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceActivity_ViewBinding(final PriceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text names the field
    // in that error.
    target.vcurrencynum = Utils.findRequiredViewAsType(source, R.id.vcurrencynum, "field 'vcurrencynum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'backClick'");
    view7f09021e = view;
    // Debouncing drops a click arriving while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    PriceActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vcurrencynum = null;

    // Clearing the listeners releases the closures that hold the activity.
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}

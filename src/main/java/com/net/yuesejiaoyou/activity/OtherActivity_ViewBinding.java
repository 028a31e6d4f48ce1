/*
 * Connects an OtherActivity to its layout: two EditTexts, wenben and shoujihao, are found under
 * the root view and stored on the activity. The back button and the queren button get debounced
 * listeners that call backClick and commitClick. unbind clears both fields and both listeners, and
 * throws if called a second time.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  private View view7f0900f5;

  private View view7f09054f;

  /**
   * Searches from the activity window's decor view, so setContentView must have run first.
   */
  public OtherActivity_ViewBinding(OtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherActivity_ViewBinding(final OtherActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.wenben = Utils.findRequiredViewAsType(source, R.id.wenben, "field 'wenben'", EditText.class);
    target.shoujihao = Utils.findRequiredViewAsType(source, R.id.shoujihao, "field 'shoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view7f0900f5 = view;
    // Debouncing drops a second click that lands while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.queren, "method 'commitClick'");
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtherActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws instead of clearing released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wenben = null;
    target.shoujihao = null;

    // Removing the listeners releases the closures that capture the activity.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
  }
}

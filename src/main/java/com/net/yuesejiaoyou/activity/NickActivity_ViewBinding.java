/*
 * Binds NickActivity to its layout: the nickname EditText field, a debounced back button calling
 * backClick and the ascertain view calling commitClick; unbind nulls the field, detaches both
 * listeners and throws if it is called again.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class NickActivity_ViewBinding implements Unbinder {
  private NickActivity target;

  private View btBackView;
  private View ascertainView;

  public NickActivity_ViewBinding(NickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NickActivity_ViewBinding(final NickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException quoting the given description if the
    // id is absent or the view is not an EditText, so a layout change fails at bind time rather
    // than later.
    target.xinnicheng = Utils.findRequiredViewAsType(source, R.id.xinnicheng, "field 'xinnicheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // commitClick is bound by its number (2131296420) in the class; in its layout that view is ascertain.
    view = Utils.findRequiredView(source, R.id.ascertain, "method 'commitClick'");
    ascertainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    NickActivity target = this.target;
    // target is the bound flag: it is nulled before anything else is cleared, so a repeated unbind
    // stops at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xinnicheng = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    ascertainView.setOnClickListener(null);
    ascertainView = null;
  }
}

/*
 * Wires a NickEditActivity to its layout: the constructor finds the nickname EditText and the back
 * and confirm buttons under a root view, stores the field, and sends debounced clicks to backClick
 * and comfirmClick. unbind reverses all of it and must run after construction, at most once.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class NickEditActivity_ViewBinding implements Unbinder {
  private NickEditActivity target;

  private View view7f0900f5;

  private View view7f0900c8;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set.
   */
  public NickEditActivity_ViewBinding(NickEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NickEditActivity_ViewBinding(final NickEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted text names the field
    // in that error.
    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view7f0900f5 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is being handled,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.besure, "method 'comfirmClick'");
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    NickEditActivity target = this.target;
    // A second call finds target null and throws rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_nickname = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views stop
    // keeping it reachable.
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}

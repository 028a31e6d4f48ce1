/*
 * Binds GroupMessageActivity's message input and count text, and two clicks: the back view to
 * backClick and the queding view to commitClick. unbind nulls both fields and removes both
 * listeners. A second call throws.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class GroupMessageActivity_ViewBinding implements Unbinder {
  private GroupMessageActivity target;

  private View btBackView;
  private View quedingView;

  public GroupMessageActivity_ViewBinding(GroupMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMessageActivity_ViewBinding(final GroupMessageActivity target, View source) {
    this.target = target;

    View view;
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // The field tvCount is filled from the view with id zhishu.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.zhishu, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    // Debouncing keeps a fast double tap from calling backClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // commitClick is bound by its number (2131297614) in the class; in its layout that view is queding.
    view = Utils.findRequiredView(source, R.id.queding, "method 'commitClick'");
    // The view is kept so unbind can remove this listener later, because the local variable is
    // reused.
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    GroupMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.tvCount = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    // Both listeners come off before the references drop, so no click reaches the cleared target.
    quedingView.setOnClickListener(null);
    quedingView = null;
  }
}

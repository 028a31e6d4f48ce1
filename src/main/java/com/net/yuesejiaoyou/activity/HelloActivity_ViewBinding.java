package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Binds HelloActivity's text input and info text, and two clicks: the back view to backClick and
 * tv_send to sendClick. unbind nulls both fields and removes both listeners, and throws if run
 * twice.
 */
public class HelloActivity_ViewBinding implements Unbinder {
  private HelloActivity target;

  private View btBackView;
  private View tvSendView;

  public HelloActivity_ViewBinding(HelloActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelloActivity_ViewBinding(final HelloActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or has the wrong view type, and the message names
    // the field.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    // The debouncing listener lets only the first of two very quick taps through to backClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // sendClick is bound by its number (2131298412) in the class; in its layout that view is tv_send.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'sendClick'");
    // Saved apart from the reused local variable so that unbind can detach this listener.
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
  }

  @Override
  public void unbind() {
    HelloActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a repeated unbind stops at the check above.
    this.target = null;

    target.editText = null;
    target.tvInfo = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}

package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.net.yuesejiaoyou.R;

/**
 * Binds five views of ChildrenActivity: the title, the code input, the button, and the info and
 * message texts. It also wires two clicks, the button to buttonClick and the back view to
 * backClick. unbind nulls all five fields and removes both listeners, and may run only once.
 */
public class ChildrenActivity_ViewBinding implements Unbinder {
  private ChildrenActivity target;

  private View buttonView;
  private View btBackView;

  public ChildrenActivity_ViewBinding(ChildrenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildrenActivity_ViewBinding(final ChildrenActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", VerificationCodeEditText.class);
    // The button view is looked up once and serves as both the field and the click source, so one
    // missing id fails for both.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClick'");
    // castView throws when the view under that id is not a TextView, naming the field in the
    // message.
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // The local view variable is reused for the second clickable view; the first one is already
    // saved in buttonView for unbind.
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
    ChildrenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editText = null;
    target.button = null;
    target.tvInfo = null;
    target.tvMsg = null;

    // Each listener is cleared before its view reference is dropped, so no click can reach the
    // target after unbind.
    buttonView.setOnClickListener(null);
    buttonView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}

package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Binds IntroActivity's text input and count text, and two clicks: the back view to backClick and
 * ascertain to commitClick. unbind nulls both fields, removes both listeners, and throws when
 * repeated.
 */
public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View backView;
  private View ascertainView;

  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // intro must be an EditText and num a TextView, or the lookup throws and names the field.
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // The back view here has id back, not bt_back.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // commitClick is bound by its number (2131296420) in the class; in its layout that view is ascertain.
    view = Utils.findRequiredView(source, R.id.ascertain, "method 'commitClick'");
    // Kept in its own field because the local variable is reused, so unbind can detach this
    // listener.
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
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intro = null;
    target.num = null;

    // Each listener comes off before its view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    ascertainView.setOnClickListener(null);
    ascertainView = null;
  }
}

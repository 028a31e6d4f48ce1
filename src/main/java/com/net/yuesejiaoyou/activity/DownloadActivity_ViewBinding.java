/*
 * Binds DownloadActivity's label, apk name text, progress bar and button from a root view. It
 * wires button to buttonClick and button1 to btnClick through debouncing listeners, and keeps both
 * views so unbind can detach them. unbind nulls the activity's fields and may run only once.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  private View viewButton;
  private View viewButton1;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    // Binding from the decor view requires the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    // The field is named text but the view id is label; the error description uses the field name.
    target.text = Utils.findRequiredViewAsType(source, R.id.label, "field 'text'", TextView.class);
    target.apkname = Utils.findRequiredViewAsType(source, R.id.apkname, "field 'apkname'", TextView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'buttonClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    // button1 has a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.button1, "method 'btnClick'");
    viewButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.apkname = null;
    target.load = null;
    target.button = null;

    // Detaching the listeners leaves no reference to the activity in these views.
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewButton1.setOnClickListener(null);
    viewButton1 = null;
  }
}

/*
 * Binds ReportActivity to its layout. The image view is both a field and a click target for
 * imageClick; the phone and text EditTexts are plain fields; the back and commit buttons call
 * backClick and commitClick through debounced listeners. unbind nulls the three fields, removes
 * the three listeners and throws on a second call.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View imageviewView;
  private View btBackView;
  private View commitView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // The image view is looked up once and then cast, so one lookup serves both the field and the
    // click handler; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imageview, "field 'imageView' and method 'imageClick'");
    target.imageView = Utils.castView(view, R.id.imageview, "field 'imageView'", ImageView.class);
    imageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageClick();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'commitClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.etPhone = null;
    target.editText = null;

    // imageviewView is the same view as target.imageView, kept separately because the field on the
    // activity has just been nulled.
    imageviewView.setOnClickListener(null);
    imageviewView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

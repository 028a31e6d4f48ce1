/*
 * Binds GukeActivity's svgaImage field to the R.id.svgaImage view found in the given source view,
 * and nulls it again on unbind.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;
import com.opensource.svgaplayer.SVGAImageView;

public class GukeActivity_ViewBinding implements Unbinder {
  private GukeActivity target;

  @UiThread
  public GukeActivity_ViewBinding(GukeActivity target) {
    // Uses the window's decor view as the source for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GukeActivity_ViewBinding(GukeActivity target, View source) {
    this.target = target;

    target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GukeActivity target = this.target;
    // Calling unbind a second time throws, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgaImage = null;
  }
}

/*
 * Binds the svgaImage view of a ZhuboActivity from its layout and clears it again on unbind,
 * following the ButterKnife Unbinder contract.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ZhuboActivity_ViewBinding implements Unbinder {
  private ZhuboActivity target;

  public ZhuboActivity_ViewBinding(ZhuboActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuboActivity_ViewBinding(ZhuboActivity target, View source) {
    this.target = target;

    target.svgaImage = Utils.findRequiredViewAsType(source, R.id.svgaImage, "field 'svgaImage'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    ZhuboActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgaImage = null;
  }
}

/*
 * Binds PhotoActivity's RecyclerView field and wires debounced clicks on the back button and the
 * right-hand image button to backClick and rightClick. The two clickable views are remembered only
 * so unbind can remove their listeners; unbind also nulls the field and may run only once.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View btBackView;
  private View rightImageBtnView;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image_btn, "method 'rightClick'");
    rightImageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    rightImageBtnView.setOnClickListener(null);
    rightImageBtnView = null;
  }
}

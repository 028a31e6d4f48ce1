/*
 * Binds UploadVideo2Activity's preview ImageView field and three debounced click targets: the back
 * button to backClick, the video area to videoClick and the commit text to commitClick. Each
 * clickable view is kept in its own field so unbind can detach its listener after nulling target,
 * and a second unbind throws.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class UploadVideo2Activity_ViewBinding implements Unbinder {
  private UploadVideo2Activity target;

  private View btBackView;
  private View llVideoView;
  private View tvCommitView;

  public UploadVideo2Activity_ViewBinding(UploadVideo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadVideo2Activity_ViewBinding(final UploadVideo2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails the whole bind with an IllegalStateException if iv_video is
    // missing, before any listener has been attached.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'videoClick'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commitClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    UploadVideo2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listeners call the constructor's final target, not this field, so nulling this field
    // alone would not stop them; that is why each view's listener is removed below.
    this.target = null;

    target.imageView = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

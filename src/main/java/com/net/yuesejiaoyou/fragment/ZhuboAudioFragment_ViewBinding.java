/*
 * Binds ZhuboAudioFragment's annotated fields to views in the inflated layout and routes clicks on
 * the mute, gift and end-call views to the fragment's handlers through debouncing listeners. The
 * constructor must run before the fragment uses any bound field. unbind clears the fields and
 * detaches the listeners, and it can run only once.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ZhuboAudioFragment_ViewBinding implements Unbinder {
  private ZhuboAudioFragment target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View ivAudioView;

  private View giftView;

  private View endCallView;

  @UiThread
  public ZhuboAudioFragment_ViewBinding(final ZhuboAudioFragment target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the description string if the id is missing from the layout;
    // iv_mute fills a field and also takes a click.
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivAudio' and method 'jinyinClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_mute, "field 'ivAudio'", ImageView.class);
    ivAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jinyinClick();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // btn_endcall is bound as a field only, with no click handler; the end-call click is on
    // btn_endcall1.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.btn_endcall, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_liwu, "method 'giftClick'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_endcall1, "method 'onEncCallClicked'");
    endCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEncCallClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuboAudioFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAudio = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivBg = null;
    target.time = null;
    target.ivClose = null;

    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    endCallView.setOnClickListener(null);
    endCallView = null;
  }
}

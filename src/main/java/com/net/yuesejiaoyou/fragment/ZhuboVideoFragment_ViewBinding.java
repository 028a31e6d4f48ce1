/*
 * Binds ZhuboVideoFragment's annotated fields to views in the inflated layout and routes clicks to
 * its handlers for mute, beauty panel, local camera toggle, ending the call, tapping the
 * background, gifts, reporting, chat and camera switching. Each lookup is required, so a layout
 * missing any of these ids fails during construction with that id's description string. Views that
 * take clicks are kept in fields so that unbind can detach their listeners. unbind nulls every
 * bound fragment field, removes every listener and throws if it is called again.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ZhuboVideoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target is the sign that the bindings are gone.
   */
  private ZhuboVideoFragment target;

  private View ivAudioView;

  private View ivBeautyView;

  private View ivCameraView;

  private View ivCloseView;

  private View llBaseView;

  private View sendRedPacketView;

  private View reportView;

  private View chatView;

  private View switchCameraView;

  @UiThread
  public ZhuboVideoFragment_ViewBinding(final ZhuboVideoFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are looked up once, cast to the field's type
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_audio, "field 'ivAudio' and method 'jinyinClick'");
    target.ivAudio = Utils.castView(view, R.id.btn_audio, "field 'ivAudio'", ImageView.class);
    ivAudioView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so rapid
    // taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jinyinClick();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_camera_beauty, "field 'ivBeauty' and method 'beatyClick'");
    target.ivBeauty = Utils.castView(view, R.id.btn_camera_beauty, "field 'ivBeauty'", ImageView.class);
    ivBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beatyClick();
      }
    });
    target.beautyControlView = Utils.findRequiredViewAsType(source, R.id.beauty_control, "field 'beautyControlView'", FrameLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.btn_camera_filter, "field 'ivFilter'", ImageView.class);
    // The guanbi view is cast to a TextView, not an ImageView, for the camera toggle.
    view = Utils.findRequiredView(source, R.id.guanbi, "field 'ivCamera' and method 'onLocalVideoMuteClicked'");
    target.ivCamera = Utils.castView(view, R.id.guanbi, "field 'ivCamera'", TextView.class);
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalVideoMuteClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvLiwuRecome = Utils.findRequiredViewAsType(source, R.id.tv_liwu_price, "field 'tvLiwuRecome'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Unlike the audio binding, btn_endcall here both fills ivClose and ends the call on click.
    view = Utils.findRequiredView(source, R.id.btn_endcall, "field 'ivClose' and method 'onEncCallClicked'");
    target.ivClose = Utils.castView(view, R.id.btn_endcall, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEncCallClicked();
      }
    });
    target.remoteContainer = Utils.findRequiredViewAsType(source, R.id.remote_video_view_container, "field 'remoteContainer'", FrameLayout.class);
    target.localContainer = Utils.findRequiredViewAsType(source, R.id.local_video_view_container, "field 'localContainer'", FrameLayout.class);
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu_bottom, "field 'llBottomMenu'", LinearLayout.class);
    // Taps on the base layout are routed to emptyClick.
    view = Utils.findRequiredView(source, R.id.ll_base, "field 'llBase' and method 'emptyClick'");
    target.llBase = Utils.castView(view, R.id.ll_base, "field 'llBase'", RelativeLayout.class);
    llBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyClick();
      }
    });
    // Views bound only for a click are not stored in fragment fields; just the local reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_send_red_packet, "method 'giftClick'");
    sendRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_report_or_delete, "method 'reportClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'chatClick'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera_switch, "method 'switchCamera'");
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCamera();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuboVideoFragment target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops the fragment from keeping the old view tree after
    // unbinding.
    target.ivAudio = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivBeauty = null;
    target.beautyControlView = null;
    target.ivFilter = null;
    target.ivCamera = null;
    target.recyclerView = null;
    target.time = null;
    target.tvLiwuRecome = null;
    target.tvPrice = null;
    target.ivClose = null;
    target.remoteContainer = null;
    target.localContainer = null;
    target.llBottomMenu = null;
    target.llBase = null;

    // The listeners are removed so the views no longer keep a reference back to the fragment.
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    ivBeautyView.setOnClickListener(null);
    ivBeautyView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llBaseView.setOnClickListener(null);
    llBaseView = null;
    sendRedPacketView.setOnClickListener(null);
    sendRedPacketView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
  }
}

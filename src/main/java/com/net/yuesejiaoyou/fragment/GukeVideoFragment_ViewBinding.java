/*
 * Connects a GukeVideoFragment to its inflated layout. The constructor looks up each required view
 * by id inside the given source view and stores it in the fragment's fields. For views with a
 * handler, it also attaches a debounced click listener that forwards to the matching fragment
 * method. Views carrying a listener are also kept in this object's own fields so that unbind can
 * detach them. unbind may run only once; it clears the fragment's view fields and removes every
 * listener set here.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class GukeVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GukeVideoFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other nine View fields below
   * serve the same purpose.
   */
  private View btnAudioView;

  private View guanbiView;

  private View ivGuardView;

  private View tvFocusView;

  private View tvRechargeView;

  private View tvChatView;

  private View idReportOrDeleteView;

  private View btnEndcallView;

  private View btnCameraSwitchView;

  private View idSendRedPacketView;

  public GukeVideoFragment_ViewBinding(GukeVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent from source or the view has another type, so a layout that drops or retypes
    // one of these views fails here at bind time.
    target.layMuteRemoteVideo = Utils.findRequiredViewAsType(source, R.id.lay_remote_mute, "field 'layMuteRemoteVideo'", RelativeLayout.class);
    target.layRedpk = Utils.findRequiredViewAsType(source, R.id.lay_redpk, "field 'layRedpk'", RelativeLayout.class);
    target.redpkUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'redpkUsername'", TextView.class);
    target.redpkValue = Utils.findRequiredViewAsType(source, R.id.txt_rdvalue, "field 'redpkValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain View, cast for
    // the field, and reused for the listener; the local variable view is reassigned for each such
    // binding.
    view = Utils.findRequiredView(source, R.id.btn_audio, "field 'ivJinyin' and method 'jinyinClick'");
    target.ivJinyin = Utils.castView(view, R.id.btn_audio, "field 'ivJinyin'", ImageView.class);
    btnAudioView = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the main
    // thread re-enables it, so a fast double tap calls jinyinClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jinyinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guanbi, "field 'ivCamera' and method 'closeVideo'");
    target.ivCamera = Utils.castView(view, R.id.guanbi, "field 'ivCamera'", TextView.class);
    guanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other handler here, closeVideo receives the clicked view.
        target.closeVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guard, "field 'ivGuard' and method 'guardClick'");
    target.ivGuard = Utils.castView(view, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
    ivGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardClick();
      }
    });
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFucos' and method 'fucosClick'");
    target.tvFucos = Utils.castView(view, R.id.tv_focus, "field 'tvFucos'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fucosClick();
      }
    });
    target.tvLiwuCount = Utils.findRequiredViewAsType(source, R.id.tv_liwu_price, "field 'tvLiwuCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'btRecharge' and method 'rechargeClick'");
    // btRecharge is stored as a plain View, so no cast is made and any view type at this id is
    // accepted.
    target.btRecharge = view;
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // From here on, views are bound only for clicks: the fragment has no field for them, so only
    // this object holds them.
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'chatClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_report_or_delete, "method 'reportClick'");
    idReportOrDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_endcall, "method 'huangupClick'");
    btnEndcallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huangupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera_switch, "method 'changeCamere'");
    btnCameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCamere();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_send_red_packet, "method 'giftClick'");
    idSendRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
  }

  @Override
  public void unbind() {
    GukeVideoFragment target = this.target;
    // A second unbind call fails here instead of running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view tree, so the views can
    // be freed while the fragment instance lives on.
    target.layMuteRemoteVideo = null;
    target.layRedpk = null;
    target.redpkUsername = null;
    target.redpkValue = null;
    target.tvTime = null;
    target.ivJinyin = null;
    target.ivCamera = null;
    target.ivGuard = null;
    target.ivHead1 = null;
    target.tvName1 = null;
    target.tvFucos = null;
    target.tvLiwuCount = null;
    target.tvPrice = null;
    target.btRecharge = null;
    target.recyclerView = null;

    // Each listener is an inner class holding target, so removing it breaks the link from the view
    // back to the fragment.
    btnAudioView.setOnClickListener(null);
    btnAudioView = null;
    guanbiView.setOnClickListener(null);
    guanbiView = null;
    ivGuardView.setOnClickListener(null);
    ivGuardView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    idReportOrDeleteView.setOnClickListener(null);
    idReportOrDeleteView = null;
    btnEndcallView.setOnClickListener(null);
    btnEndcallView = null;
    btnCameraSwitchView.setOnClickListener(null);
    btnCameraSwitchView = null;
    idSendRedPacketView.setOnClickListener(null);
    idSendRedPacketView = null;
  }
}

/*
 * Connects MineFragment's fields to the views of its layout and wires each clickable view to a
 * handler on the fragment. Most clickable views are looked up once; that single lookup feeds both
 * a typed field on the fragment and a listener stored in this holder. unbind nulls every fragment
 * field, then removes each stored listener. It depends on target being set, and throws if called
 * again. Several field names differ from their ids, for example ivAvater from touxiang and
 * switchWurao from mine_wurao.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.SwitchButton;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * One entry per view given a listener, kept so unbind can detach each listener. Views without a
   * listener, such as the two switches, are not stored here.
   */
  private View tvFansView;
  private View tvFocusView;
  private View tvVideoView;
  private View tvMoneyView;
  private View tvRenzhenView;
  private View tvPhotoView;
  private View tvWuraoView;
  private View tvPriceView;
  private View tvPrice2View;
  private View llZhuboView;
  private View tvScoreView;
  private View tvFreeView;
  private View llZjfView;
  private View tvZjfView;
  private View tvGuardView;
  private View ivEditView;
  private View tvSetView;
  private View tvShareView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvater = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'ivAvater'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView fails if the id is absent. castView then fails with IllegalStateException
    // if tv_fans is not a TextView, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'fansClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    tvFansView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives, on this or any other
    // debounced view, before the main thread has finished handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fansClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'focusClick'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusClick();
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'videoClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'rechargeClick'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renzhen, "field 'tvRenzhen' and method 'renzhenClick'");
    target.tvRenzhen = Utils.castView(view, R.id.tv_renzhen, "field 'tvRenzhen'", TextView.class);
    tvRenzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renzhenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'photoClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    // A tap on tv_wurao calls walletClick. The do-not-disturb toggle itself is the separate
    // switchWurao below.
    view = Utils.findRequiredView(source, R.id.tv_wurao, "field 'tvWurao' and method 'walletClick'");
    target.tvWurao = Utils.castView(view, R.id.tv_wurao, "field 'tvWurao'", TextView.class);
    tvWuraoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick();
      }
    });
    // Both switches are bound as fields only; no listener is attached here, so any reaction to
    // toggling must be set up elsewhere.
    target.switchWurao = Utils.findRequiredViewAsType(source, R.id.mine_wurao, "field 'switchWurao'", SwitchButton.class);
    target.switchBacklive = Utils.findRequiredViewAsType(source, R.id.mine_backlive, "field 'switchBacklive'", SwitchButton.class);
    // tv_price and tv_price2 both call priceClick, so the handler cannot tell from its arguments
    // which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'priceClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2' and method 'priceClick'");
    target.tvPrice2 = Utils.castView(view, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    tvPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceClick();
      }
    });
    target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", SimpleMarqueeView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'llPrice2'", LinearLayout.class);
    // The whole ll_zhubo row is clickable and calls vipClick.
    view = Utils.findRequiredView(source, R.id.ll_zhubo, "field 'llZhubo' and method 'vipClick'");
    target.llZhubo = Utils.castView(view, R.id.ll_zhubo, "field 'llZhubo'", LinearLayout.class);
    llZhuboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'scoreClick'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreClick();
      }
    });
    // llFree must be a FrameLayout, while its inner tv_free carries the freeInfoClick listener.
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tvFree' and method 'freeInfoClick'");
    target.tvFree = Utils.castView(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    tvFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeInfoClick();
      }
    });
    target.llBackLive = Utils.findRequiredViewAsType(source, R.id.ll_backlive, "field 'llBackLive'", LinearLayout.class);
    // Like the price pair, the ll_zjf container and the tv_zjf text both call zjfClick. llZjf must
    // be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_zjf, "field 'llZjf' and method 'zjfClick'");
    target.llZjf = Utils.castView(view, R.id.ll_zjf, "field 'llZjf'", RelativeLayout.class);
    llZjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zjfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjf, "field 'tvZjf' and method 'zjfClick'");
    target.tvZjf = Utils.castView(view, R.id.tv_zjf, "field 'tvZjf'", TextView.class);
    tvZjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zjfClick();
      }
    });
    // freeCall is bound as a plain View, so any view type with id free_call is accepted without a
    // cast check.
    target.freeCall = Utils.findRequiredView(source, R.id.free_call, "field 'freeCall'");
    target.tvFreeCallNum = Utils.findRequiredViewAsType(source, R.id.tv_free_call_num, "field 'tvFreeCallNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guard, "field 'tvGuard' and method 'guardClick'");
    target.tvGuard = Utils.castView(view, R.id.tv_guard, "field 'tvGuard'", TextView.class);
    tvGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardClick();
      }
    });
    // iv_edit, tv_set and tv_share only get listeners; the fragment holds no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'editClick'");
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'settingClick'");
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'shareClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  /**
   * Fragment fields are cleared first, then the listeners, so after unbind neither side refers to
   * the other's views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is taken into a local and the field nulled right away, so a repeated unbind fails at
    // once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvater = null;
    target.tvName = null;
    target.tvFans = null;
    target.tvFocus = null;
    target.tvId = null;
    target.tvVideo = null;
    target.tvMoney = null;
    target.tvRenzhen = null;
    target.tvPhoto = null;
    target.tvWurao = null;
    target.switchWurao = null;
    target.switchBacklive = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.simpleMarqueeView = null;
    target.llPrice = null;
    target.llPrice2 = null;
    target.llZhubo = null;
    target.tvScore = null;
    target.llFree = null;
    target.tvFree = null;
    target.llBackLive = null;
    target.llZjf = null;
    target.tvZjf = null;
    target.freeCall = null;
    target.tvFreeCallNum = null;
    target.tvGuard = null;

    // Each stored view gets a null listener and is then dropped. All eighteen were assigned in the
    // constructor, so none is null here.
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvRenzhenView.setOnClickListener(null);
    tvRenzhenView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvWuraoView.setOnClickListener(null);
    tvWuraoView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvPrice2View.setOnClickListener(null);
    tvPrice2View = null;
    llZhuboView.setOnClickListener(null);
    llZhuboView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    tvFreeView.setOnClickListener(null);
    tvFreeView = null;
    llZjfView.setOnClickListener(null);
    llZjfView = null;
    tvZjfView.setOnClickListener(null);
    tvZjfView = null;
    tvGuardView.setOnClickListener(null);
    tvGuardView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}

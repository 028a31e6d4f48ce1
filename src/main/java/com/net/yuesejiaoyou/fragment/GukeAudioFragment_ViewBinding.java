/*
 * Wires GukeAudioFragment's views and clicks. The constructor looks up each id in the inflated
 * source view and stores it in the fragment's field. It also attaches debounced click listeners
 * that call the fragment's handlers, and both end-call ids go to huangupClick. unbind reverses all
 * of this once, clearing the fields and listeners, and a second call throws.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class GukeAudioFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private GukeAudioFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view7f090349;

  private View view7f090806;

  private View view7f090111;

  private View view7f090861;

  private View view7f090112;

  private View view7f090347;

  public GukeAudioFragment_ViewBinding(final GukeAudioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or its view has another
    // type; the quoted text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'ivJinyin' and method 'jinyinClick'");
    target.ivJinyin = Utils.castView(view, R.id.iv_mute, "field 'ivJinyin'", ImageView.class);
    view7f090349 = view;
    // All DebouncingOnClickListener instances share one enabled flag that turns back on in the
    // next main-thread pass, so a quick double tap on any of these buttons runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jinyinClick();
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFucos' and method 'fucosClick'");
    target.tvFucos = Utils.castView(view, R.id.tv_focus, "field 'tvFucos'", TextView.class);
    view7f090806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fucosClick();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.llCalling = Utils.findRequiredViewAsType(source, R.id.ll_calling, "field 'llCalling'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_endcall, "field 'ivEnd' and method 'huangupClick'");
    target.ivEnd = Utils.castView(view, R.id.btn_endcall, "field 'ivEnd'", ImageView.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huangupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'btRecharge' and method 'rechargeClick'");
    // No cast is needed because the recharge field is a plain View.
    target.btRecharge = view;
    view7f090861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    // The second end-call button gets only a listener, with no field.
    view = Utils.findRequiredView(source, R.id.btn_endcall1, "method 'huangupClick'");
    view7f090112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huangupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liwu, "method 'giftClick'");
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
  }

  @Override
  public void unbind() {
    GukeAudioFragment target = this.target;
    // A second unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivJinyin = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvFucos = null;
    target.tvPrice = null;
    target.ivBg = null;
    target.llCalling = null;
    target.ivEnd = null;
    target.btRecharge = null;

    // Removing the listeners drops their references to the fragment.
    view7f090349.setOnClickListener(null);
    view7f090349 = null;
    view7f090806.setOnClickListener(null);
    view7f090806 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090861.setOnClickListener(null);
    view7f090861 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}

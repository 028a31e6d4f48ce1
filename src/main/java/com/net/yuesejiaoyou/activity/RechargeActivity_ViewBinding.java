/*
 * Binds a RechargeActivity to its layout. Seven display views are looked up and cast into activity
 * fields. The bt_back, btn_wx and btn_alipay buttons get debouncing click listeners that forward
 * to backClick, wexinClick and alipayClick. Those buttons are held only by this binding, not by
 * the activity, so that unbind can detach their listeners. unbind nulls everything and throws if
 * called twice.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View backView;

  private View wxView;

  private View alipayView;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field tvMoney is bound to the id tv_coin; because the names differ, renaming either side
    // needs the other checked.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvMoney'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.ivNoticeImage = Utils.findRequiredViewAsType(source, R.id.iv_notice_image, "field 'ivNoticeImage'", ImageView.class);
    target.tvNoticeText = Utils.findRequiredViewAsType(source, R.id.tv_notice_text, "field 'tvNoticeText'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // Method-only binding: the view is found and wired to backClick, but no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx, "method 'wexinClick'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wexinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alipay, "method 'alipayClick'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipayClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The first call nulls target, so a repeated call reaches the throw below instead of touching
    // the listeners again.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvMoney = null;
    target.tvMoneyInfo = null;
    target.llNotice = null;
    target.ivNoticeImage = null;
    target.tvNoticeText = null;
    target.text2 = null;

    backView.setOnClickListener(null);
    backView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}

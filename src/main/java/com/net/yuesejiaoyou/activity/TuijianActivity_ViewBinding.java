/*
 * Binds TuijianActivity. The source-view constructor finds the balance, account, amount and info
 * views by id and stores them in the activity's fields. It also attaches debouncing listeners that
 * call accountClick, infoClick, backClick, detailClick and submitClick. tvAccount and tvInfo are
 * both fields and click targets, so each is found once, then cast and given a listener. unbind
 * must run only once; it clears the fields and detaches all five listeners.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class TuijianActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TuijianActivity target;

  private View viewAccount;

  private View viewInfo;

  private View viewBack;

  private View viewDetail;

  private View viewSubmit;

  public TuijianActivity_ViewBinding(TuijianActivity target) {
    // Searches the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TuijianActivity_ViewBinding(final TuijianActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The description string appears in the exception message if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'accountClick'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not.
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    viewAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountClick();
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'infoClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'detailClick'");
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'submitClick'");
    viewSubmit = view;
    // Debouncing ignores clicks that arrive before the first one has been handled, so one tap on
    // confirm calls submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    TuijianActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvAccount = null;
    target.tvNum = null;
    target.tvInfo = null;

    // Removing the listeners stops the views from calling into the activity after it is unbound.
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

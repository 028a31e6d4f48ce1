/*
 * Binds ChargeSettingActivity's views and click handlers from a root view and releases them in
 * unbind. The constructor looks up each required view by id, assigns the text views to the
 * activity's fields, and wires listeners: all four price views call price2Click with the tapped
 * view, bt_back calls backClick, and tv_commit calls commitClick. Every view given a listener is
 * kept in a field so unbind can detach it later. unbind may run only once, since it clears target
 * and refuses a second call.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ChargeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private ChargeSettingActivity target;

  private View viewPrice2;
  private View viewPrice3;
  private View viewPrice4;
  private View viewPrice5;
  private View viewBack;
  private View viewCommit;

  public ChargeSettingActivity_ViewBinding(ChargeSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeSettingActivity_ViewBinding(final ChargeSettingActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception when the id is absent from the layout,
    // rather than leaving the field null.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    View view;
    // The description names both the field and the method so a failed lookup reports what needed
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2' and method 'price2Click'");
    target.tvPrice2 = Utils.castView(view, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    viewPrice2 = view;
    // The debouncing listener ignores rapid repeat taps; it forwards the tapped view so
    // price2Click can tell which option was chosen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price2Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price3, "field 'tvPrice3' and method 'price2Click'");
    target.tvPrice3 = Utils.castView(view, R.id.tv_price3, "field 'tvPrice3'", TextView.class);
    viewPrice3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price2Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price4, "field 'tvPrice4' and method 'price2Click'");
    target.tvPrice4 = Utils.castView(view, R.id.tv_price4, "field 'tvPrice4'", TextView.class);
    viewPrice4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price2Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price5, "field 'tvPrice5' and method 'price2Click'");
    target.tvPrice5 = Utils.castView(view, R.id.tv_price5, "field 'tvPrice5'", TextView.class);
    viewPrice5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price2Click(p0);
      }
    });
    // bt_back and tv_commit get listeners only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commitClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChargeSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvPrice4 = null;
    target.tvPrice5 = null;

    // Detaching the listeners means the views no longer hold anonymous listeners that capture the
    // activity.
    viewPrice2.setOnClickListener(null);
    viewPrice2 = null;
    viewPrice3.setOnClickListener(null);
    viewPrice3 = null;
    viewPrice4.setOnClickListener(null);
    viewPrice4 = null;
    viewPrice5.setOnClickListener(null);
    viewPrice5 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}

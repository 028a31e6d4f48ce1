/*
 * Binds a MessageFragment to its layout. The constructor fills the fragment's tabLayout, viewPager
 * and tvZjf fields from the source view. It also attaches debounced click listeners that call
 * zjfClick, clearClick, rankClick, recordClick and kefuClick. Clickable views are kept here too so
 * unbind can remove their listeners; unbind clears the fragment fields and may be called only
 * once.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private MessageFragment target;

  private View tvZjfView;

  private View tvClearView;

  private View tvPhbView;

  private View tvRecordView;

  private View tvKfView;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    // tv_zjf is the only clickable view that is also a fragment field, so it is looked up once,
    // cast to TextView and reused for its listener.
    view = Utils.findRequiredView(source, R.id.tv_zjf, "field 'tvZjf' and method 'zjfClick'");
    target.tvZjf = Utils.castView(view, R.id.tv_zjf, "field 'tvZjf'", TextView.class);
    tvZjfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zjfClick();
      }
    });
    // The four views from here on have no fragment field; only this object keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clearClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phb, "method 'rankClick'");
    tvPhbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'recordClick'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf, "method 'kefuClick'");
    tvKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefuClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvZjf = null;

    // Removing each listener drops the inner object holding target, so these views no longer reach
    // the fragment.
    tvZjfView.setOnClickListener(null);
    tvZjfView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvPhbView.setOnClickListener(null);
    tvPhbView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvKfView.setOnClickListener(null);
    tvKfView = null;
  }
}

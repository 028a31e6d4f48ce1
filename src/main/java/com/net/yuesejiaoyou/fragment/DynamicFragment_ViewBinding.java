/*
 * Wires DynamicFragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type, stores it on the
 * target, and gives each clickable view a listener that calls the matching handler. It keeps its
 * own references to the clickable views so unbind can detach those listeners. unbind clears every
 * field and listener and may run only once.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.net.yuesejiaoyou.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View tvNewView;
  private View tvHotView;
  private View tvFocusView;
  /**
   * iv_add has no field in the fragment; it is kept here purely for its click listener.
   */
  private View ivAddView;

  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", XTabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_content, "field 'frameLayout'", FrameLayout.class);
    // Found once as a plain View, because the same view both fills a field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'newClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'hotClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotClick();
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
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound only for its click handler, so nothing is assigned to the target.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'addClick'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // target is nulled on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.frameLayout = null;
    target.tvNew = null;
    target.tvHot = null;
    target.tvFocus = null;
    target.llType = null;
    target.tvTitle = null;

    // Detaching each listener drops the anonymous class's captured reference to the fragment.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

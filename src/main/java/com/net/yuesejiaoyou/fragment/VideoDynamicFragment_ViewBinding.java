/*
 * Binds the refresh layout, grid, tab labels and tab row of the video grid fragment into its
 * fields, and routes taps on the three tab labels to newClick, hotClick and focusClick. A missing
 * id or a wrong view class makes the lookups throw during construction. unbind nulls the fragment
 * fields, then detaches each stored click listener, and throws if run a second time.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoDynamicFragment_ViewBinding implements Unbinder {
  private VideoDynamicFragment target;

  /**
   * The three tab views are kept here so unbind can still reach them after the fragment's own
   * fields are set to null.
   */
  private View tvNewClick;

  private View tvHotClick;

  private View tvFocusClick;

  public VideoDynamicFragment_ViewBinding(final VideoDynamicFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'newClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewClick = view;
    // Debouncing drops a repeat tap that lands before the first one is handled, so a quick double
    // tap reloads the list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'hotClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'focusClick'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    tvFocusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusClick();
      }
    });
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call hit the check above and
    // throw.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvNew = null;
    target.tvHot = null;
    target.tvFocus = null;
    target.llType = null;

    tvNewClick.setOnClickListener(null);
    tvNewClick = null;
    tvHotClick.setOnClickListener(null);
    tvHotClick = null;
    tvFocusClick.setOnClickListener(null);
    tvFocusClick = null;
  }
}

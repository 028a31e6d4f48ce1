/*
 * Finds VipActivity's views by id, assigns them to its fields, and makes a tap on the back icon
 * call backClick; unbind undoes both. The constructor must run after the layout is set, because
 * every lookup is required and fails when an id is missing. unbind may run only once.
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

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View ivBackView;

  public VipActivity_ViewBinding(VipActivity target) {
    // With no root given, lookups start at the window's decor view, which is the whole page.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error thrown when the view is absent or has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llZhubo = Utils.findRequiredViewAsType(source, R.id.ll_zhubo, "field 'llZhubo'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the task
    // posted by the previous click, so a quick double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind throws, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivHead = null;
    target.tvTime = null;
    target.tvInfo = null;
    target.recyclerView = null;
    target.llZhubo = null;
    target.llUser = null;

    // Removing the listener drops the view's path back to the activity, so the closed page is not
    // kept alive through it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

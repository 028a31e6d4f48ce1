package com.net.yuesejiaoyou.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Looks up CallHistoryActivity's refresh layout and list in the given root, hooks the back view to
 * backClick, and in unbind nulls the fields and removes the listener. unbind may run only once.
 */
public class CallHistoryActivity_ViewBinding implements Unbinder {
  private CallHistoryActivity target;

  private View btBackView;

  public CallHistoryActivity_ViewBinding(CallHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallHistoryActivity_ViewBinding(final CallHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    CallHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields lets the activity drop its view references after unbind.
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listener is removed from the kept view before the reference drops, so no later click
    // reaches the cleared target.
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}

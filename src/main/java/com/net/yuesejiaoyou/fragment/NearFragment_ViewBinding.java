/*
 * Wires NearFragment's four view fields to their ids and sends clicks on the add view to add().
 * vipHint and add are stored as plain View, so no cast is needed for them. unbind nulls the fields
 * and detaches the listener, and throws if it is called a second time.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NearFragment_ViewBinding implements Unbinder {
  private NearFragment target;

  private View addView;

  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field's type is View, so it needs a lookup but no cast.
    target.vipView = Utils.findRequiredView(source, R.id.vipHint, "field 'vipView'");
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'add'");
    // The same view fills the fragment field and is kept here so unbind can remove its listener.
    target.add = view;
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    NearFragment target = this.target;
    // target is nulled next, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vipView = null;
    target.add = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}

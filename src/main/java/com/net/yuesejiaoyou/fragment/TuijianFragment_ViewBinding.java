/*
 * Binds the list and refresh views of TuijianFragment from its layout into its fields. It fails at
 * once if either id is missing or holds a view of another type. unbind clears both fields and the
 * target, and a second unbind throws.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuijianFragment_ViewBinding implements Unbinder {
  private TuijianFragment target;

  public TuijianFragment_ViewBinding(final TuijianFragment target, View source) {
    this.target = target;

    // In this layout the list view has the id theme_grre, not recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.theme_grre, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TuijianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

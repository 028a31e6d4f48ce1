// Stand-in for SmartRefreshLayout's OnRefreshListener (library not usable in this AndroidX build).
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}

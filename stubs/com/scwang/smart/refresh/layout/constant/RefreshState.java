// Stand-in for SmartRefreshLayout's RefreshState (library not usable in this AndroidX build): the
// states the stand-in layout passes through.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    Loading
}

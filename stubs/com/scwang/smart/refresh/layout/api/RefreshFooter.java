// Stand-in for SmartRefreshLayout's RefreshFooter (library not usable in this AndroidX build): the
// view shown below the content while more data loads.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    /** colors[0] is the background, colors[1] (if given) the text/indicator color. */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    boolean setNoMoreData(boolean noMoreData);
}

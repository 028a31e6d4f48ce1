// Stand-in for SmartRefreshLayout's RefreshHeader (library not usable in this AndroidX build): the
// view shown above the content while the user pulls down or a refresh runs.
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    /** colors[0] is the background, colors[1] (if given) the text/indicator color. */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}

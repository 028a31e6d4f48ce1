// Stand-in for SmartRefreshLayout's DefaultRefreshHeaderCreator (library not usable in this AndroidX
// build): makes the header of every layout that has none in its XML.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

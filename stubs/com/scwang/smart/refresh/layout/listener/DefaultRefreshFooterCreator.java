// Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (library not usable in this AndroidX
// build): makes the footer of every layout that has none in its XML.
package com.scwang.smart.refresh.layout.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

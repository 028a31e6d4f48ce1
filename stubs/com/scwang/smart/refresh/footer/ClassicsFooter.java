// Stand-in for SmartRefreshLayout's classic footer (library not usable in this AndroidX build): a
// centred row with a progress spinner (shown while loading) and a title saying whether more data
// is loading or there is none left.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;
    private boolean noMoreData;
    private boolean loading;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(50));
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        title = new TextView(context);
        title.setTextSize(16);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(10);
        addView(title, lp);
        onStateChanged(null, RefreshState.None, RefreshState.None);
    }

    public ClassicsFooter setTextSizeTitle(float sizeSp) {
        title.setTextSize(sizeSp);
        return this;
    }

    public ClassicsFooter setAccentColor(int color) {
        title.setTextColor(color);
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    /** Size of the progress spinner, in dp. */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        // The library's footer sizes its arrow image as well as the spinner; this footer has no
        // arrow, so only the spinner changes size.
        LayoutParams lp = (LayoutParams) progress.getLayoutParams();
        lp.width = lp.height = dp(sizeDp);
        progress.setLayoutParams(lp);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setAccentColor(colors[1]);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        loading = newState == RefreshState.Loading;
        progress.setVisibility(loading ? VISIBLE : GONE);
        // Only Loading has its own text here; the library's footer also shows release-to-load and
        // load-finished texts, which this footer shows as the pull prompt.
        title.setText(loading ? "正在加载…" : noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        RefreshState state = loading ? RefreshState.Loading : RefreshState.None;
        onStateChanged(null, state, state);
        return true;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

// Stand-in for SmartRefreshLayout (the served build targets the old support library): a ViewGroup
// hosting one scrolling content view that fills it. Pulling the content down while it is at its
// top shows the header and, past the header's height, starts a refresh (onRefresh) that lasts until
// finishRefresh. Reaching the content's end (after a scroll, or pulling up there) starts a load
// (onLoadMore, footer shown) until finishLoadMore, unless load-more is off or there is no more data.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int[] primaryColors;
    private RefreshState state = RefreshState.None;
    /** Offset of the content: above 0 the header shows above it, below 0 the footer below it. */
    private int spinner;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiListener multiListener;
    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean pulledUp;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** The multi listener takes both the refresh and the load-more calls, and the state calls. */
    public RefreshLayout setOnMultiListener(OnMultiListener listener) {
        multiListener = listener;
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        primaryColors = colors;
        if (header != null) header.setPrimaryColors(colors);
        if (footer != null) footer.setPrimaryColors(colors);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        runLater(0, () -> {
            this.noMoreData = noMoreData;
            if (footer != null) footer.setNoMoreData(noMoreData);
        });
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh after the delay (ms), on the main thread, if the layout is idle then. */
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None) return false;
        // When the delay ends the header jumps open; the real autoRefresh animates it open.
        handler.postDelayed(() -> {
            if (state == RefreshState.None) startRefresh();
        }, delayed);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        runLater(0, () -> {
            // The header closes in one step, straight from Refreshing to None, whereas the real
            // layout first passes through RefreshFinish and animates the header away.
            if (state != RefreshState.Refreshing) return;
            setSpinner(0);
            setState(RefreshState.None);
            if (multiListener != null) multiListener.onHeaderFinish(header, success);
        });
        return this;
    }

    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        runLater(delayed, () -> {
            // Loading goes straight to None with the footer snapping shut, whereas the real layout
            // passes through LoadFinish first.
            if (state == RefreshState.Loading) {
                setSpinner(0);
                setState(RefreshState.None);
                if (multiListener != null) multiListener.onFooterFinish(footer, success);
            }
            if (noMoreData) {
                this.noMoreData = true;
                if (footer != null) footer.setNoMoreData(true);
            }
        });
        return this;
    }

    private void runLater(int delayed, Runnable action) {
        if (delayed <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.postDelayed(action, delayed);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    /** Sorts the children into header, footer and content; makes a header/footer when missing. */
    private void ensureParts() {
        View found = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else if (found == null) {
                found = child;
            }
        }
        if (found != content) {
            content = found;
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        if (dy > 0 && view == content) tryLoadMore();
                    }
                });
            }
        }
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addViewInLayout(header.getView(), -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (primaryColors != null) header.setPrimaryColors(primaryColors);
            header.onStateChanged(this, RefreshState.None, state);
        }
        if (footer == null) {
            footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addViewInLayout(footer.getView(), -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (primaryColors != null) footer.setPrimaryColors(primaryColors);
            footer.setNoMoreData(noMoreData);
            footer.onStateChanged(this, RefreshState.None, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int contentW = 0;
        int contentH = 0;
        if (content != null && (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentW = content.getMeasuredWidth();
            contentH = content.getMeasuredHeight();
        }
        int width = resolveSize(contentW + padW, widthMeasureSpec);
        int height = resolveSize(contentH + padH, heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - padW), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - padH), MeasureSpec.EXACTLY));
        }
        int sideSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(sideSpec, freeSpec);
        footer.getView().measure(sideSpec, freeSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (state == RefreshState.Refreshing) spinner = headerHeight();
        if (state == RefreshState.Loading) spinner = -footerHeight();
        if (content != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop() + spinner;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // Outside the content's offset the header/footer lie beyond the edges and are clipped away.
        View headerView = header.getView();
        int headerBottom = Math.max(spinner, 0);
        headerView.layout(0, headerBottom - headerView.getMeasuredHeight(), headerView.getMeasuredWidth(), headerBottom);
        View footerView = footer.getView();
        int footerTop = (b - t) + Math.min(spinner, 0);
        footerView.layout(0, footerTop, footerView.getMeasuredWidth(), footerTop + footerView.getMeasuredHeight());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Pulls are read from raw touch events only; the real layout also follows nested scrolling
        // from the content, which this stub does not.
        if (content == null || !isEnabled()) return super.dispatchTouchEvent(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = y;
                dragging = false;
                pulledUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - downY;
                boolean vertical = Math.abs(dy) > Math.abs(event.getX() - downX);
                if (!dragging && vertical && dy > touchSlop && state == RefreshState.None && !content.canScrollVertically(-1)) {
                    // The content is at its top and the finger goes down: the pull is ours from now on.
                    dragging = true;
                    dragStartY = y;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                } else if (!dragging && !pulledUp && vertical && dy < -touchSlop && !content.canScrollVertically(1)) {
                    pulledUp = true;
                    tryLoadMore();
                }
                if (dragging) {
                    pullTo((y - dragStartY) / 2);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else {
                        setSpinner(0);
                        setState(RefreshState.None);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void pullTo(float offset) {
        int headerHeight = headerHeight();
        int max = headerHeight * 3;
        int value = (int) Math.max(0, Math.min(offset, max));
        setSpinner(value);
        setState(value >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        if (multiListener != null) {
            // Progress is reported only while a finger drags, whereas the real layout also reports
            // it with isDragging false as the header opens or closes by itself.
            multiListener.onHeaderMoving(header, true, value / (float) headerHeight, value, headerHeight, max);
        }
    }

    private void startRefresh() {
        setSpinner(headerHeight());
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void tryLoadMore() {
        if (enableLoadMore && !noMoreData && state == RefreshState.None && loadMoreListener != null
                && content != null && !content.canScrollVertically(1)) {
            setSpinner(-footerHeight());
            setState(RefreshState.Loading);
            loadMoreListener.onLoadMore(this);
        }
    }

    private void setSpinner(int value) {
        // Offsets change in one step and take effect at the next layout pass; the real layout
        // animates the spinner instead.
        if (spinner != value) {
            spinner = value;
            requestLayout();
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, oldState, newState);
        if (footer != null) footer.onStateChanged(this, oldState, newState);
        if (multiListener != null) multiListener.onStateChanged(this, oldState, newState);
    }

    private int headerHeight() {
        int height = header != null ? header.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : Math.round(60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        int height = footer != null ? footer.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : Math.round(50 * getResources().getDisplayMetrics().density);
    }
}

// Stand-in for the PathLayoutManager library (com.wuyr.pathlayoutmanager, not served): lays the
// items out one after another along a Path, itemOffset apart, centred on the path's points and
// scaled by the configured scale ratios. Scrolling moves the items along the path; the item at
// the middle of the path is the selected one, reported to OnItemSelectedListener when scrolling
// stops there (with auto-select on, a scroll that stops between two items settles on the nearer).
// Only the plain (non-looping) scroll mode is done: the scroll mode is kept but changes nothing.
package com.wuyr.pathlayoutmanager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PathLayoutManager extends RecyclerView.LayoutManager {

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    private final PathMeasure pathMeasure;
    private final float pathLength;
    private final int itemOffset;
    private final float[] pos = new float[2];
    private final float[] tan = new float[2];

    private int orientation = RecyclerView.VERTICAL;
    private boolean itemDirectionFixed;
    private boolean autoSelect;
    private int scrollMode;
    private float[] scaleRatio;
    private OnItemSelectedListener onItemSelectedListener;

    private RecyclerView recyclerView;
    /** Distance scrolled along the path; item i sits at the middle when it is i * itemOffset. */
    private float offset;
    private int lastReported = RecyclerView.NO_POSITION;

    public PathLayoutManager(Path path, int itemOffset) {
        pathMeasure = new PathMeasure(path, false);
        pathLength = pathMeasure.getLength();
        this.itemOffset = Math.max(1, itemOffset);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public boolean isItemDirectionFixed() {
        return itemDirectionFixed;
    }

    public void setItemDirectionFixed(boolean fixed) {
        itemDirectionFixed = fixed;
        requestLayout();
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    /** Pairs of (scale, fraction of the path), fractions rising; scales between are interpolated. */
    public void setItemScaleRatio(float... ratios) {
        scaleRatio = ratios;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void smoothScrollToPosition(int position) {
        if (recyclerView == null || getItemCount() == 0) {
            return;
        }
        position = Math.max(0, Math.min(position, getItemCount() - 1));
        int delta = Math.round(position * itemOffset - offset);
        if (delta == 0) {
            // Asked for the item already in the middle: it is reported again.
            reportSelection(true);
        } else if (orientation == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScrollToPosition(position);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation != RecyclerView.VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    private float maxOffset(RecyclerView.State state) {
        return Math.max(0, (state.getItemCount() - 1) * itemOffset);
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float target = Math.max(0, Math.min(offset + d, maxOffset(state)));
        int consumed = Math.round(target - offset);
        offset = target;
        layoutItems(recycler, state);
        return consumed;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            lastReported = RecyclerView.NO_POSITION;
            return;
        }
        offset = Math.min(offset, maxOffset(state));
        layoutItems(recycler, state);
    }

    private void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        for (int i = 0; i < state.getItemCount(); i++) {
            float distance = pathLength / 2 + i * itemOffset - offset;
            if (distance < 0 || distance > pathLength) {
                continue;
            }
            pathMeasure.getPosTan(distance, pos, tan);
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int left = Math.round(pos[0] - w / 2f);
            int top = Math.round(pos[1] - h / 2f);
            layoutDecorated(child, left, top, left + w, top + h);
            float scale = scaleAt(distance / pathLength);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setRotation(itemDirectionFixed ? 0 : (float) Math.toDegrees(Math.atan2(tan[1], tan[0])));
        }
        // Views scrolled off the path are not reused on this pass.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private float scaleAt(float fraction) {
        if (scaleRatio == null || scaleRatio.length < 2) {
            return 1f;
        }
        int pairs = scaleRatio.length / 2;
        if (fraction <= scaleRatio[1]) {
            return scaleRatio[0];
        }
        for (int p = 1; p < pairs; p++) {
            float f0 = scaleRatio[2 * p - 1];
            float f1 = scaleRatio[2 * p + 1];
            if (fraction <= f1) {
                float s0 = scaleRatio[2 * p - 2];
                float s1 = scaleRatio[2 * p];
                return f1 == f0 ? s1 : s0 + (s1 - s0) * (fraction - f0) / (f1 - f0);
            }
        }
        return scaleRatio[2 * pairs - 2];
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || getItemCount() == 0) {
            return;
        }
        int nearest = Math.round(offset / itemOffset);
        if (autoSelect && Math.round(nearest * itemOffset - offset) != 0) {
            smoothScrollToPosition(nearest);
        } else {
            reportSelection(false);
        }
    }

    private void reportSelection(boolean always) {
        int nearest = Math.round(offset / itemOffset);
        if ((always || nearest != lastReported) && onItemSelectedListener != null) {
            lastReported = nearest;
            onItemSelectedListener.onSelected(nearest);
        }
    }
}

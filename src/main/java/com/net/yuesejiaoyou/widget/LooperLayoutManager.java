/*
 * Lays out adapter items left to right in one row and, when scrolled, wraps positions modulo the
 * item count so the row never ends. onLayoutChildren fills the visible width starting from
 * position 0. scrollHorizontallyBy adds views on the side it moves toward, shifts every child by
 * -dx and recycles those pushed off screen. Views are fetched only in addAt, and isOnScreen keeps
 * a position from being attached twice, which with few items can leave a gap until the old copy
 * scrolls away.
 */
package com.net.yuesejiaoyou.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout whose items repeat without end: after the last item comes the first again,
 * in both directions (for the AutoPollRecyclerView marquees).
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping every attached view first makes each layout pass start from an empty row, so
        // repeated layouts never stack duplicates.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        // Nothing is added during pre-layout, so that pass leaves the row empty.
        if (count == 0 || state.isPreLayout()) {
            return;
        }
        int left = getPaddingLeft();
        int position = 0;
        // lay out until the width is filled (at most one round when the items are wider than it)
        while (left < getWidth() - getPaddingRight() && position < count) {
            View view = addAt(recycler, position, left, false);
            left += getDecoratedMeasuredWidth(view);
            position++;
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = getItemCount();
        if (count == 0 || getChildCount() == 0) {
            return 0;
        }
        if (dx > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Keeps appending while the last child, after moving by dx, would end short of the
            // inner right edge. Example: width 1080, no padding, last right edge at 1100 and dx 40
            // gives 1060 < 1080, so one more item is added at 1100.
            while (last != null && getDecoratedRight(last) - dx < getWidth() - getPaddingRight()) {
                // Wraps past the end: with 5 items, position 4 is followed by (4+1)%5 = 0.
                int next = (getPosition(last) + 1) % count;
                if (isOnScreen(next)) {
                    break;
                }
                // Placed in pre-shift coordinates; offsetChildrenHorizontal below moves it along
                // with the rest.
                last = addAt(recycler, next, getDecoratedRight(last), false);
            }
        } else if (dx < 0) {
            View first = getChildAt(0);
            // dx is negative here, so left - dx is the first child's left edge after the move.
            while (first != null && getDecoratedLeft(first) - dx > getPaddingLeft()) {
                // Adding count keeps the remainder non-negative: from position 0 with 5 items,
                // (0-1+5)%5 = 4.
                int previous = (getPosition(first) - 1 + count) % count;
                if (isOnScreen(previous)) {
                    break;
                }
                // Inserted at index 0 so child order stays left to right, which the getChildAt(0)
                // and last-child lookups rely on; left 0 is provisional because the width is known
                // only after measuring.
                View view = addAt(recycler, previous, 0, true);
                int width = getDecoratedMeasuredWidth(view);
                int right = getDecoratedLeft(first);
                // Re-placed so its right edge touches the former first child.
                layoutDecorated(view, right - width, getPaddingTop(), right, getPaddingTop() + getDecoratedMeasuredHeight(view));
                first = view;
            }
        }
        // The whole dx is always consumed and returned, so scrolling has no limit in either
        // direction.
        offsetChildrenHorizontal(-dx);
        // Runs after the shift so visibility is judged on the new positions.
        recycleHidden(recycler);
        return dx;
    }

    /** Adds the view of position with its left edge at left (at the front when atStart). */
    private View addAt(RecyclerView.Recycler recycler, int position, int left, boolean atStart) {
        View view = recycler.getViewForPosition(position);
        if (atStart) {
            addView(view, 0);
        } else {
            addView(view);
        }
        measureChildWithMargins(view, 0, 0);
        layoutDecorated(view, left, getPaddingTop(), left + getDecoratedMeasuredWidth(view),
                getPaddingTop() + getDecoratedMeasuredHeight(view));
        return view;
    }

    /** An item cannot be on screen twice; with few items the loop waits until it has left. */
    private boolean isOnScreen(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == position) {
                return true;
            }
        }
        return false;
    }

    private void recycleHidden(RecyclerView.Recycler recycler) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // A child is removed only when wholly outside 0..width, so one partly visible at
            // either edge stays attached.
            if (child != null && (getDecoratedRight(child) < 0 || getDecoratedLeft(child) > getWidth())) {
                removeAndRecycleView(child, recycler);
            }
        }
    }
}

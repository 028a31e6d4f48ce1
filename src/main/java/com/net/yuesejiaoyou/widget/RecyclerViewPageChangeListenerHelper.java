/*
 * Forwards every scroll callback to an optional listener. Each time scrolling goes idle, it asks
 * the SnapHelper which view it snaps to and reports that view's adapter position, once per change.
 * currentPosition starts at NO_POSITION, so the first idle state with a snap view always reports a
 * page, and settling on the same item again reports nothing.
 */
package com.net.yuesejiaoyou.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Scroll listener for a RecyclerView paged by a SnapHelper: passes scroll events on and reports
 * onPageSelected when the snapped item changes.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }

    private final SnapHelper snapHelper;
    private final OnPageChangeListener listener;
    /**
     * Last position reported through onPageSelected; only updated on idle.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (listener != null) {
            listener.onScrollStateChanged(recyclerView, newState);
        }
        // Waiting for idle reports the page the list settled on, not the pages passed during a
        // fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            View snapView = snapHelper.findSnapView(layoutManager);
            // When the SnapHelper finds no view, nothing is reported and currentPosition stays as
            // it was.
            if (snapView == null) {
                return;
            }
            int position = layoutManager.getPosition(snapView);
            if (position != currentPosition) {
                currentPosition = position;
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }
        }
    }
}

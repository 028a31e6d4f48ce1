/*
 * Swipes the top card out of the pile. getMovementFlags enables left and right swipes only at
 * layout position 0, and onSwiped removes that item from the shared adapter. While the card moves,
 * onChildDraw tilts it and moves the cards beneath it toward their next place by swipe progress.
 * clearView then removes the tilt.
 */
package com.net.yuesejiaoyou.card;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Swipe for the CardLayoutManager pile: the top card can be swiped left or right and is then
 * removed from the adapter; while it moves, the cards behind it grow towards their next place.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final BaseQuickAdapter<?, ?> adapter;

    public ItemTouchHelperCallback(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // only the top card (position 0) moves
        if (viewHolder.getLayoutPosition() != 0 || adapter.getData().isEmpty()) {
            // Zero flags keep every lower card from moving, and any card when the data is empty.
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Layout position counts header views, so they are subtracted to get the data index; the
        // range check skips a holder that is no longer backed by data.
        int position = viewHolder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (position >= 0 && position < adapter.getData().size()) {
            adapter.removeAt(position);
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        // Progress is clamped to 0..1: width 1000 and a threshold fraction of 0.5 give a threshold
        // of 500, so dX -250 yields 0.5. The zero check avoids an infinite or NaN ratio.
        float ratio = threshold == 0 ? 0 : Math.min(Math.abs(dX) / threshold, 1f);
        viewHolder.itemView.setRotation(dX / recyclerView.getWidth() * 15f);
        int childCount = recyclerView.getChildCount();
        // children are added deepest first, so the top card is the last child
        for (int i = 0; i < childCount - 1; i++) {
            int level = childCount - 1 - i;
            android.view.View child = recyclerView.getChildAt(i);
            // In a full pile the deepest card shares the level of the card above it (see
            // CardLayoutManager), so it stays put and is uncovered as that card rises.
            if (level >= CardConfig.SHOW_MAX_COUNT - 1 && childCount >= CardConfig.SHOW_MAX_COUNT) {
                continue;
            }
            // Level 2 at ratio 0.5 gives scale 1 - 1.5 * SCALE and offset 1.5 * TRANSLATION_Y; at
            // ratio 1 it matches level 1.
            float scale = 1 - CardConfig.SCALE * level + CardConfig.SCALE * ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(CardConfig.TRANSLATION_Y * level - CardConfig.TRANSLATION_Y * ratio);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}

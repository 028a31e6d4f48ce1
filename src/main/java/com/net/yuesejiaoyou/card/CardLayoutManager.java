package com.net.yuesejiaoyou.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the first items out as a pile of cards: item 0 on top, the next CardConfig.SHOW_MAX_COUNT - 1
 * items behind it, each a little smaller and lower. Nothing scrolls; cards leave by a swipe
 * (ItemTouchHelperCallback).
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        int shown = Math.min(count, CardConfig.SHOW_MAX_COUNT);
        // the deepest card first, so the top card is drawn last
        for (int position = shown - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            int level = position == CardConfig.SHOW_MAX_COUNT - 1 ? position - 1 : position;
            view.setScaleX(1 - CardConfig.SCALE * level);
            view.setScaleY(1 - CardConfig.SCALE * level);
            view.setTranslationY(CardConfig.TRANSLATION_Y * level);
            view.setRotation(0);
            view.setTranslationX(0);
            view.setAlpha(1);
        }
    }
}

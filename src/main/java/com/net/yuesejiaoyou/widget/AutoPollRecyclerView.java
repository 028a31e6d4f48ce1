/*
 * Moves the list two pixels on each axis about every 16 ms, through a Runnable that reposts
 * itself, which gives continuous motion. start() sets the running flag and schedules the first
 * step, and the Runnable reposts only while the flag is set. Attach and detach remove and re-add
 * the pending callback so that a single chain runs.
 */
package com.net.yuesejiaoyou.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself slowly and endlessly (a marquee), used with
 * LooperLayoutManager. start() begins the scrolling; it pauses while detached.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME = 16;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, FRAME);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Removing first keeps repeated start() calls from starting a second chain, which would
        // double the speed.
        removeCallbacks(poll);
        running = true;
        postDelayed(poll, FRAME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(poll);
            postDelayed(poll, FRAME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}

package com.net.yuesejiaoyou.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One-shot timer: after the given seconds it runs the callback on the main thread, unless
 * stopped before.
 */
public class GeneralTimer {
    private final int seconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    public GeneralTimer(int seconds) {
        this.seconds = seconds;
    }

    public void start(Runnable callback) {
        stop();
        task = callback;
        handler.postDelayed(task, seconds * 1000L);
    }

    public void stop() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }
}

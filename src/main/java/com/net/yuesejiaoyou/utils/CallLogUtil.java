package com.net.yuesejiaoyou.utils;

import android.util.Log;

/**
 * Log of the call flow, under one tag so a call can be followed in logcat.
 */
public class CallLogUtil {
    private static final String TAG = "CallLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }
}

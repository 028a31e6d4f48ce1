package com.net.yuesejiaoyou.utils;

import android.app.Activity;
import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * After the rewarded video page returns (request code 887): stores the time the ad ended under
 * "user_last_ad_time", in the "Acitivity" preferences and in MMKV, which the pages read for the
 * 5-minute wait before the next ad.
 */
public class AdUtils {
    public static void onEnd(Activity activity) {
        if (activity == null) {
            return;
        }
        long now = System.currentTimeMillis();
        activity.getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
                .edit().putLong("user_last_ad_time", now).apply();
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv != null) {
            mmkv.putLong("user_last_ad_time", now);
        }
    }
}

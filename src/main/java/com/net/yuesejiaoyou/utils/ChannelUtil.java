/*
 * Reads the channel once from the manifest meta-data and caches it in a static field, so later
 * calls return the first result without asking the package manager again. A value that is missing,
 * empty or unreadable becomes "official".
 */
package com.net.yuesejiaoyou.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The distribution channel the app was packaged for: the manifest meta-data UMENG_CHANNEL.
 */
public class ChannelUtil {
    private static final String DEFAULT_CHANNEL = "official";
    private static String channel;

    public static String getChannel(Context context) {
        if (channel != null) {
            return channel;
        }
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // An all-digit manifest value comes back as a number rather than a String, so
                // String.valueOf keeps it usable.
                Object meta = info.metaData.get("UMENG_CHANNEL");
                value = meta == null ? null : String.valueOf(meta);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        channel = TextUtils.isEmpty(value) ? DEFAULT_CHANNEL : value;
        return channel;
    }
}

/*
 * Sets up the ad SDK with a fixed configuration and opens the video-ad screen. get() initialises
 * on demand with the application context. sInit only becomes true when the SDK's start callback
 * reports success, so until then each get or init call starts initialisation again.
 */
package com.net.yuesejiaoyou.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.VideoAdActivity;

public class TTAdManagerHolder {

    /**
     * Set only by the start success callback; a failed start leaves it false.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            init(YhApplication.getApplication());
        }
        // Returns the manager right away, even when start has not reported success yet.
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    // 设置appid appname 并初始化
    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    sInit = true;
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        // The config plays video in a TextureView, allows notification prompts and direct
        // downloads on the listed network types, and supports multiple processes.
        return new TTAdConfig.Builder()
                .appId("-u".equals("-m") ? "TT_APP_ID_PLACEHOLDER_M" : "TT_APP_ID_PLACEHOLDER")
                .useTextureView(true) //使用TextureView控件播放视频
                .appName(context.getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程，true支持
                .build();
    }

    public static void start(Activity activity) {
        // Request code 887 identifies the ad screen's result in the caller's onActivityResult.
        activity.startActivityForResult(new Intent(activity, VideoAdActivity.class), 887);

    }

    public static void start(Fragment activity) {
        // Fragment variant: the result with code 887 comes back to the fragment.
        activity.startActivityForResult(new Intent(activity.getContext(), VideoAdActivity.class), 887);
    }
}

// Stand-in for the Umeng Share SDK (not served). There is no WeChat or QQ app here: the account a
// sign-in returns is named by system properties (or environment variables):
//   WEIXIN: yuese.wx.openid, yuese.wx.name, yuese.wx.icon, yuese.wx.gender  (YUESE_WX_OPENID, ...)
//   QQ:     yuese.qq.openid, yuese.qq.name, yuese.qq.icon, yuese.qq.gender  (YUESE_QQ_OPENID, ...)
// A platform counts as installed only when its openid is set. getPlatformInfo answers onStart, then
// onComplete with uid/openid/name/gender/iconurl (unset name, icon, gender are ""), or onError when
// no openid is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** The action reported with a get-profile sign-in. */
    private static final int ACTION_GET_PROFILE = 2;
    /** Umeng's served common SDK looks this field up to tell a share SDK it works with; without it, it toasts. */
    private static boolean isZyb;

    private UMShareConfig shareConfig;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return setting(platform, "openid") != null;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String openid = setting(platform, "openid");
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onStart(platform);
            if (openid == null) {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new IllegalStateException("no " + platform + " account on this device"));
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("uid", openid);
            data.put("openid", openid);
            data.put("name", orEmpty(setting(platform, "name")));
            data.put("gender", orEmpty(setting(platform, "gender")));
            data.put("iconurl", orEmpty(setting(platform, "icon")));
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /** Results of the platform apps would arrive here; there are none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String setting(SHARE_MEDIA platform, String key) {
        String prefix = platform == SHARE_MEDIA.WEIXIN ? "wx" : "qq";
        String value = System.getProperty("yuese." + prefix + "." + key);
        if (value == null || value.isEmpty()) {
            value = System.getenv(("YUESE_" + prefix + "_" + key).toUpperCase());
        }
        return value == null || value.isEmpty() ? null : value;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}

// Stand-in for the ShanYan one-key login SDK (not served). There is no carrier here: the "SIM
// number" is the system property yuese.shanyan.phone (or the environment variable
// YUESE_SHANYAN_PHONE). init always succeeds; the prefetch and the login button succeed only when a
// number is set, as on a device with a SIM. openLoginAuth shows ShanYanAuthActivity, which must be
// declared in the app's manifest. The token handed out is the plain text "yuese-shanyan:" + phone,
// so the backend stand-in reads the phone from it without any secret.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class OneKeyLoginManager {
    /** Prefix of the token: the token is TOKEN_PREFIX + phone number. */
    static final String TOKEN_PREFIX = "yuese-shanyan:";

    static final int CODE_OK = 1000;
    static final int CODE_NO_NUMBER = 1023;
    static final int CODE_CANCEL = 1011;
    static final int CODE_NOT_INITIALISED = 1002;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context appContext;
    private ShanYanUIConfig config;
    private ActionListener actionListener;
    private OpenLoginAuthListener openListener;
    private OneKeyLoginListener loginListener;
    private boolean finishAfterLogin;
    private WeakReference<Activity> page;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        appContext = context.getApplicationContext();
        post(() -> listener.getInitStatus(CODE_OK, message("init ok")));
    }

    public void setDebug(boolean debug) {
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        boolean hasNumber = !TextUtils.isEmpty(phoneNumber());
        post(() -> listener.getPhoneInfoStatus(hasNumber ? CODE_OK : CODE_NO_NUMBER,
                message(hasNumber ? "prefetch ok" : "no phone number (no SIM)")));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Opens the auth page. openListener hears 1000 once the page is up; loginListener hears the
     * login button (1000 + token, or a failure without a number) or 1011 when the user leaves.
     */
    public void openLoginAuth(boolean finishAfterLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        this.finishAfterLogin = finishAfterLogin;
        this.openListener = openListener;
        this.loginListener = loginListener;
        if (appContext == null) {
            this.openListener = null;
            post(() -> openListener.getOpenLoginAuthStatus(CODE_NOT_INITIALISED, message("init was not called")));
            return;
        }
        Intent intent = new Intent(appContext, ShanYanAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public void finishAuthActivity() {
        Activity activity = page == null ? null : page.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        page = null;
    }

    // ---- used by ShanYanAuthActivity

    ShanYanUIConfig config() {
        return config;
    }

    void onPageShown(Activity activity) {
        page = new WeakReference<>(activity);
        OpenLoginAuthListener listener = openListener;
        openListener = null;
        if (listener != null) {
            listener.getOpenLoginAuthStatus(CODE_OK, message("auth page shown"));
        }
    }

    void onPageGone(Activity activity) {
        if (page != null && page.get() == activity) {
            page = null;
        }
    }

    void onPrivacyChecked(boolean checked) {
        if (actionListener != null) {
            actionListener.ActionListner(2, checked ? 1 : 0, checked ? "checked" : "unchecked");
        }
    }

    /** The login button: a token for the set number, or a failure as on a device without a SIM. */
    void onLoginClicked(Activity activity) {
        String phone = phoneNumber();
        OneKeyLoginListener listener = loginListener;
        if (TextUtils.isEmpty(phone)) {
            if (listener != null) {
                listener.getOneKeyLoginStatus(CODE_NO_NUMBER, message("no phone number (no SIM)"));
            }
            return;
        }
        if (listener != null) {
            try {
                listener.getOneKeyLoginStatus(CODE_OK, new JSONObject().put("token", TOKEN_PREFIX + phone).toString());
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        if (finishAfterLogin) {
            activity.finish();
        }
    }

    void onCancelled() {
        if (loginListener != null) {
            loginListener.getOneKeyLoginStatus(CODE_CANCEL, message("user left the auth page"));
        }
    }

    static String phoneNumber() {
        String phone = System.getProperty("yuese.shanyan.phone");
        if (phone == null || phone.trim().isEmpty()) {
            phone = System.getenv("YUESE_SHANYAN_PHONE");
        }
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private static String message(String text) {
        try {
            return new JSONObject().put("message", text).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

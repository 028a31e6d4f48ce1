/*
 * Base class for the app's screens: it fixes portrait orientation, inflates and binds the subclass
 * layout, styles the status bar and loads the saved uid and token from the private preferences
 * file. Each onResume re-checks the saved login with the server, at most once every five minutes
 * and never on ZhuboActivity or GukeActivity; a reply that is empty or carries the ban text sends
 * the user to SplashActivity, and a normal reply rewrites the stored profile and the shared HTTP
 * token. onDestroy cancels the HTTP requests tagged with this activity and unregisters it from
 * EventBus. The rest are small helpers for subclasses: launching activities, toasts, window
 * dimming and role checks read from preferences.
 */
package com.net.yuesejiaoyou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate by casting getApplication(), so the manifest's application class has to be
     * YhApplication.
     */
    protected YhApplication app;

    /**
     * Opened in onCreate; every method that touches it, from checkLogin to isZhubo, must run after
     * onCreate.
     */
    protected SharedPreferences sp;

    /**
     * Read from preferences in onCreate and replaced by dealResult after a successful login check;
     * getUid returns it.
     */
    String uid;

    /**
     * True while a login request is in flight; cleared in both request callbacks and on the
     * empty-token path so the next resume can check again.
     */
    boolean isChecking = false;

    /**
     * A subclass returns its layout resource, or 0 to skip setContentView and set its own content.
     */
    @LayoutRes
    protected abstract int getContentView();

    /**
     * Subclasses override these two to change the status bar color and whether its icons are dark.
     */
    public int statusBarColor() {
        return R.color.white;
    }

    public boolean statusBarFont() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is locked to portrait before any layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (getContentView() != 0)
            setContentView(getContentView());

        // Binding must follow setContentView, because the binding searches the decor view for
        // required views and throws if they aren't there yet.
        ButterKnife.bind(this);
        sp = getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        app = (YhApplication) getApplication();
        uid = sp.getString("user_uid", "");
        // Uses the two overridable hooks, so a subclass changes the status bar by overriding them
        // rather than calling ImmersionBar itself.
        ImmersionBar.with(this).statusBarColor(statusBarColor()).statusBarDarkFont(statusBarFont()).init();

        // The HTTP token is shared by the whole process; it is filled from preferences only when
        // still empty, so a token set by an earlier activity or login is kept.
        if (TextUtils.isEmpty(OkHttpUtils.token)) {
            OkHttpUtils.token = sp.getString("user_token", "");
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics pairs onPause with the onResume call below to time each page visit.
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        checkCall();
    }

    /**
     * Both excluded screens return before checkLogin, so they never send the automatic login
     * request.
     */
    private void checkCall() {

        if (this instanceof ZhuboActivity) {
            return;
        }

        if (this instanceof GukeActivity) {
            return;
        }

        checkLogin();


    }

    /**
     * 获取用户信息
     */
    private void checkLogin() {
        // The time of the last attempt, in milliseconds, is kept in preferences so the five-minute
        // limit holds across activities and restarts: a check at 1,000,000 blocks another until
        // 1,300,000.
        long checkhttplogin = sp.getLong("checkhttplogin", 0);

        // at most one check every five minutes
        if (System.currentTimeMillis() - checkhttplogin < 300000) {
            return;
        }

        // Guards against a second request while one started from an earlier resume is still
        // running.
        if (isChecking) {
            return;
        }

        isChecking = true;
        // The timestamp is saved before the token check and the request, so an empty token or a
        // failed request still waits out the full five minutes.
        sp.edit().putLong("checkhttplogin", System.currentTimeMillis()).apply();


        String token = sp.getString("user_token", "");
        if (TextUtils.isEmpty(token)) {
            isChecking = false;
            return;
        }
        // Tagged with this activity through post(this), which lets onDestroy cancel it.
        OkHttpUtils
                .post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=login_auto")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int agent) {
                        isChecking = false;
                    }

                    @Override
                    public void onResponse(String resultBean, int i) {
                        // The flag is cleared before handling, so an exception in dealResult
                        // doesn't block later checks.
                        isChecking = false;
                        dealResult(resultBean);
                    }
                });


    }

    /**
     * Expects a JSON array whose first element is the user object; anything that doesn't parse
     * that way lands in the catch and changes nothing.
     */
    private void dealResult(String result) {


        // An empty reply or one containing the text 已封号 leaves the current screen for
        // SplashActivity and finishes this one.
        if (TextUtils.isEmpty(result) || result.contains("已封号")) {
            startActivity(SplashActivity.class);
            finish();
            return;
        }

        try {
            JSONObject jsonObject = JSON.parseArray(result).getJSONObject(0);
            String uid = jsonObject.getString("id");
            // An empty id leaves all stored values untouched.
            if (!uid.equals("")) {
                String name = jsonObject.getString("nickname");
                String headpic = jsonObject.getString("photo");
                String gender = jsonObject.getString("gender");
                String zhubo = jsonObject.getString("is_v");
                String zh = jsonObject.getString("username");
                String price = jsonObject.getString("price");
                // The profile is stored twice under two sets of keys: the user_ prefixed set read
                // in this class, and a second set written next.
                sp.edit()
                        .putString("user_uid", jsonObject.getString("id"))
                        .putString("user_nick", jsonObject.getString("nickname"))
                        .putString("user_head", jsonObject.getString("photo"))
                        .putString("user_sex", jsonObject.getString("gender"))
                        .putString("user_price", jsonObject.getString("price"))
                        .putString("user_token", jsonObject.getString("token"))
                        .putString("user_zhubo", jsonObject.getString("is_v"))
                        .putString("user_agent", jsonObject.getString("is_agent"))
                        .putString("user_phone", jsonObject.getString("phonenum"))
                        .putString("user_invite", jsonObject.getString("invite_num"))
                        .apply();
                // FIRST is set to false along with the profile.
                sp.edit()
                        .putString("username", zh)
                        .putString("userid", uid)
                        .putString("nickname", name)
                        .putString("headpic", headpic)
                        .putString("sex", gender)
                        .putString("price", price)
                        .putString("zhubo_bk", zhubo)
                        .putString("token", jsonObject.getString("token"))
                        .putBoolean("FIRST", false)
                        .apply();
                // Later requests anywhere in the app carry the refreshed token.
                OkHttpUtils.token = jsonObject.getString("token");
                UserManager.setUser(jsonObject.toJSONString());
                this.uid = uid;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isLife() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Requests still running for this activity are cancelled so their callbacks don't reach a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sets the alpha of the whole window, so 0.5f makes this activity half transparent and 1.0f
     * restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    public String getUid() {
        return uid;
    }

    public boolean isZhubo() {
        // Only the stored string "1" counts; a missing key defaults to "0" and returns false.
        return sp.getString("user_zhubo", "0").equals("1");
    }

    public boolean isTest() {
        // Only the stored string "0" counts; a missing control value reads as "" and returns
        // false.
        return sp.getString("control", "").equals("0");
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Passing true finishes this activity after starting the new one, so back does not return
     * here.
     */
    protected void startActivity(Class<?> cls, boolean b) {
        startActivity(cls);
        if (b) {
            finish();
        }
    }

    protected void startActivityForResult(Class<?> cls, int code) {
        startActivityForResult(new Intent(this, cls), code);
    }

    protected void showToast(String info) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // Uses the application context and centers the toast on screen.
        Toast toast = Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Resolves a string resource and goes through the same empty check.
     */
    protected void showToast(int info) {
        showToast(getString(info));
    }

    public Activity getContent() {
        return this;
    }
}

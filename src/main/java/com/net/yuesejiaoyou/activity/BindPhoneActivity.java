/*
 * Screen for binding a phone number to the signed-in account with an SMS code. The "get code"
 * button checks the number, signs the request with an MD5 of phone, device id, time and a salt,
 * and on success starts a 60-second countdown that keeps the button disabled. The confirm button
 * checks all three inputs, posts them and, on success, returns the phone number to the caller as
 * the activity result. When started with form set to 1, leaving the screen by either back path
 * logs out, removes the saved token and calls app.close().
 */
package com.net.yuesejiaoyou.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.PojoLoginManager;
import com.net.yuesejiaoyou.utils.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Reaches the inputs through findViewById and the code button through a ButterKnife field.
 */
public class BindPhoneActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    @BindView(R.id.huoqu)
    TextView btCode;

    /**
     * Looked up by hand in onCreate after the base class has set the layout.
     */
    private EditText phnum;
    private EditText pwd;
    private EditText code;

    /**
     * Read from the intent extra named form; 1 turns leaving the screen into a logout, and any
     * other value, or no extra, just closes it.
     */
    private int from;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from=getIntent().getIntExtra("form",0);
        phnum = (EditText) findViewById(R.id.phnum);
        pwd = (EditText) findViewById(R.id.pwd);
        code = (EditText) findViewById(R.id.code);
        // Asks for READ_PHONE_STATE with request code 104 if it isn't held; neither permission
        // callback acts on the result.
        if (!EasyPermissions.hasPermissions(this, android.Manifest.permission.READ_PHONE_STATE)) {
            EasyPermissions.requestPermissions(this, "请开启权限", 104, Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bindphone;
    }
    /**
     * Mirrors onBackPressed, so the toolbar back button and the system back key leave the screen
     * the same way.
     */
    @OnClick(R.id.bt_back)
    public void backClick(){
        if(from==1){
            PojoLoginManager.getInstance().loginout(this);
            sp.edit().remove("token").apply();
            app.close();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if(from==1){
            PojoLoginManager.getInstance().loginout(this);
            sp.edit().remove("token").apply();
            app.close();
        }
        super.onBackPressed();
    }

    /**
     * Checks for an empty number before the format check, so each case gets its own message.
     */
    @OnClick(R.id.huoqu)
    public void codeClick() {
        final String phoneStr = phnum.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请输入手机号码");
            return;
        }
        if (!Tools.isMobileNO(phoneStr)) {
            showToast("手机号码不正确");
            return;
        }
        // The device id is sent both as a parameter and inside the signed string.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        long time = System.currentTimeMillis();
        // request signature: MD5 of phone, device id, time and salt
        String signSource = phoneStr + deviceId + time + slat;
        String md5Str = Tools.MD5(signSource);
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/sendingSMS")
                .addHeader("sign", md5Str)
                .addParams("time", time)
                .addParams("channel", "-u")
                .addParams("phoneNum", phoneStr)
                .addParams("deviceId", deviceId)
                .build().execute(new DialogCallback(this) {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常,请重试！");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                // Only the code "0" counts as sent; any other code shows the server's message and
                // leaves the button enabled.
                if (resultBean.getCode().equals("0")) {
                    // 60,000 ms with a tick every 1,000 ms; each tick shows whole seconds left, so
                    // 45,500 ms remaining reads "(45)".
                    CountDownTimer timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            btCode.setText("(" + millisUntilFinished / 1000 + ")");
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends the label, color and enabled state are
                            // restored so a new code can be requested.
                            btCode.setText("获取验证码");
                            btCode.setTextColor(Color.parseColor("#333333"));
                            btCode.setEnabled(true);
                        }
                    };
                    timer.start();
                    // Sets "(60)" and disables the button right away, so no second SMS can be
                    // requested before the first tick.
                    btCode.setText("(60)");
                    btCode.setTextColor(Color.parseColor("#FFFFFF"));
                    btCode.setEnabled(false);
                    showToast("发送成功");
                } else {
                    showToast(resultBean.getMsg());

                }
            }
        });

    }


    /**
     * Checks in order phone present, phone format, password, code, and stops at the first failure
     * with its message.
     */
    @OnClick(R.id.ascertain)
    public void commitClick() {
        final String phoneStr = phnum.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请输入手机号码");
            return;
        }
        if (!Tools.isMobileNO(phoneStr)) {
            showToast("手机号码不正确");
            return;
        }
        final String passwordStr = pwd.getText().toString();
        if (TextUtils.isEmpty(passwordStr)) {
            showToast("请输入密码");
            return;
        }
        String codeStr = code.getText().toString();
        if (TextUtils.isEmpty(codeStr)) {
            showToast("请输入验证码");
            return;
        }

        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/bandPhone")
                .addParams("vCode", codeStr)
                .addParams("phone", phoneStr)
                .addParams("password", passwordStr)
                .build().execute(new DialogCallback(this) {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                // Hands the phone number back under the key phonenum with RESULT_OK, so the caller
                // reads it in onActivityResult.
                if (resultBean.getCode().equals("0")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("phonenum",phoneStr);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();

                } else {
                    showToast(resultBean.getMsg());

                }
            }
        });
    }


    /**
     * Passes the result on to EasyPermissions, which calls the two callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    /**
     * The salt is appended last to the string that codeClick hashes, so changing it changes every
     * sign header sent.
     */
    private static final String slat = "YOUR_SIGN_SALT";

}

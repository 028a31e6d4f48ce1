/*
 * Resets a password through phone verification in two server calls. codeClick validates the phone
 * number and signs a request with an MD5 of phone, device id, timestamp and a fixed suffix, then
 * asks the server to send an SMS code. The get_code button stays unclickable until that call fails
 * or a 60-second countdown takes the button over. commitClick validates the phone, the code and
 * both password fields, then posts them. On success it saves the new password in the inherited sp
 * preferences and closes the screen.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.widget.CountDownTimerUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import okhttp3.Call;

/**忘记密码*/
public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.get_code) TextView get_code;//获取验证码
    @BindView(R.id.code) EditText code2;//验证码
    @BindView(R.id.phonenum) EditText edit1;//手机号
    @BindView(R.id.et_password) EditText etPassword;//密码
    @BindView(R.id.et_repassword) EditText etRepassword;//确认密码
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_forget;
    }
    //获取验证码
    @OnClick(R.id.get_code)
    public void codeClick() {
        String ed1 = edit1.getText().toString().trim();
        // Accepts only 11 characters beginning with "1": "13800000000" passes, "1380000000" fails
        // on length, and "23800000000" fails on the first digit.
        if (TextUtils.isEmpty(ed1) || ed1.length() != 11 || !ed1.startsWith("1")) {
            showToast("请输入有效的手机号码");
            return;
        }
        //验证码
        long timestamp = System.currentTimeMillis();
        String channel = "-u";
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The phone, device id and timestamp are also sent as plain parameters next to the hash in
        // the "sign" header; changing the concatenation order changes the hash.
        String signSource = ed1 + androidId + timestamp + "SIGN_SALT_PLACEHOLDER";
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/sendingSMS")
                .addHeader("sign", Tools.MD5(signSource))
                .addParams("deviceId", androidId)
                .addParams("channel", channel)
                .addParams("phoneNum", ed1)
                .addParams("time", timestamp)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常,请重试！");
                // Re-enables the button that was disabled when the request was queued, so the user
                // can try again.
                get_code.setClickable(true);
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                    showToast("发送成功");
                    // Leaves get_code unclickable and hands it to the countdown helper for 60000
                    // ms in 1000 ms steps, which is 60 ticks.
                    new CountDownTimerUtils(get_code, 60000, 1000).start();
                } else {
                    showToast(resultBean.getMsg());
                    get_code.setClickable(true);
                }
            }
        });
        // Runs right after the request is queued and before any callback, so a second tap cannot
        // send another SMS while this one is pending; both failure paths above make the button
        // clickable again.
        get_code.setClickable(false);
    }
    //返回
    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
    //确定
    @OnClick(R.id.sign)
    public void commitClick() {
        String ed1 = edit1.getText().toString().trim();
        if (TextUtils.isEmpty(ed1) || ed1.length() != 11 || !ed1.startsWith("1")) {
            showToast("请输入有效的手机号码");
            return;
        }
        //验证码
        String ed2 = code2.getText().toString();
        if (TextUtils.isEmpty(ed2)) {
            showToast("请输入验证码");
            return;
        }
        //密码
        final String ed3 = etPassword.getText().toString().trim();
        final String ed4 = etRepassword.getText().toString().trim();
        if (TextUtils.isEmpty(ed3) || TextUtils.isEmpty(ed4)) {
            showToast("密码不能为空");
            return;
        }
        // Both values are compared after trimming, so "abc " and "abc" count as the same password.
        if (!ed3.equals(ed4)) {
            showToast("两个密码不一致");
            return;
        }
        OkHttpUtils.postJson(ForgetPasswordActivity.this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/forgetPass")
                .addParams("vCode", ed2)
                .addParams("password", ed3)
                .addParams("phone", ed1)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常,请重试！");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                    showToast("更改密码成功");
                    // The new password is stored locally only after the server answers with code
                    // "0".
                    sp.edit().putString("password", ed3).apply();
                    finish();
                } else {
                    showToast(resultBean.getMsg());
                }
            }
        });
    }
}

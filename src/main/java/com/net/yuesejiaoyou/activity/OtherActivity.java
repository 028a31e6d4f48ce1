/*
 * Sends a free-text question with a phone number to the server's report call and closes the screen
 * when the reply's success is "1". commitClick checks both fields first, then posts them behind a
 * DialogCallback. Any network error, empty reply, unparseable reply or other success value shows a
 * toast and keeps the screen open so the user can submit again.
 */
package com.net.yuesejiaoyou.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import okhttp3.Call;

/**
 * 其他问题 (help → feedback): the text and a phone number, sent through the report call with the
 * user's own id as the target and no picture, as ReportActivity does when it has no target user.
 */
public class OtherActivity extends BaseActivity {
    @BindView(R.id.wenben)
    EditText wenben;
    @BindView(R.id.shoujihao)
    EditText shoujihao;

    @Override
    protected int getContentView() {
        return R.layout.activity_other;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.queren)
    public void commitClick() {
        // Both checks reject only empty text; whitespace-only input, or a phone number in any
        // form, is sent exactly as typed.
        String text = wenben.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入问题描述");
            return;
        }
        String phone = shoujihao.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        // param1 and param2 both carry the user's own id, param3 the question text, param4 is sent
        // empty and param5 the phone number.
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberB?mode=A-user-mod&mode2=report")
                .addParams("param1", getUid())
                .addParams("param2", getUid())
                .addParams("param3", text)
                .addParams("param4", "")
                .addParams("param5", phone)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (TextUtils.isEmpty(response)) {
                            showToast("网络异常");
                            return;
                        }
                        String success;
                        try {
                            // A reply that is not a JSON object throws here and is reported like a
                            // network failure; a missing success key gives null, which falls
                            // through to 提交失败.
                            success = JSON.parseObject(response).getString("success");
                        } catch (Exception e) {
                            showToast("网络异常");
                            return;
                        }
                        if ("1".equals(success)) {
                            showToast("提交成功");
                            finish();
                        } else {
                            showToast("提交失败");
                        }
                    }
                });
    }
}

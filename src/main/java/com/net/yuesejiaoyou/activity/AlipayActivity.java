/*
 * Reads an account and a real name, stops with a toast when either is blank, and posts both as
 * JSON through a DialogCallback. A reply whose code is "0" shows a toast, sets RESULT_OK and
 * closes the screen; any other code shows the server's message. A network error only toasts, and
 * the screen stays open so the user can retry.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.databinding.ActivityAddalipayBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import okhttp3.Call;

/**
 * Binds the Alipay account that withdrawals are paid to; RESULT_OK tells the withdraw screen to
 * load the account again.
 */
public class AlipayActivity extends BaseActivity {

    private ActivityAddalipayBinding binding;

    @Override
    protected int getContentView() {
        // the content is the view binding's root, set in onCreate
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddalipayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("绑定支付宝");
        binding.tvAccount.setHint("请输入支付宝账号");
        binding.tvNum.setHint("请输入支付宝实名姓名");
        binding.queding.setText("确定");
        binding.btBack.setOnClickListener(v -> finish());
        binding.queding.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Both inputs are trimmed before the checks, so an entry of only spaces, such as "  ",
        // counts as empty and is rejected.
        String account = binding.tvAccount.getText().toString().trim();
        String name = binding.tvNum.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入支付宝实名姓名");
            return;
        }
        // The request is built only after both checks pass; the two values go under the keys
        // account_num and account_name.
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/cashwithdrawl/bindAccount")
                .addParams("account_num", account)
                .addParams("account_name", name)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        // The DialogCallback's own handling runs before the code is looked at.
                        super.onResponse(resultBean);
                        // The code is compared as the text "0", not as a number.
                        if (resultBean.getCode().equals("0")) {
                            showToast("绑定成功");
                            // The result is set before finish so the caller receives it; leaving
                            // by the back button returns no result.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }
}

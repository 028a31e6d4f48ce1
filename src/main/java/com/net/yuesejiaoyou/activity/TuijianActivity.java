/*
 * Runs a withdrawal screen. It loads the withdrawable balance, the minimum amount and the bound
 * account, then checks and submits a request. type chooses between two flows: 0 uses getData and
 * the referrer endpoint, and 1 uses getDatas and the user endpoint; it starts at 1. submitClick
 * checks the input against the balance and minimum saved by the load step. Returning OK from the
 * account-binding screen reloads them.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TuijianActivity extends BaseActivity {

    // 提现账号
    private boolean bHasTixianAccount = false;

    // 可提现金额
    String moneyp = "0";
    String contribution1 = "0";

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Minimum amount. It stays 0 until a load succeeds, so before then any amount passes the
     * minimum check.
     */
    private int cash_lower = 0; // 提现门槛

    /**
     * Chooses the load method, the detail screen's extra and the submit endpoint.
     */
    private int type = 1; //1:(用户)提现   0:(推荐人)提现

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFlags replaces every paint flag with the underline flag and drops anti-aliasing, so
        // the next line turns anti-aliasing back on.
        tvInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvInfo.getPaint().setAntiAlias(true);
        if (type == 0) {
            getData();
        } else {
            getDatas();
        }
    }

    /**
     * Referrer flow. It reads sharaCanWithdrawal, cash_lower (parsed from text with
     * Integer.parseInt) and the account. A network failure or any code other than "0" closes the
     * screen.
     */
    private void getData() {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/incomedetail/getSharaInfo")
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                        finish();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            moneyp = jsonObject.getString("sharaCanWithdrawal");
                            cash_lower = Integer.parseInt(jsonObject.getString("cash_lower"));
                            tvMoney.setText(moneyp);

                            // The account is shown only when account_name is not empty; otherwise
                            // tvAccount keeps its layout text, and bHasTixianAccount keeps its
                            // earlier value, which is never set back to false.
                            String account_name = jsonObject.getString("account_name");
                            if (!TextUtils.isEmpty(account_name)) {
                                bHasTixianAccount = true;
                                tvAccount.setText(jsonObject.getString("tixian_account"));
                            }

                        } else {
                            showToast(resultBean.getMsg());
                            finish();
                        }

                    }
                });
    }


    /**
     * User flow. It sends the uid as param1 and reads vbimoney and cash_lower, using getIntValue,
     * which gives 0 when the key is absent. Unlike getData, a code other than "0" only shows a
     * toast and leaves the screen open.
     */
    public void getDatas() {
        OkHttpUtils.get(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/cashwithdrawl/withdrawInit")
                .addParams("param1", getUid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                        finish();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            moneyp = jsonObject.getString("vbimoney");
                            cash_lower = jsonObject.getIntValue("cash_lower");
                            tvMoney.setText(moneyp);

                            String account_name = jsonObject.getString("account_name");
                            if (!TextUtils.isEmpty(account_name)) {
                                bHasTixianAccount = true;
                                tvAccount.setText(jsonObject.getString("account_num"));
                            }
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tuijian;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_detail)
    public void detailClick() {
        Intent intent = new Intent(this, TixianDetailActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @OnClick(R.id.tv_account)
    public void accountClick() {
        // onActivityResult does not check request code 101, so any RESULT_OK return triggers a
        // reload.
        startActivityForResult(AlipayActivity.class, 101);
    }

    @OnClick(R.id.tv_info)
    public void infoClick() {
        startActivity(TixianInfoActivity.class);
    }

    /**
     * Runs its checks in order: a bound account, a non-blank amount, an amount no higher than the
     * balance, and an amount no lower than cash_lower. The first check that fails shows a toast
     * and returns. Example: with balance "50" and minimum 10, an input of "30" passes and posts
     * cash=30, while "5" fails the minimum check.
     */
    @OnClick(R.id.btn_confirm)
    public void submitClick() {
        if (!bHasTixianAccount) {
            showToast("请先绑定提现账号");
            return;
        }

        String moneyStr = tvNum.getText().toString();
        if (TextUtils.isEmpty(moneyStr.trim())) {
            showToast("请输入提现金额");
            return;
        }

        // The amount is sent to the server as an int.
        final int money = Integer.parseInt(moneyStr.trim());
        if (Double.parseDouble(moneyStr) > Double.parseDouble(moneyp)) {
            showToast("超过可提现金额");
            return;
        }

        if (money < cash_lower) {
            showToast("提现金额不低于"+cash_lower+"元");
            return;
        }

        String url;
        if (type == 0)
            url = "http://203.0.113.10:8097/yuese-appserver-new/cashwithdrawl/tuijianrenApplyForCash";
        else
            url = "http://203.0.113.10:8097/yuese-appserver-new/cashwithdrawl/applyForCash";

        OkHttpUtils.postJson(this)
                .url(url)
                .addParams("cash", money)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            // The outcome is in data.status. "1" means the request was accepted
                            // and the screen closes, "2" means the user already applied today, and
                            // any other value is reported as exceeding the balance.
                            String status = JSON.parseObject(resultBean.getData()).getString("status");
                            if (status.equals("1")) {
                                showToast("提现请求提交成功,等待后台审核");
                                finish();
                            } else if (status.equals("2")) {
                                showToast("当天只能申请一次");
                            } else {
                                showToast("超过可提现金额");
                            }
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads through the same flow that onCreate chose, so a newly bound account and the
        // current balance appear.
        if (resultCode == RESULT_OK) {
            if (type == 0) {
                getData();
            } else {
                getDatas();
            }
        }
    }
}

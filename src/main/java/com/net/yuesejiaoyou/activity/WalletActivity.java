/*
 * Shows the user's balance and sends each tap to the matching page. onCreate inflates the view
 * binding and wires the buttons. onResume asks the server for the balance every time the page
 * comes to the front, and the reply writes the money field of its first entry into the balance
 * text. Nothing is cached, so a failed or empty reply leaves whatever text was there.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.net.yuesejiaoyou.databinding.ActivityWalletBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * My wallet: the coin balance, with the ways to recharge and withdraw and the bills.
 */
public class WalletActivity extends BaseActivity {

    private ActivityWalletBinding binding;

    @Override
    protected int getContentView() {
        // the content is the view binding's root, set in onCreate
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding replaces the layout id that BaseActivity would use, so its root must be set
        // here before any view is touched.
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btBack.setOnClickListener(v -> finish());
        binding.recharge.setOnClickListener(v -> startActivity(RechargeActivity.class));
        // Recharge details and income details open the same IncomeActivity, told apart by the type
        // extra: 1 here and 0 below.
        binding.rechargeDetail.setOnClickListener(v ->
                startActivity(new Intent(this, IncomeActivity.class).putExtra("type", 1)));
        binding.incomedetails.setOnClickListener(v ->
                startActivity(new Intent(this, IncomeActivity.class).putExtra("type", 0)));
        binding.spendingdetails.setOnClickListener(v -> startActivity(RecomeActivity.class));
        binding.withdrawal.setOnClickListener(v ->
                startActivity(new Intent(this, TuijianActivity.class).putExtra("type", 1)));
        binding.withdrawaldetails.setOnClickListener(v ->
                startActivity(new Intent(this, TixianDetailActivity.class).putExtra("type", 1)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // again on each return, so a recharge or withdrawal shows at once
        getMoney();
    }

    private void getMoney() {
        OkHttpUtils
                .post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=vliao_zongjine")
                .addParams("param1", getUid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only a toast is shown, and the balance text keeps its last
                        // value.
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body is ignored rather than parsed.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        JSONArray array = JSON.parseArray(response);
                        // Only the first entry is read. A reply of [{"money":"88"}] shows 88,
                        // while [] changes nothing.
                        if (array != null && !array.isEmpty()) {
                            binding.vbi.setText(array.getJSONObject(0).getString("money"));
                        }
                    }
                });
    }
}

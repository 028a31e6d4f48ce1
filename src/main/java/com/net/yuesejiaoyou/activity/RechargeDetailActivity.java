/*
 * Shows the recharge detail layout and does nothing else: it has no bindings, listeners or data
 * loading.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.net.yuesejiaoyou.R;

public class RechargeDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detail);
    }
}

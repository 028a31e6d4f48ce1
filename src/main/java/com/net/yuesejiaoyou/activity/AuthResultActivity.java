package com.net.yuesejiaoyou.activity;

import android.os.Bundle;

import com.net.yuesejiaoyou.R;

/**
 * Shown once the host verification is handed in (AuthenticateActivity): the request waits for review.
 */
public class AuthResultActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_auth_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());
    }
}

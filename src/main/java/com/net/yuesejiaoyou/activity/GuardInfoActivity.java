package com.net.yuesejiaoyou.activity;

import butterknife.OnClick;

import com.net.yuesejiaoyou.R;

/**
 * The guard explanation page, opened from the "help" link of the guard popups.
 */
public class GuardInfoActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_guard_info;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
}

package com.net.yuesejiaoyou.activity;

import butterknife.OnClick;

import com.net.yuesejiaoyou.R;

/**
 * The withdrawal rules page, opened from the withdraw screen.
 */
public class TixianInfoActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_tixian_info;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
}

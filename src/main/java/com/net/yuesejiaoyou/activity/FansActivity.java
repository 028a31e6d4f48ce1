package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.ActivityFansBinding;

/**
 * 我的粉丝 (from the other versions' Me tabs). The first commit names no request for the list, so
 * it shows the page alone.
 */
public class FansActivity extends BaseActivity {
    ActivityFansBinding binding;

    @Override
    protected int getContentView() {
        return R.layout.activity_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFansBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setText(getPageTitle());
        binding.btBack.setOnClickListener(v -> finish());
    }

    protected String getPageTitle() {
        return "我的粉丝";
    }
}

/*
 * Shows the build's version name with a leading "V" and opens WebActivity with the agreement,
 * passing the page title and address as the title and url extras. Back only closes the page.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.net.yuesejiaoyou.BuildConfig;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.ActivityAboutBinding;

/**
 * 关于我们: the app's version and the user agreement (the page SettingActivity also opens).
 */
public class AboutActivity extends BaseActivity {
    ActivityAboutBinding binding;

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding attaches to the first child of the content frame, so the layout must already
        // be in place when super.onCreate returns; calling bind before it would find no view.
        binding = ActivityAboutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvVersion.setText("V" + BuildConfig.VERSION_NAME);
        binding.btBack.setOnClickListener(v -> finish());
        binding.tvXieyi.setText("用户协议");
        binding.tvXieyi.setOnClickListener(v -> {
            // The page to show travels only in these two extras, under the keys title and url.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "http://www.site.example/app/yhxy/index.html");
            startActivity(intent);
        });
    }
}

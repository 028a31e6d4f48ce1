/*
 * Shows the host guide; its one agree button opens AuthenticateActivity and then closes this page.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.ActivityAnchorguideBinding;

/**
 * 主播认证 guide (from the other versions' Me tabs): agreeing leads on to the host verification
 * (AuthenticateActivity).
 */
public class AnchorGuideActivity extends BaseActivity {
    ActivityAnchorguideBinding binding;

    @Override
    protected int getContentView() {
        return R.layout.activity_anchorguide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnchorguideBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.agree.setText("同意并认证");
        binding.btBack.setOnClickListener(v -> finish());
        binding.agree.setOnClickListener(v -> {
            // Finishing right after starting the next screen removes the guide from the back
            // stack, so going back from verification skips it.
            startActivity(AuthenticateActivity.class);
            finish();
        });
    }
}

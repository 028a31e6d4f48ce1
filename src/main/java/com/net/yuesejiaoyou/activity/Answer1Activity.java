package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.ActivityAnswer1Binding;

/**
 * Help page answer (HelpActivity → 提醒); the answer is the page itself, back closes it.
 */
public class Answer1Activity extends BaseActivity {
    ActivityAnswer1Binding binding;

    @Override
    protected int getContentView() {
        return R.layout.activity_answer1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnswer1Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.back.setOnClickListener(v -> finish());
    }
}

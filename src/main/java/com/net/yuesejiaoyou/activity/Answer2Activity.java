package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.ActivityAnswer2Binding;

/**
 * Help page answer (HelpActivity → 信息); the answer is the page itself, back closes it.
 */
public class Answer2Activity extends BaseActivity {
    ActivityAnswer2Binding binding;

    @Override
    protected int getContentView() {
        return R.layout.activity_answer2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnswer2Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.back.setOnClickListener(v -> finish());
    }
}

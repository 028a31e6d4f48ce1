/*
 * Collects a new nickname and returns it to the calling activity in the "nicheng" extra of the
 * result intent, then closes.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;

public class NickActivity extends BaseActivity {

    @BindView(R.id.xinnicheng)
    EditText xinnicheng;

    @Override protected int getContentView() {
        return R.layout.activity_nick;
    }

    @OnClick(R.id.bt_back) public void backClick() {
        finish();
    }

    @OnClick(2131296420) public void commitClick() {
        String nickname = xinnicheng.getText().toString();
        // Empty input shows a prompt and keeps the screen open, and no result is set.
        if (TextUtils.isEmpty(nickname)) {
            showToast("请输入昵称");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("nicheng", nickname);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(-1, intent);
        finish();
    }
}

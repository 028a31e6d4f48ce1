/*
 * Collects a WeChat ID typed by the user and hands it back to the activity that started this one.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;

public class WeiXinActivity extends BaseActivity {

    @BindView(R.id.xinnicheng)
    EditText xinnicheng;

    @Override
    protected int getContentView() {
        return R.layout.activity_weixin;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }


    /**
     * Empty input shows a prompt and keeps the screen open. Otherwise the text goes back under the
     * wxnum extra with RESULT_OK, which only reaches a caller that started this screen for a
     * result.
     */
    @OnClick(2131296420)
    public void commitClick() {
        String str=xinnicheng.getText().toString();
        if(TextUtils.isEmpty(str)){
            showToast("请输入微信号");
            return;
        }
        Bundle bundle =new Bundle();
        bundle.putString("wxnum", str);
        Intent intent =new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

}

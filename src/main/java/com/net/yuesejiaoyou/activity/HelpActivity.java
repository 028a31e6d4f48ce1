/*
 * Help menu screen whose entries each open another screen: three answer pages, plus a web page
 * that shows an HTML file bundled with the app.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.net.yuesejiaoyou.R;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_help;
    }

    @OnClick(R.id.bt_back)
    public void backClick(){
        finish();
    }

    @OnClick(R.id.tixing)
    public void tixingClick(){
        startActivity(Answer1Activity.class);
    }

    @OnClick(R.id.xinxi)
    public void xinxiClick(){
        startActivity(Answer2Activity.class);
    }

    @OnClick(R.id.qita)
    public void qitaClick(){
        startActivity(OtherActivity.class);
    }

    /**
     * Passes a title and an asset URL as extras, so the page is loaded from the app package and
     * not from the network.
     */
    @OnClick(R.id.tv_score)
    public void scoreClick(){
        Intent intent=new Intent(this,WebActivity.class);
        intent.putExtra("title","积分用途");
        intent.putExtra("url","file:///android_asset/score.html");
        startActivity(intent);
    }
}

/*
 * Shows a blocking notice after the session ends and offers two ways out. onCreate picks the
 * message from the "status" extra and calls PojoLoginManager's loginout straight away. Both
 * buttons remove the stored token from the "Acitivity" preferences. One button restarts at the
 * splash screen, and the other closes the application through YhApplication. The back key is
 * consumed, so the user has to press one of the buttons.
 */
package com.net.yuesejiaoyou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.utils.PojoLoginManager;

/**
 * 退出页面
 */
public class ExitActivity extends Activity {

    private TextView user_exit, exit_queding, exit_del;
    private SharedPreferences sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        //接收上一個Activity跳轉過來的值
        String status = getIntent().getStringExtra("status");
        // Both button handlers remove the "token" key from this preferences file.
        sharedPreferences = this.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        user_exit = (TextView) findViewById(R.id.exit_jieshao);
        // Callers must pass a "status" extra: "1" gets the approval message, "-1" the
        // logged-in-elsewhere message, and any other value the ban notice.
        if (status.equals("1")) {
            String channel = "-u";
            if (channel.equals("-u")) {
                user_exit.setText(Html.fromHtml("恭喜你已通过平台审核，请退出帐号重新登录"));
            } else {
                user_exit.setText(Html.fromHtml("恭喜你已通过平台审核，请退出帐号重新登录"));
            }
        } else if (status.equals("-1")) {
            user_exit.setText(Html.fromHtml("您的账号在别处登录！如非本人操作，建议您：<a href=\"\">重置密码</a>。 "));
        } else {
            user_exit.setText(Html.fromHtml("您已被封号,将无法登陆APP"));
        }
        //重新登录
        exit_queding = findViewById(R.id.exit_login);
        exit_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes to disk asynchronously, but in-memory reads already miss the token
                // when the splash screen starts.
                sharedPreferences.edit().remove("token").apply();
                Intent intent1 = new Intent();
                intent1.setClass(ExitActivity.this, SplashActivity.class);
                startActivity(intent1);
                finish();
            }
        });
        //退出
        exit_del = findViewById(R.id.exit_tuichu);
        exit_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences.edit().remove("token").apply();
                YhApplication application = (YhApplication) getApplication();
                application.close();
                finish();
            }
        });

        // Runs on every creation of this screen, before either button is pressed, so the logout
        // does not depend on which way out the user picks.
        PojoLoginManager.getInstance().loginout(this);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // Consuming the back key's key-up event keeps the default back handling from
                // closing the screen.
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}

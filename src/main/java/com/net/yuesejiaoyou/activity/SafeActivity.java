/*
 * Shows the bound phone number and opens the phone-binding and password screens for results.
 * showPhone prefers the phone on UserManager's user and falls back to the user_phone preference. A
 * number returned by BindPhoneActivity under phonenum is written to both places before the display
 * is refreshed.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.ActivitySafeBinding;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.bean.User;
import com.net.yuesejiaoyou.mvvm.user.view.ModifyPwdActivity;

/**
 * 账号安全: the bound phone (binding or changing it through BindPhoneActivity) and the password
 * change (ModifyPwdActivity).
 */
public class SafeActivity extends BaseActivity {
    ActivitySafeBinding binding;

    @Override
    protected int getContentView() {
        return R.layout.activity_safe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wraps the view already in the content frame instead of inflating a new one, so it has to
        // follow super.onCreate.
        binding = ActivitySafeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvPassword.setText("修改密码");
        showPhone();
        binding.btBack.setOnClickListener(v -> finish());
        binding.llPhone.setOnClickListener(v -> startActivityForResult(BindPhoneActivity.class, 202));
        binding.tvPassword.setOnClickListener(v -> ModifyPwdActivity.startAction(this, 203));
    }

    private void showPhone() {
        User user = UserManager.getUser();
        // Example: a user object whose phonenum is empty falls back to the user_phone preference,
        // and when that is empty too the screen shows 未绑定.
        String phone = user != null && !TextUtils.isEmpty(user.getPhonenum()) ? user.getPhonenum() : sp.getString("user_phone", "");
        binding.tvPhone.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 202 is the request code given to BindPhoneActivity; the 203 result from the password
        // screen is not handled here.
        if (requestCode == 202 && resultCode == RESULT_OK && data != null) {
            String phone = data.getStringExtra("phonenum");
            if (!TextUtils.isEmpty(phone)) {
                // Saving to the preference as well keeps the new number shown even when
                // UserManager has no user to update.
                sp.edit().putString("user_phone", phone).apply();
                User user = UserManager.getUser();
                if (user != null) {
                    user.setPhonenum(phone);
                    UserManager.setUser(user);
                }
                showPhone();
            }
        }
    }
}

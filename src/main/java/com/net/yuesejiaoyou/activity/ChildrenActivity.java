/*
 * Runs a password-protected on/off switch for a children mode, stored in preferences under
 * children_status and children_password. onCreate chooses the first screen from those stored
 * values, and the button's current label then acts as the state for buttonClick. From there the
 * flow is to set a password, confirm it and enable; to enter the stored password and disable; or
 * to re-enable without a password. Each finishing branch writes the status, updates UserManager,
 * returns RESULT_OK and closes.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.base.UserManager;

public class ChildrenActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edittext)
    VerificationCodeEditText editText;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * Stored status: buttonClick writes "1" for on and "0" for off.
     */
    private String string;
    /**
     * Read once in onCreate; this is the password compared when turning the mode off.
     */
    private String cachePassword;
    /**
     * Holds the first entry between the "下一步" step and the "确认密码" step.
     */
    String password;
    @Override
    protected int getContentView() {
        return R.layout.activity_children;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        string = sp.getString("children_status", "");
        cachePassword = sp.getString("children_password", "");
        // If either stored value is empty, this counts as first use, even when a status was saved.
        if (!TextUtils.isEmpty(string)&&!TextUtils.isEmpty(cachePassword)) {
            // Off with a saved password: the button shows the enable label, which buttonClick
            // handles in its final else without asking for the password.
            if ("0".equals(string)) {
                tvTitle.setText("青少年模式未开启");
                button.setText("开启青少年模式");
                tvMsg.setVisibility(View.VISIBLE);
                editText.setVisibility(View.INVISIBLE);
                tvInfo.setVisibility(View.INVISIBLE);

            } else {
                tvTitle.setText("请输入密码");
                tvMsg.setVisibility(View.INVISIBLE);
                editText.setVisibility(View.VISIBLE);
                tvInfo.setVisibility(View.VISIBLE);

                button.setText("关闭青少年模式");
            }
        }else {
            button.setText("第一次开启，请先设置解锁密码");
            tvTitle.setText("青少年模式未开启");
            tvMsg.setVisibility(View.VISIBLE);
            editText.setVisibility(View.INVISIBLE);
            tvInfo.setVisibility(View.INVISIBLE);


        }
        // Both callbacks are empty; the input is read only when the button is tapped.
        editText.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {

            }
        });
        // Applies the status bar color and font style and fits the content to the system windows.
        ImmersionBar.with(this)
                .statusBarColor(statusBarColor())
                .statusBarDarkFont(statusBarFont())
                .fitsSystemWindows(true)
                .init();
    }

    private void next(String toString) {
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    /**
     * The button's text selects the branch, so each label set here or in onCreate must match these
     * comparisons exactly.
     */
    @OnClick(R.id.button)
    public void buttonClick() {
        String buttonStr = button.getText().toString();
        if ("第一次开启，请先设置解锁密码".equals(buttonStr)) {
            tvTitle.setText("请设置解锁密码");
            tvMsg.setVisibility(View.INVISIBLE);
            editText.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            button.setText("下一步");
        } else if (buttonStr.equals("下一步")) {
            // For example, entering "1234" saves it here, clears the field and changes the label
            // to "确认密码". Entering "1234" again enables the mode, while "1235" shows an error and
            // stays on the confirm step.
            password = editText.getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
                return;
            }
            editText.setText("");
            tvTitle.setText("请再次确认解锁密码");
            tvMsg.setVisibility(View.INVISIBLE);
            editText.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            button.setText("确认密码");
        } else if (buttonStr.equals("确认密码")) {
            String password2 = editText.getText().toString();
            if (TextUtils.isEmpty(password2)) {
                showToast("请输入密码");
                return;
            }
            if (!password2.equals(password)) {
                showToast("密码错误");
                return;
            }
            showToast("青少年模式已开启");
            // Two separate edits: the password is applied before the status.
            sp.edit().putString("children_password", password).apply();
            sp.edit().putString("children_status", "1").apply();
            UserManager.setChildrenMode(true);
            setResult(RESULT_OK);
            finish();
        } else if (buttonStr.equals("关闭青少年模式")) {
            // cachePassword is non-empty on this path, so empty input always fails the comparison.
            String toString1 = editText.getText().toString();
            if (!toString1.equals(cachePassword)) {
                showToast("密码错误");
                return;
            }
            showToast("青少年模式已关闭");
            // Only the status changes and the password stays stored, so the next visit shows the
            // enable label and re-enabling skips the password.
            sp.edit().putString("children_status", "0").apply();
            setResult(RESULT_OK);
            UserManager.setChildrenMode(false);

            finish();
        } else {
            // Reached from the "开启青少年模式" label shown when a password already exists; the mode
            // turns on without any password entry.
            showToast("青少年模式已开启");
            sp.edit().putString("children_status", "1").apply();
            UserManager.setChildrenMode(true);
            setResult(RESULT_OK);

            finish();
        }
    }
}

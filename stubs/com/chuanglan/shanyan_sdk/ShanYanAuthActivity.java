// Stand-in for the ShanYan one-key login SDK (not served): the one-key auth page. It shows what the
// app's ShanYanUIConfig gives it: background, logo, the custom views (with their own click
// listeners), the masked number, the login button and the privacy line with its check box. The
// login button works only with the box checked. Back leaves the page with code 1011.
// Must be declared in the app's manifest.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanYanAuthActivity extends Activity {
    private CheckBox privacyBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        ShanYanUIConfig c = manager.config();
        if (c == null) {
            c = new ShanYanUIConfig.Builder().build();
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (c.fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        RelativeLayout root = new RelativeLayout(this);
        if (c.authBgImg != null) {
            root.setBackground(c.authBgImg);
        } else {
            root.setBackgroundColor(Color.WHITE);
        }

        // Custom views lie below the page's own widgets, which are drawn over them.
        for (ShanYanUIConfig.CustomView custom : c.customViews) {
            View view = custom.view;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (custom.listener != null) {
                view.setOnClickListener(v -> {
                    custom.listener.onClick(this, v);
                    if (custom.finishOnClick) {
                        finish();
                    }
                });
            }
            root.addView(view);
        }

        if (!c.authNavHidden) {
            TextView nav = new TextView(this);
            nav.setText(c.navText);
            nav.setGravity(Gravity.CENTER);
            nav.setBackgroundColor(c.navColor);
            nav.setTextColor(c.lightColor ? Color.BLACK : Color.WHITE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            root.addView(nav, lp);
        }

        if (!c.logoHidden && c.logoImg != null) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(c.logoImg);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(c.logoWidth), dp(c.logoHeight));
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            if (c.logoOffsetBottomY >= 0) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.bottomMargin = dp(c.logoOffsetBottomY);
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.topMargin = dp(Math.max(c.logoOffsetY, 0));
            }
            root.addView(logo, lp);
        }

        TextView number = new TextView(this);
        // The number shown here is masked locally from the yuese.shanyan.phone or
        // YUESE_SHANYAN_PHONE setting, and is empty when neither is set. The public SDK instead
        // shows the masked number that the carrier returns for the SIM.
        number.setText(masked(OneKeyLoginManager.phoneNumber()));
        number.setTextColor(c.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.numberSize);
        number.setTypeface(Typeface.DEFAULT, c.numberBold ? Typeface.BOLD : Typeface.NORMAL);
        number.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams numberLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(c.numFieldHeight));
        numberLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        numberLp.bottomMargin = dp(c.numFieldOffsetBottomY);
        root.addView(number, numberLp);

        Button login = new Button(this);
        login.setText(c.logBtnText);
        login.setAllCaps(false);
        if (c.logBtnImg != null) {
            login.setBackground(c.logBtnImg);
        }
        RelativeLayout.LayoutParams loginLp = new RelativeLayout.LayoutParams(dp(c.logBtnWidth), dp(c.logBtnHeight));
        loginLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        loginLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        loginLp.bottomMargin = dp(c.logBtnOffsetBottomY);
        root.addView(login, loginLp);
        login.setOnClickListener(v -> {
            if (!privacyBox.isChecked()) {
                Toast.makeText(this, "请先阅读并勾选协议", Toast.LENGTH_SHORT).show();
                return;
            }
            manager.onLoginClicked(this);
        });

        LinearLayout privacy = new LinearLayout(this);
        privacy.setOrientation(LinearLayout.HORIZONTAL);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        privacyBox = new CheckBox(this);
        if (c.checkedImg != null && c.uncheckedImg != null) {
            StateListDrawable box = new StateListDrawable();
            box.addState(new int[]{android.R.attr.state_checked}, c.checkedImg);
            box.addState(new int[0], c.uncheckedImg);
            privacyBox.setButtonDrawable(box);
        }
        privacyBox.setChecked(c.privacyChecked);
        privacyBox.setOnCheckedChangeListener((b, checked) -> manager.onPrivacyChecked(checked));
        LinearLayout.LayoutParams boxLp = c.checkBoxWidth > 0 && c.checkBoxHeight > 0
                ? new LinearLayout.LayoutParams(dp(c.checkBoxWidth), dp(c.checkBoxHeight))
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacy.addView(privacyBox, boxLp);
        TextView privacyText = new TextView(this);
        privacyText.setText(privacyLine(c));
        privacyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        privacy.addView(privacyText);
        RelativeLayout.LayoutParams privacyLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        privacyLp.bottomMargin = dp(Math.max(c.privacyOffsetBottomY, 0));
        int side = dp(16);
        privacy.setPadding(side, 0, side, 0);
        root.addView(privacy, privacyLp);

        setContentView(root);
        manager.onPageShown(this);
    }

    @Override
    public void onBackPressed() {
        OneKeyLoginManager.getInstance().onCancelled();
        finish();
    }

    @Override
    protected void onDestroy() {
        OneKeyLoginManager.getInstance().onPageGone(this);
        super.onDestroy();
    }

    /** prefix 《clause one》 sep1 《clause two》 suffix, the clause names in the clause colour. */
    private static CharSequence privacyLine(ShanYanUIConfig c) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendColored(text, c.privacyTexts[0], c.privacyBaseColor);
        if (!TextUtils.isEmpty(c.privacyOneName)) {
            appendColored(text, "《" + c.privacyOneName + "》", c.privacyClauseColor);
        }
        if (!TextUtils.isEmpty(c.privacyTwoName)) {
            if (!TextUtils.isEmpty(c.privacyOneName)) {
                appendColored(text, c.privacyTexts[1], c.privacyBaseColor);
            }
            appendColored(text, "《" + c.privacyTwoName + "》", c.privacyClauseColor);
        }
        appendColored(text, c.privacyTexts[4], c.privacyBaseColor);
        return text;
    }

    private static void appendColored(SpannableStringBuilder text, String part, int color) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        int start = text.length();
        text.append(part);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** 13812345678 -> 138****5678; no number -> empty. */
    private static String masked(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

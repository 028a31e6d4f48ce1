/*
 * Builds the settings screen: it shows or hides entries based on isZhubo(), keeps the
 * recommendation switch in sync with UserManager, and sends each tap to another screen or an
 * action. The two server-driven actions share one teardown: exit always ends in loginout(), while
 * account deletion runs the same steps only when the server answers code "0". The views and click
 * handlers are wired by SettingActivity_ViewBinding, so every @BindView field is set before
 * onCreate's body runs after super.onCreate. onActivityResult and onDestroy share the timer and
 * isClick fields.
 */
package com.net.yuesejiaoyou.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PermissionSetActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserPrivacyActivity;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.mvvm.util.UpdateUtils;
import com.net.yuesejiaoyou.service.MessageService;
import com.net.yuesejiaoyou.utils.CleanCacheManager;
import com.net.yuesejiaoyou.utils.PojoLoginManager;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import okhttp3.Call;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_qunfa)
    TextView tvQunfa;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_privacy_pro)
    TextView tvPrivacyPro;
    @BindView(R.id.more)
    View more;
    @BindView(R.id.recom)
    SwitchButton switchButton;
    /**
     * Created in onActivityResult and cancelled in onDestroy, so at most one countdown is live at
     * a time.
     */
    private CountDownTimer timer;
    /**
     * Cleared when result code 111 arrives and set back to true by the timer's onFinish 30 seconds
     * later.
     */
    private boolean isClick = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvQunfa is hidden in both branches; only tvCollect depends on isZhubo(), shown when it
        // returns false.
        if (!isZhubo()) {
            tvQunfa.setVisibility(View.GONE);
            tvCollect.setVisibility(View.VISIBLE);
        } else {
            tvQunfa.setVisibility(View.GONE);
            tvCollect.setVisibility(View.GONE);
        }

        tvVersion.setText("V2.7.1");
        // Channel-dependent visibility
        if ("-u".equals("-a")) {
            findViewById(R.id.tv_check).setVisibility(View.GONE);
        }
        if ("-u".equals("-m")) {
            more.setVisibility(View.VISIBLE);
        }
        // The stored value is applied before the listener is attached, so restoring it on startup
        // raises no toast and no extra setRecom write.
        switchButton.setChecked(UserManager.getRecom());
        // Every toggle is saved through UserManager.setRecom at once; the toast says targeted push
        // was turned on or off.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserManager.setRecom(isChecked);
                if (isChecked) {
                    MyToastUtils.showHint("已打开定向推送");
                } else {
                    MyToastUtils.showHint("已关闭定向推送");
                }
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_black)
    public void blackClick() {
        startActivity(BlackActivity.class);
    }

    @OnClick(R.id.tv_collect)
    public void collectClick() {
        startActivity(CollectActivity.class);
    }

    @OnClick(R.id.quanxian)
    public void qClick() {
        startActivity(PermissionSetActivity.class);
    }

    @OnClick(R.id.tv_help)
    public void helpClick() {
        startActivity(HelpActivity.class);
    }

    @OnClick(R.id.tv_quanxian)
    public void quanxianClick() {
        // WebActivity reads the "title" and "url" extras; here the url points at an HTML page
        // bundled in the app's assets.
        Intent intent = new Intent(SettingActivity.this, WebActivity.class);
        intent.putExtra("title", "权限说明");
        intent.putExtra("url", "file:android_asset/quanxian.html");
        startActivity(intent);
    }

    @OnClick(R.id.tv_exit)
    public void exitClick() {
        // The request is sent only after the user confirms; the negative button has no listener,
        // so it just closes the dialog.
        new YDDialog.Builder(this).setMessage("是否确定退出？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reports the status change for getUid() with param2 set to 0; both callbacks call
                // loginout(), so the local logout happens even when the request fails.
                OkHttpUtils
                        .post(this)
                        .url("http://203.0.113.1:8095/yuesejiaoyou/uiface/memberB?mode=A-user-mod&mode2=statuschange")
                        .addParams("param1", getUid())
                        .addParams("param2", 0)
                        .build()
                        .execute(new DialogCallback(SettingActivity.this) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loginout();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                loginout();
                            }
                        });
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * Any exception from CleanCacheManager is only printed, and the success toast is skipped
     * because it comes after the calls that can throw.
     */
    @OnClick(R.id.tv_clear)
    public void clearCache() {
        try {
            CleanCacheManager.getTotalCacheSize(this);
            CleanCacheManager.clearAllCache(this);
            CleanCacheManager.getTotalCacheSize(this);
            showToast("清除成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two request codes are handled: 111 starts a 30 second window with isClick false, and
     * UpdateUtils.INSTALL_PERMISS_CODE repeats the install permission check, only on API 26 (O) or
     * later.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            isClick = false;
            // Cancelling the old timer first stops a second result from leaving two countdowns
            // running, where the older one could set isClick back early.
            if (timer != null)
                timer.cancel();
            // 30000 ms total in 1000 ms ticks; onTick does nothing, so only onFinish matters.
            timer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    isClick = true;
                }
            }.start();

        } else if (requestCode == UpdateUtils.INSTALL_PERMISS_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs again after the user comes back from the system screen where the install
            // permission can be granted.
            UpdateUtils.checkPermission(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot run after the activity is destroyed.
        if (timer != null)
            timer.cancel();
    }

    @OnClick(R.id.tv_qunfa)
    public void qunfaClick() {
        startActivity(GroupMessageActivity.class);
    }

    /**
     * Clears the saved login, stops MessageService, closes the app-level state through
     * app.close(), then opens SplashActivity and finishes this screen.
     */
    private void loginout() {
        PojoLoginManager.getInstance().loginout(this);
        stopService(new Intent(this, MessageService.class));
        app.close();
        showToast("退出成功");
        startActivity(SplashActivity.class);
        finish();
    }

    @OnClick(R.id.tv_privacy)
    public void privacyClick() {
        // Same WebActivity pattern as quanxianClick, but with a remote page instead of a bundled
        // asset.
        Intent intent = new Intent(SettingActivity.this, WebActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "http://www.site.example/app/yinsi/index.html");
        startActivity(intent);
    }

    @OnClick(R.id.tv_xieyi)
    public void xieyiClick() {
        Intent intent = new Intent(SettingActivity.this, WebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "http://www.site.example/app/yhxy/index.html");
        startActivity(intent);
    }

    @OnClick(R.id.tv_privacy_pro)
    public void privacyProClick() {
        UserPrivacyActivity.startAction(this);
    }

    @OnClick(R.id.tv_about)
    public void aboutClick() {
        startActivity(AboutActivity.class);
    }

    @OnClick(R.id.tv_check)
    public void checkUpdate() {
        // UpdateUtils does the check; the boolean argument is passed through as given.
        new UpdateUtils().checkUpdate(this, true);
    }

    @OnClick(R.id.tv_zhuxiao)
    public void zhuxiaoClick() {
        // Deleting cannot be undone, so it runs only after the user confirms; cancel just closes
        // the dialog.
        new YDDialog.Builder(this).setTitle("提示").setMessage("账号注销后不可使用也不可找回，是否注销？").setPositiveButton("注销", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                zhuxiao();
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * Posts a JSON request with no parameters; DialogCallback shows a progress dialog while the
     * request runs.
     */
    private void zhuxiao() {
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.1:8097/yuese-appserver-new/userext/withdrawAccount")
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the user stays logged in and only sees a network
                        // error toast.
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // Code "0" means success and runs the same teardown as loginout(), with an
                        // account-deleted toast; any other code shows the server's msg text and
                        // changes nothing locally.
                        if (resultBean.getCode().equals("0")) {
                            PojoLoginManager.getInstance().loginout(SettingActivity.this);
                            stopService(new Intent(SettingActivity.this, MessageService.class));
                            app.close();
                            showToast("账号已注销");
                            startActivity(SplashActivity.class);
                            finish();
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.tv_safe)
    public void safeClick() {
        startActivity(SafeActivity.class);
    }

    @OnClick(R.id.tv_youth)
    public void childrenClick() {
        startActivity(ChildrenActivity.class);
    }
    /**
     * Opens an external link with ACTION_VIEW; if no installed app can handle it, startActivity
     * throws, and the catch shows an error toast asking the user to check that the app is
     * installed.
     */
    @OnClick(R.id.tv_service)
    public void kefuClick() {
        try {
            String url="https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtils.showErr("请检测是否安装QQ");
        }
    }


}

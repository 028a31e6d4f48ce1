/*
 * Splash screen that decides where each launch goes. Users not marked as logged in see the privacy
 * page first, and its result comes back through onActivityResult into checkLogin. checkLogin runs
 * once per instance: it initialises the third-party SDKs, then opens the main or registration
 * screen for a stored session, or starts one-key phone login. The one-key flow hands its token to
 * SplashVm, whose login-status LiveData picks the next screen; failures fall back to
 * PhoneLoginActivity. The activity finishes itself whenever it hands off.
 */
package com.net.yuesejiaoyou.mvvm.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.base.OSSManager;
import com.net.yuesejiaoyou.base.TTAdManagerHolder;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.viewmodel.SplashVm;
import com.net.yuesejiaoyou.mvvm.user.view.BindPhoneActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PhoneLoginActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PrivateActivity;
import com.net.yuesejiaoyou.mvvm.user.view.RegisterActivity;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.utils.ChannelUtil;
import com.net.yuesejiaoyou.utils.Constants;
import com.net.yuesejiaoyou.widget.ShanYanUtil;
import com.taobao.sophix.SophixManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    private SplashVm vm;
    private static final String TAG = SplashActivity.class.getSimpleName();
    private boolean checkLogin = false;
    /**
     * Static flag seeded from the stored login state when the class loads; onCreate rebuilds it
     * only if it has been set to null.
     */
    public static MutableLiveData<Boolean> isPriceChecked = new MutableLiveData<>(UserManager.getIsLogined());

    /**
     * Restarts the flow from any context. NEW_TASK allows starting from a non-activity context,
     * and CLEAR_TASK clears the existing task so the splash becomes its only activity.
     */
    public static void startAction(Context application) {
        Intent intent = new Intent(application, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserManager.setLoginFinish(false);
        if (isPriceChecked == null) {
            isPriceChecked = new MutableLiveData<>(UserManager.getIsLogined());
        }
        // Users not yet logged in see the privacy page first; checkLogin runs only after that page
        // returns RESULT_OK.
        if (UserManager.getIsLogined()) {
            checkLogin();
        } else {
            PrivateActivity.startAction(this, PrivateActivity.PRIVATE);
        }


    }

    private void checkLogin() {
        // Guard that keeps the SDK setup and the login flow to one run per activity instance,
        // because onActivityResult can call this method again.
        if (checkLogin) {
            return;
        }
        // Creates the voice folder under Constants.ROOT_FILE. mkdir creates only this last level,
        // so the root folder must already exist.
        File file = new File(Constants.ROOT_FILE + File.separator + "voice");
        if (!file.exists()) {
            file.mkdir();
        }
        checkLogin = true;
        initSDK();
        // With no stored user or no token, a fresh login is needed. The share SDK is set to
        // require authorization when fetching user info. The view model is created here because
        // the one-key flow and its callbacks use it.
        if (UserManager.getUser() == null || TextUtils.isEmpty(UserManager.getToken())) {
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(this).setShareConfig(config);

            vm = new ViewModelProvider(this).get(SplashVm.class);
            openShanyan();
        } else {
            // A stored session reuses its token for HTTP calls. An empty nickname means
            // registration was never completed, so the registration screen opens instead of main.
            OkHttpUtils.token = UserManager.getToken();
            if (TextUtils.isEmpty(UserManager.getUser().getNickname())) {
                RegisterActivity.startAction(this);
                finish();
            } else {
                startMain();
            }

        }
    }

    /**
     * Starts OSS upload, one-key login with a prefetch of phone info, the ad manager holder, Umeng
     * analytics and the hot-patch query.
     */
    private void initSDK() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        builder.detectFileUriExposure();
        //阿里云OSS上传初始化
        OSSManager.getInstance().Init(getApplicationContext());

//        闪验一键登录
        OneKeyLoginManager.getInstance().init(
                YhApplication.getApplication(),
                "YOUR_SHANYAN_APP_ID",
                (code, result) -> {
                    Log.e("ttt", "初始化code=" + code + "result==" + result);
                }
        );
        OneKeyLoginManager.getInstance().setDebug(false);
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            Log.e("ttt", "预取号code=" + code + "result=" + result);
        });
        TTAdManagerHolder.init(YhApplication.getApplication());
        UMConfigure.setLogEnabled(false);
        // 1是手机设备
        UMConfigure.init(YhApplication.getApplication(), 1, "");
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    private void openShanyan() {

        // Starts with the package channel as the channel code; the deep-link callback below may
        // replace it.
        vm.setChannelCode(ChannelUtil.getChannel(getApplication()));

        // Asks the deep-link SDK for install parameters, then resolves the install URI so that
        // onLink can read a share code from it.
        MobclickLink.getInstallParams(this, true, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> hashMap, Uri uri) {
                MobclickLink.handleUMLinkURI(getApplication(), uri, new UMLinkListener() {

                    @Override
                    public void onInstall(HashMap<String, String> hashMap, Uri uri) {

                    }

                    @Override
                    public void onError(String s) {

                    }

                    @Override
                    public void onLink(String s, HashMap<String, String> hashMap) {
                        // A non-empty "code" entry marks an install from a shared link and sets
                        // the channel to official_share; otherwise the package channel is kept.
                        // For example, code ab12 gives share code ab12 and channel official_share.
                        if (hashMap != null) {
                            vm.setShareCode(hashMap.get("code"));
                            if(TextUtils.isEmpty(vm.getShareCode())){
                                vm.setChannelCode(ChannelUtil.getChannel(getApplication()));
                            }else {
                                vm.setChannelCode("official_share");
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
            }

            @Override
            public void onLink(String s, HashMap<String, String> hashMap) {
            }
        });

        // Login outcomes from SplashVm pick the next screen: SUC opens main, NO_PHONE opens phone
        // binding and NO_NAME opens registration. Any other status is ignored, and nothing is
        // acted on once the activity is finishing or destroyed.
        vm.getLoginSuc().observe(this, loginStatus -> {
            if (isDestroyed() || isFinishing()) {
                return;
            }
            if (loginStatus == SplashVm.LoginStatus.SUC) {
                startMain();
            } else if (loginStatus == SplashVm.LoginStatus.NO_PHONE) {
                BindPhoneActivity.startAction(this);
                finish();
            } else if (loginStatus == SplashVm.LoginStatus.NO_NAME) {
                RegisterActivity.startAction(this);
                finish();
            }
        });
        // The condition compares two equal literals, so getBeiWoUiConfig is always the auth page
        // theme chosen.
        OneKeyLoginManager.getInstance().setAuthThemeConfig("-u".equals("-u") ? new ShanYanUtil().getBeiWoUiConfig(this) : new ShanYanUtil().getUiConfig(this));

        // Opens the one-key auth page. The first listener falls back to PhoneLoginActivity for any
        // code other than 1000, and the second passes the login code and its JSON result to
        // dataProcessing.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            Log.e("ttt", "getAuthCode=" + code + "result=" + result);
            if (code != 1000) {
                PhoneLoginActivity.startAction(SplashActivity.this, false);
                finish();
            }
        }, (code, result) -> dataProcessing(code, result));
    }

    private void dataProcessing(int code, String result) {
        // Code 1000 with a parsable result sends the token field to the view model, which answers
        // through the login-status observer. Any other code, or a parse failure, closes the auth
        // page and falls back to PhoneLoginActivity.
        if (code == 1000) {
            try {
                JSONObject json = new JSONObject(result);
                String accessToken = json.optString("token");
                vm.shanYanLogin(accessToken);
            } catch (Exception e) {
                PhoneLoginActivity.startAction(SplashActivity.this, false);
                finish();
                e.printStackTrace();
                MyToastUtils.showErr("网络异常");
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        } else {
            PhoneLoginActivity.startAction(SplashActivity.this, false);
            finish();

            OneKeyLoginManager.getInstance().finishAuthActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void startMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tttt", "onActivityResult");
        // The privacy page either continues to checkLogin on RESULT_OK or closes the splash.
        // Request code 1001 re-runs checkLogin, and every other result goes to UMShareAPI so the
        // share SDK can complete its authorization callbacks.
        if (requestCode == PrivateActivity.PRIVATE) {
            if (resultCode == RESULT_OK) {
                checkLogin();
            } else {
                finish();
            }
        }else if(requestCode == 1001){
            checkLogin();
        }else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Hands QQ login over to PhoneLoginActivity and closes the splash.
     */
    public void loginQQ() {
        PhoneLoginActivity.startActionQQ(this);
        finish();
    }


    /**
     * Listener for third-party authorization; only onComplete acts, and the other callbacks just
     * log.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("TAG", "onStart: ");
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为类型
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String uid = data.get("uid");
            String unionid = data.get("unionid");
            String name = data.get("name");
            String gender = data.get("gender");
            String headImgUrl = data.get("iconurl");

            // An empty unionid falls back to uid. For example, uid u1 with no unionid logs in with
            // u1 in both the first and second arguments.
            vm.login(uid, TextUtils.isEmpty(unionid) ? uid : unionid, name, gender, headImgUrl);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.e("TAG", "onError: ");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("TAG", "onCancel: ");
        }
    };
}

/*
 * Runs the caller's side of a one-to-one audio or video call with the host described by a
 * serialized ZhuboInfo extra. The static entry points check the room id's age and that the caller
 * isn't the host. Unless the stored "control" flag is "0", they also ask the server to apply for
 * the call, and they launch this activity when the server answers with result "1". onCreate
 * configures RTC encoding and the video stream, then requests camera, audio and storage
 * permissions; once all are granted, init puts a video or audio fragment into lay_content. Gift
 * animations arrive either as EventBus events or as IM GiftMessages and are played by playSvga.
 * YhApplication.isCalling is set true at launch and cleared in onDestroy, which also posts a
 * hang-up with status 1.
 */
package com.net.yuesejiaoyou.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.bean.ZhuboInfo;
import com.net.yuesejiaoyou.fragment.GukeAudioFragment;
import com.net.yuesejiaoyou.fragment.GukeVideoFragment;
import com.net.yuesejiaoyou.mvvm.base.EventMessage;
import com.net.yuesejiaoyou.mvvm.base.EventType;
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin;
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora.IUserInfoHandler;
import com.net.yuesejiaoyou.utils.Tools;
import com.network.ErrorInfo;
import com.network.OnError;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.rxjava.rxlife.RxLife;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;
import io.rong.calllib.RongCallClient;
import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import rxhttp.wrapper.param.RxHttp;

/**
 * Exposes zhuboInfo through the IUserInfoHandler getters; most of them answer a null zhuboInfo
 * with "", null, 0 or true instead of throwing.
 */
public class GukeActivity extends BaseActivity implements IUserInfoHandler {

    /**
     * Replaced by a new SVGAParser on every playSvga call.
     */
    private SVGAParser parser;
    /**
     * Filled from the "zhubo" extra in onCreate; when it is absent the activity finishes before
     * any permission request or fragment is started.
     */
    public ZhuboInfo zhuboInfo;
    /**
     * Only read by onActivityResult; holds the same three permissions that the PermissionX request
     * asks for.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Bound by GukeActivity_ViewBinding; it is shown while a gift animation plays and hidden after
     * its first loop.
     */
    @BindView(R.id.svgaImage)
    SVGAImageView svgaImage;

    @Override
    protected int getContentView() {
        return R.layout.activity_guke;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the call screen turn the display on and appear over the lock screen, keeps it
        // awake, and FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SECURE);

        // Set before the null check on the extra, so onDestroy can reset it even when the activity
        // finishes early.
        YhApplication.isCalling = true;
        // Applies the RTC config before any call fragment exists; it finishes the activity if
        // RongCallClient has no instance.
        audioVideoConfig();
        zhuboInfo = (ZhuboInfo) getIntent().getSerializableExtra("zhubo");
        if (zhuboInfo == null) {
            finish();
            return;
        }
        // PermissionX first explains the need with a PermissionDialog, and offers to forward to
        // settings for denied permissions. The result goes to init only when all three are
        // granted; otherwise the user sees a toast, the call is hung up with status 1 and the
        // activity finishes.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                scope.showRequestReasonDialog(new PermissionDialog(GukeActivity.this, "视频聊天需要开启【相机】、【语音】、【存储】权限", deniedList));
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "视频聊天需要开启【相机】、【语音】、【存储】权限,是否前往设置开启权限?", "去设置", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    init();
                } else {
                    showToast("获取权限失败，无法接听电话");
                    // Finishing then triggers onDestroy, which posts status 1 a second time.
                    postHuangup(1);
                    finish();
                }
            }
        });
        // Unregistered in onDestroy behind an isRegistered check, because the early finish above
        // returns before reaching this line.
        EventBus.getDefault().register(this);
    }

    /**
     * Only PLAY_GIFT_CALL events are acted on; their data's toString is taken as the SVGA URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        if (message.msgType == EventType.PLAY_GIFT_CALL) {
            playSvga(message.data.toString());
        }
    }

    /**
     * Plays the SVGA of any incoming GiftMessage. It is attached in onResume and removed in
     * onPause, so gifts received over IM only animate while this screen is in the foreground.
     */
    RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageWrapperListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getContent() instanceof GiftMessage) {
                GiftMessage giftMessage = (GiftMessage) message.getContent();
                playSvga(giftMessage.getSvga());
            }
            return false;
        }
    };

    /**
     * Turns on hardware encoding and decoding and sets a 480x640 stream at 10 fps, with max rate
     * 1000 and min rate 200, on the shared RongCallClient.
     */
    public void audioVideoConfig() {
        if (RongCallClient.getInstance() == null) {
            MyToastUtils.showErr("拨打视频失败,请稍后重试");
            finish();
            return;
        }
        // 设置 RCRTCConfig.Builder 配置类
        RCRTCConfig.Builder config =
                RCRTCConfig.Builder.create()
                        // 是否硬件编码
                        .enableEncoderTexture(true)
                        .enableHardwareEncoder(true)
                        // 是否硬件解码
                        .enableHardwareDecoder(true);

        RongCallClient.getInstance().setRTCConfig(config);
        // 获取 RCRTCVideoStreamConfig.Builder 实例
        RCRTCVideoStreamConfig.Builder builder =
                RCRTCVideoStreamConfig.Builder.create()
                        // 设置视频分辨率
                        .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640)
                        // 设置视频帧率
                        .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_10)
                        // 设置视频最大码率
                        .setMaxRate(1000)
                        // 设置视频最小码率
                        .setMinRate(200);

        // 设置视频配置
        RongCallClient.getInstance().setVideoConfig(builder);
    }

    /**
     * A null or empty URL does nothing. Otherwise the view is made visible and the file is decoded
     * from the URL; a malformed URL is only logged.
     */
    private void playSvga(String svga) {
        parser = new SVGAParser(this);

        if (svga != null && svga.length() > 0) {
            svgaImage.setVisibility(View.VISIBLE);

            try {
                URL url = new URL(svga);
                parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {

                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaImage.setImageDrawable(drawable);
                        svgaImage.startAnimation();
                        // The callback stops the animation at its first repeat, so each gift plays
                        // one loop.
                        svgaImage.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {

                            }

                            @Override
                            public void onRepeat() {

                                // Passing true clears the drawable, and hiding the view frees the
                                // screen for the next gift.
                                svgaImage.stopAnimation(true);
                                svgaImage.setVisibility(View.GONE);

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }
                        });

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with the removal in onPause, so the listener is never added twice across resume
        // cycles.
        IMCenter.getInstance().addOnReceiveMessageListener(onReceiveMessageWrapperListener);

    }

    @Override
    protected void onPause() {
        super.onPause();

        IMCenter.getInstance().removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
    }

    /**
     * Reached from the PermissionX result or from onActivityResult, only after permissions are
     * granted; zhuboInfo.isVideo picks the fragment.
     */
    private void init() {
        if (zhuboInfo.isVideo()) {
            startVideo();
        } else {
            startAudio();
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks the same permission array with EasyPermissions and takes the same grant and
        // deny branches as the PermissionX callback.
        if (requestCode == 1001) {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                init();
            } else {
                showToast("获取权限失败，无法接听电话");
                postHuangup(1);
                finish();
            }
        }
    }

    /**
     * BaseActivity hooks: light status-bar text over a transparent status bar.
     */
    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    /**
     * Runs after every call screen closes, ended or denied, so the server always receives a
     * status-1 hang-up from here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        YhApplication.isCalling = false;
        postHuangup(1);
    }


    /**
     * super.onKeyDown is never called and false is returned, so the back key only shows the
     * in-call toast instead of leaving the call.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showToast("正在通话中...");
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Runs on the UI thread; replace drops any fragment already in lay_content, and
     * commitAllowingStateLoss keeps a commit after onSaveInstanceState from throwing.
     */
    public void startVideo() {
        runOnUiThread(() -> {
            GukeVideoFragment fragment = new GukeVideoFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.lay_content, fragment);

            fragmentTransaction.commitAllowingStateLoss();
        });
    }

    /**
     * Same as startVideo but with the audio fragment.
     */
    public void startAudio() {
        runOnUiThread(() -> {
            GukeAudioFragment fragment = new GukeAudioFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.lay_content, fragment);

            fragmentTransaction.commitAllowingStateLoss();
        });
    }

    /**
     * Returns an empty string rather than null when there is no host info.
     */
    @Override
    public String getFromUserId() {
        if (zhuboInfo == null)
            return "";
        else
            return zhuboInfo.getZhuboId();
    }

    @Override
    public String getFromUserName() {
        return zhuboInfo == null ? null : zhuboInfo.getZhuboName();
    }

    @Override
    public String getFromUserHeadpic() {
        return zhuboInfo == null ? null : zhuboInfo.getZhuboHeadpic();
    }

    @Override
    public void sendCommandMsg(int command) {

    }

    @Override
    public String getRoomid() {
        return zhuboInfo == null ? null : zhuboInfo.getRoomid();
    }

    @Override
    public int getDirect() {
        return zhuboInfo == null ? 0 : zhuboInfo.getDirect();
    }

    @Override
    public String getYuyue() {
        return zhuboInfo.getYuyue();
    }

    /**
     * A null zhuboInfo counts as a video call and, below, as a free call.
     */
    @Override
    public boolean isVideo() {
        return zhuboInfo == null ? true : zhuboInfo.isVideo();
    }

    @Override
    public boolean isFree() {
        return zhuboInfo == null ? true : zhuboInfo.isFree();
    }


    /**
     * isFree picks the free or paid hang-up endpoint; status is the only field sent.
     * setDomainToUrl2IfAbsent prefixes the relative path with RxHttp's Url2 domain. The request is
     * retried up to 3 times and bound to this activity's lifecycle through RxLife; both success
     * and error are only logged.
     */
    @Override
    public void postHuangup(int status) {
        RxHttp.postJson(isFree() ? "/freevideooraudionew/offForVideoOrAudio" : "/videooraudio/offForVideoOrAudio")
                .add("status", status)
                .setDomainToUrl2IfAbsent()
                .asResult(String.class)
                .retry(3)
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e("", "onError: " + s);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        Log.e("", "onError: " + error.getErrorMsg());
                    }
                });
    }

    /**
     * Derives the call's start time from the room id. An id longer than 22 characters has its
     * first 14 parsed as yyyyMMddHHmmss into epoch milliseconds. An id of 14 to 22 characters
     * keeps its first 13 characters as epoch milliseconds, and a shorter one is used whole. For
     * example, a 16-character id uses characters 0 to 12; if the current time minus that is over
     * 200000 ms (200 seconds), a hang-up is posted and nothing starts. Any parse or null error is
     * swallowed, and the call is then not started.
     */
    private static void startActivity(Activity context, ZhuboInfo zhubo) {
        try {
            String time = zhubo.getRoomid();
            if (zhubo.getRoomid().length() > 22) {
                time = "" + new SimpleDateFormat("yyyyMMddHHmmss").parse(zhubo.getRoomid().substring(0, 14)).getTime();
            } else if (zhubo.getRoomid().length() > 13) {
                time = zhubo.getRoomid().substring(0, 13);
            }
            if (System.currentTimeMillis() - Long.parseLong(time) > 200000) {
                postHuangup2(1, zhubo.isFree());
                return;
            }

            // Marked busy before the launch, so the flag is already set while the activity is
            // starting.
            YhApplication.isCalling = true;

            Intent intent = new Intent(context, GukeActivity.class);
            //绑定参数
            intent.putExtra("zhubo", zhubo);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Launches with request code 1009 and FLAG_ACTIVITY_NEW_TASK.
            context.startActivityForResult(intent, 1009);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static form of postHuangup for callers without this activity: isfree is passed in, there is
     * no RxLife binding, and errors go to OnErrorCheckLogin.
     */
    public static void postHuangup2(int status, boolean isfree) {
        RxHttp.postJson(isfree ? "/freevideooraudionew/offForVideoOrAudio" : "/videooraudio/offForVideoOrAudio")
                .add("status", status)
                .setDomainToUrl2IfAbsent()
                .asResult(String.class)
                .retry(3)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Log.e("", "onError: " + s);

                    }
                }, new OnErrorCheckLogin() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        Log.e("", "onError: " + error.getErrorMsg());
                    }
                });
    }

    /**
     * Parses the whole room id as epoch milliseconds and returns silently if it is over 200
     * seconds old; if parsing fails the call still proceeds. It also returns when the host id
     * equals the caller's own user id. A "control" value of "0" in the "Acitivity" preferences
     * launches directly without applying. Otherwise it posts an apply request with type 1 for
     * video or 2 for audio to the free or paid endpoint.
     */
    public static void startCallZhubo(final Activity context, final ZhuboInfo zhubo, boolean isfree) {


        try {
            if (System.currentTimeMillis() - Long.parseLong(zhubo.getRoomid()) > 200000) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        UserBean user = Tools.getUser(context);
        if (zhubo.getZhuboId().equals("" + user.getUserId())) {
            return;
        }
        zhubo.setFree(isfree);
        if (context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getString("control", "").equals("0")) {
            startActivity(context, zhubo);
            return;
        }
        // Integer.parseInt throws before the request is built if the host id is not numeric.
        OkHttpUtils.postJson()
                .url(isfree ? "http://203.0.113.10:8098/yuese-appserver-new/freevideooraudionew/applyForVideoOrAudio" : "http://203.0.113.10:8098/yuese-appserver-new/videooraudio/applyForVideoOrAudio")
                .addParams("toId", Integer.parseInt(zhubo.getZhuboId()))
                .addParams("roomId", zhubo.getRoomid())
                .addParams("newType", 1)
                .addParams("type", zhubo.isVideo() ? 1 : 2)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // Code "0" means the data JSON holds "result": "1" starts the call, "2"
                        // reports insufficient balance, "3" reports the host is busy, and anything
                        // else reports a failed call. A non-zero code shows the server's message.
                        if (resultBean.getCode().equals("0")) {
                            String result = JSON.parseObject(resultBean.getData()).getString("result");
                            if (result.equals("1")) {
                                startActivity(context, zhubo);
                            } else if (result.equals("2")) {
                                Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show();
                            } else if (result.equals("3")) {
                                Toast.makeText(context, "对方正在通话中", Toast.LENGTH_SHORT).show();
                                // Only this path posts a hang-up on a busy host.
                                postHuangup2(1, isfree);
                            } else {
                                Toast.makeText(context, "呼叫失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, resultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Like startCallZhubo, but it does no room-age check before applying (startActivity still does
     * one). It uses one apply endpoint whatever isfree is, and on a busy result it shows the toast
     * without posting a hang-up.
     */
    public static void startQiuCallZhubo(final Activity context, final ZhuboInfo zhubo, boolean isfree) {

        UserBean user = Tools.getUser(context);
        if (zhubo.getZhuboId().equals("" + user.getUserId())) {
            return;
        }
        zhubo.setFree(isfree);
        if (context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getString("control", "").equals("0")) {
            startActivity(context, zhubo);
            return;
        }
        OkHttpUtils.postJson()
                .url("http://203.0.113.10:8098/yuese-appserver-new/videooraudio/applyForYuanfenVideo")
                .addParams("toId", Integer.parseInt(zhubo.getZhuboId()))
                .addParams("roomId", zhubo.getRoomid())
                .addParams("newType", 1)
                .addParams("type", zhubo.isVideo() ? 1 : 2)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            String result = JSON.parseObject(resultBean.getData()).getString("result");
                            if (result.equals("1")) {
                                startActivity(context, zhubo);
                            } else if (result.equals("2")) {
                                Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show();
                            } else if (result.equals("3")) {
                                Toast.makeText(context, "对方正在通话中", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "呼叫失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, resultBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}

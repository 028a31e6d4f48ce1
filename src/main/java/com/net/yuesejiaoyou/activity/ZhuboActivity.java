/*
 * Hosts an incoming call from its arrival to its end. startAction puts the caller in the intent.
 * onCreate reads the caller back, marks the app as in a call and shows the ringing fragment.
 * startVideo later swaps in the video or voice fragment once camera and microphone are granted, or
 * hangs up if they are not. The fragments read caller data through the IUserInfoHandler getters,
 * which fall back to defaults when there is no caller. While the page is in front, a message
 * listener plays gift animations sent by the caller.
 */
package com.net.yuesejiaoyou.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.bean.ZhuboInfo;
import com.net.yuesejiaoyou.fragment.FromCallingFragment;
import com.net.yuesejiaoyou.fragment.ZhuboAudioFragment;
import com.net.yuesejiaoyou.fragment.ZhuboVideoFragment;
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage;
import com.net.yuesejiaoyou.mvvm.util.WakeUpUtils;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora.IUserInfoHandler;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * The answering side of a call, opened by MyRongCallListener when another user calls this one: it rings with
 * FromCallingFragment (accept, refuse) and, once accepted, shows ZhuboVideoFragment (ZhuboAudioFragment for a voice
 * call). The call pages read the caller and the call from it as IUserInfoHandler. Gifts the caller sends during the
 * call play over it.
 */
public class ZhuboActivity extends BaseActivity implements IUserInfoHandler {

    /**
     * Made visible when a gift starts loading, and hidden again after one loop or on a decode
     * error.
     */
    @BindView(R.id.svgaImage)
    public SVGAImageView svgaImage;
    /**
     * Read from the intent in onCreate; when it is missing, onCreate finishes the page.
     */
    private ZhuboInfo caller;

    public static void startAction(Context context, ZhuboInfo caller) {
        Intent intent = new Intent(context, ZhuboActivity.class);
        intent.putExtra("caller", caller);
        // NEW_TASK is needed because the context may not be an activity, and starting an activity
        // from a plain context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zhubo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WakeUpUtils().wakeUpAndUnlock(this);
        caller = (ZhuboInfo) getIntent().getSerializableExtra("caller");
        // Without a caller, the page closes before isCalling is set or any fragment is shown.
        if (caller == null) {
            finish();
            return;
        }
        // Raised here and lowered in onDestroy, so it spans the life of the call page.
        YhApplication.isCalling = true;
        showFragment(new FromCallingFragment());
    }

    RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageWrapperListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            // Only gift messages whose sender id equals the caller's id are played; messages of
            // other types or from other senders are left alone.
            if (message.getContent() instanceof GiftMessage && message.getSenderUserId().equals(getFromUserId())) {
                playSvga(((GiftMessage) message.getContent()).getSvga());
            }
            return false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so gifts play only while the page is in
        // front.
        IMCenter.getInstance().addOnReceiveMessageListener(onReceiveMessageWrapperListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IMCenter.getInstance().removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YhApplication.isCalling = false;
    }

    /** Plays a gift's SVGA animation once; an empty or malformed url is ignored. */
    private void playSvga(String svga) {
        if (svga == null || svga.length() == 0) {
            return;
        }
        try {
            // The address is parsed first, so a malformed one never makes the view visible.
            URL url = new URL(svga);
            svgaImage.setVisibility(View.VISIBLE);
            new SVGAParser(this).decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    svgaImage.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    svgaImage.startAnimation();
                    // The callback is set after the animation starts. Its onRepeat stops and hides
                    // the view at the end of the first loop, which is what limits the gift to a
                    // single play.
                    svgaImage.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onRepeat() {
                            svgaImage.stopAnimation(true);
                            svgaImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }

                @Override
                public void onError() {
                    // A decode failure hides the view that was made visible above.
                    svgaImage.setVisibility(View.GONE);
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The call was accepted: with camera and microphone allowed the video (or voice) page takes over and answers the
     * call; without them the call is refused.
     */
    public void startVideo() {
        // Both permissions must be granted; a partial grant takes the refusal branch.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    // isVideo is true when the caller is missing or the call is a video call, so
                    // the voice fragment is used only for a known voice call.
                    showFragment(isVideo() ? new ZhuboVideoFragment() : new ZhuboAudioFragment());
                } else {
                    showToast("获取权限失败，无法接听电话");
                    // Hangs up the current session only if one exists, then reports status 1
                    // through postHuangup and closes the page.
                    if (RongCallClient.getInstance().getCallSession() != null) {
                        RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                    }
                    postHuangup(1);
                    finish();
                }
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // Posted to the UI thread so it can be called from any thread. commitAllowingStateLoss
        // lets the swap go through even after the state has been saved, instead of throwing.
        runOnUiThread(() -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.lay_content, fragment);
            transaction.commitAllowingStateLoss();
        });
    }

    /** Back does not leave a call: it is ended with the call page's buttons. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToast("正在通话中...");
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public String getFromUserId() {
        // Returns an empty string rather than null when there is no caller, unlike the other
        // getters.
        return caller == null ? "" : caller.getZhuboId();
    }

    @Override
    public String getFromUserName() {
        return caller == null ? null : caller.getZhuboName();
    }

    @Override
    public String getFromUserHeadpic() {
        return caller == null ? null : caller.getZhuboHeadpic();
    }

    @Override
    public String getRoomid() {
        return caller == null ? null : caller.getRoomid();
    }

    @Override
    public int getDirect() {
        return caller == null ? 0 : caller.getDirect();
    }

    @Override
    public String getYuyue() {
        return caller == null ? null : caller.getYuyue();
    }

    @Override
    public boolean isVideo() {
        // Without a caller, the defaults describe a paid video call: isVideo is true and isFree is
        // false.
        return caller == null || caller.isVideo();
    }

    @Override
    public boolean isFree() {
        return caller != null && caller.isFree();
    }

    @Override
    public void sendCommandMsg(int command) {
    }

    @Override
    public void postHuangup(int status) {
        // Hands the hang-up report to GukeActivity's static method, passing whether this call is
        // free.
        GukeActivity.postHuangup2(status, isFree());
    }
}

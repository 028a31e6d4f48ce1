/*
 * Runs the caller's side of a one-to-one video call with a host. It asks for microphone and camera
 * permission, then places a video call through RongCallClient and plays a ring tone under a
 * GeneralTimer whose expiry ends the call. The IRongCallListener set in initRongVideoListener
 * drives the call: it attaches the local and remote SurfaceViews to their containers and marks the
 * call connected. On the first remote video frame it stops the ringing and starts a one-second
 * Handler tick that counts timeCount, ends free calls at 60 ticks and polls a server check. HTTP
 * requests load the host's price and follow state, the gift list and in-call chat, and sent text,
 * gifts and incoming messages share one list shown in the RecyclerView. Hang-up, disconnect, a
 * remote leave, errors and the ring timeout all end in onEncCallClicked, which runs only once.
 */
package com.net.yuesejiaoyou.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.utils.FinLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.MyObserver;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.CallCommentActivity;
import com.net.yuesejiaoyou.activity.GuardInfoActivity;
import com.net.yuesejiaoyou.activity.GukeActivity;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.activity.ReportActivity;
import com.net.yuesejiaoyou.adapter.CallMsgAdapter;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.bean.GiftBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.bean.ZhuboInfo;
import com.net.yuesejiaoyou.mvvm.base.EventMessage;
import com.net.yuesejiaoyou.mvvm.base.EventType;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.bean.User;
import com.net.yuesejiaoyou.mvvm.im.bean.CallEnum;
import com.net.yuesejiaoyou.mvvm.im.bean.CallExtra;
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage;
import com.net.yuesejiaoyou.mvvm.im.data.RongManager;
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora.IUserInfoHandler;
import com.net.yuesejiaoyou.utils.CallLogUtil;
import com.net.yuesejiaoyou.utils.GeneralTimer;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.MusicUtil;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.network.OnError;
import com.rxjava.rxlife.RxLife;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.callkit.BaseCallActivity;
import io.rong.callkit.util.BluetoothUtil;
import io.rong.callkit.util.HeadsetInfo;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements OnTouchListener so the small local-video window can be dragged with a finger (see
 * onTouch).
 */
public class GukeVideoFragment extends BaseFragment implements View.OnTouchListener {
    private static final String TAG = "GukeVideoFragment";

    /**
     * Cached in onViewCreated and used where getActivity() could already be null, such as
     * stopAwake, showLongToast and the audio reset in onEncCallClicked.
     */
    private Activity baseActivity;
    private UserBean userBean;
    /**
     * True while the local microphone is enabled; jinyinClick flips it and swaps the button icon
     * to match.
     */
    boolean audioFlag = true;

    private View fragmentView;
    @BindView(R.id.iv_head1)
    ImageView ivHead1;

    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_liwu_price)
    TextView tvLiwuCount;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_focus)
    TextView tvFucos;

    @BindView(R.id.iv_guard)
    ImageView ivGuard;
    @BindView(R.id.btn_audio)
    ImageView ivJinyin;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.tv_recharge)
    View btRecharge;
    @BindView(R.id.guanbi)
    TextView ivCamera;

    @BindView(R.id.lay_redpk)
    RelativeLayout layRedpk;
    @BindView(R.id.lay_remote_mute)
    RelativeLayout layMuteRemoteVideo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txt_username)
    TextView redpkUsername;
    @BindView(R.id.txt_rdvalue)
    TextView redpkValue;

    private FrameLayout localContainer;
    private FrameLayout remoteContainer;
    private SurfaceView localSurface;
    private SurfaceView remoteSurface;
    private RongCallCommon.CallMediaType remoteMediaType;
    private IUserInfoHandler userInfoHandler;

    PowerManager.WakeLock wakeLock;
    //最后一次按下时的x偏移
    private int xDelta;
    //最后一次按下时的y偏移
    private int yDelta;
    private int sWidth; // 屏幕宽度
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    /**
     * Derived as 22 + 1 = 23, so the two permission requests reach onRequestPermissionsResult with
     * distinct codes.
     */
    private static final int PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1;
    /**
     * Set in onRemoteUserJoined and compared in onFirstRemoteVideoFrame, so only that user's first
     * frame attaches the remote surface.
     */
    String remoteUserId;

    int userType;

    /**
     * Non-null only while the outgoing call is ringing; the first remote frame or the end of the
     * call stops it and clears it to null.
     */
    GeneralTimer callingTimer;
    private CallMsgAdapter callMsgAdapter;
    /**
     * Host user id taken from the activity, handed to GiftDialog as the gift receiver.
     */
    private String yid_guke;
    /**
     * Surface delivered by onRemoteUserJoined and held until the first remote frame, when it is
     * actually added to the layout.
     */
    SurfaceView remoteVideo;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseActivity = getActivity();
        // The hosting activity must implement IUserInfoHandler; otherwise this cast throws
        // ClassCastException.
        userInfoHandler = (IUserInfoHandler) baseActivity;
        fragmentView = view;
        // The call listener is registered before openCalling so that no callback of the new call
        // is missed.
        initRongVideoListener();
        sWidth = Tools.getScreenWidth(getContext());

        yid_guke = userInfoHandler.getFromUserId();
        // The || short-circuits: when audio is missing only the audio request goes out, and the
        // camera is checked later in onRequestPermissionsResult, which then calls openCalling.
        if (!checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) ||
                !checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)) {
        } else
            openCalling();

        ImageUtils.loadHead(userInfoHandler.getFromUserHeadpic(), ivHead1);
        tvName1.setText(userInfoHandler.getFromUserName());

        // In the test build the recharge button and price label are hidden.
        if (isTest()) {
            btRecharge.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
        }

        getUserData();
        startAwake();

        // The notice is seeded as the first chat row; the same msg list is then handed to the
        // adapter and grown by showMsg and giftClick.
        msg.add("温馨提示: 严禁出现违反国家法律法规的行为，一经发现我们将立即封号！");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        callMsgAdapter = new CallMsgAdapter();
        recyclerView.setAdapter(callMsgAdapter);
        callMsgAdapter.setNewData(msg);
        initGiftData();
        regisHeadsetPlugReceiver();
    }

    /**
     * Places the outgoing video call and starts the ring timeout; called either directly when both
     * permissions are present or from onRequestPermissionsResult.
     */
    private void openCalling() {
        // A logged-out user cannot call: the hang-up is reported with 0 and the activity closes
        // without going through onEncCallClicked.
        if (!UserManager.isLogin()) {
            ToastUtils.show("请稍后重试");
            userInfoHandler.postHuangup(0);
            getActivity().finish();
            return;
        }
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // The hosting activity must be a GukeActivity; its zhuboInfo supplies both the call target
        // and the room id and free flag sent in the extra.
        String targetId = ((GukeActivity) getActivity()).zhuboInfo.getZhuboId();
        ZhuboInfo zhuboInfo = ((GukeActivity) getActivity()).zhuboInfo;
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(targetId);
        RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.VIDEO;
        User user = UserManager.getUser();
        CallLogUtil.e("openCalling", userIds.toString());
        RongCallClient.getInstance().startCall(conversationType,
                targetId,
                userIds,
                null,
                mediaType,
                new Gson().toJson(new CallExtra(user.getPhoto(), user.getNickname(),
                        zhuboInfo.getRoomid(), zhuboInfo.isFree())));
        MusicUtil.playSound(1, 100);
        // If no remote frame arrives before this timer runs out, the call is ended through
        // onEncCallClicked.
        callingTimer = new GeneralTimer(60);
        callingTimer.start(() -> onEncCallClicked());
    }

    /**
     * Schedules the first tick one second ahead; each later tick is scheduled by the handler
     * itself.
     */
    private void startTime() {
        handler.sendEmptyMessageDelayed(MSG_WHAT, 1000);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_agora_rtc;
    }

    private void initRongVideoListener() {
        IMCenter.getInstance().addOnReceiveMessageListener(onReceiveMessageWrapperListener);
        RongCallClient.getInstance().setVoIPCallListener(new IRongCallListener() {
            @Override
            public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
                setupLocalVideo();
                localSurface = localVideo;
                if (localSurface != null) {
                    localContainer.addView(localSurface);
                }
            }

            @Override
            public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
                // Only a call that reached CONNECT opens the comment screen in onEncCallClicked.
                callStatus = CallEnum.CONNECT;

                localSurface = localVideo;
                if (localSurface != null && localContainer != null) {
                    // Clears the preview added in onCallOutgoing before adding the connected
                    // call's local surface, so the container holds one view.
                    localContainer.removeAllViews();
                    localContainer.addView(localSurface);
                }
                // Routes audio: with a wired headset plugged in the speakerphone is off, otherwise
                // (or when no AudioManager is available) it is on.
                AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    if (audioManager.isWiredHeadsetOn()) {
                        RongCallClient.getInstance().setEnableSpeakerphone(false);
                    } else {
                        RongCallClient.getInstance().setEnableSpeakerphone(true);
                    }
                } else {
                    RongCallClient.getInstance().setEnableSpeakerphone(true);
                }
                AudioPlayManager.getInstance().setInVoipMode(true);
            }

            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
                String extra = "";
                // Without a session there is nothing to record, so the call just ends.
                if (callSession == null) {
                    onEncCallClicked();
                    return;
                }
                String senderId = callSession.getInviterUserId();
                switch (reason) {
                    case HANGUP:
                    case REMOTE_HANGUP:
                        // The extra text is the talk time in ticks: 3725 becomes "1:02:05" and 125
                        // becomes "02:05"; with no ticks it shows the rejected text that matches
                        // who hung up.
                        long time = timeCount;
                        if (time > 0) {
                            if (time >= 60 * 60) {
                                extra = String.format("%d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
                            } else {
                                extra = String.format("%02d:%02d", time % 3600 / 60, time % 60);
                            }
                        } else {
                            extra = reason == RongCallCommon.CallDisconnectedReason.HANGUP ?
                                    getResources().getString(R.string.rc_voip_mo_reject) :
                                    getResources().getString(R.string.rc_voip_mt_reject);
                        }
                        break;
                    // Any other reason leaves extra as the empty string.
                    case OTHER_DEVICE_HAD_ACCEPTED:
                        extra = getString(R.string.rc_voip_call_other);
                        break;
                }

                if (!TextUtils.isEmpty(senderId)) {
                    CallSTerminateMessage message = new CallSTerminateMessage();
                    message.setReason(reason);
                    message.setMediaType(callSession.getMediaType());
                    message.setExtra(extra);

                    // Converts the local clock to server time using the client's delta, so the
                    // inserted message sorts correctly in the conversation.
                    long serverTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                    // If this user started the call the record is inserted as outgoing ("MO"),
                    // otherwise as incoming ("MT") from the inviter.
                    if (senderId.equals(callSession.getSelfUserId())) {
                        //sent one
                        message.setDirection("MO");
                        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), io.rong.imlib.model.Message.SentStatus.SENT, message, serverTime, null);
                    } else {
                        //received one
                        message.setDirection("MT");
                        io.rong.imlib.model.Message.ReceivedStatus receivedStatus = new io.rong.imlib.model.Message.ReceivedStatus(0);
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), senderId, receivedStatus, message, serverTime, null);
                    }
                }
                onEncCallClicked();
            }

            @Override
            public void onRemoteUserRinging(String s) {

            }

            @Override
            public void onRemoteUserAccept(String s, RongCallCommon.CallMediaType callMediaType) {

            }

            @Override
            public void onRemoteUserJoined(final String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
                CallLogUtil.e("onRemoteUserJoined", "userId " + userId + " ,usertype " + userType);
                Log.v(GukeVideoFragment.TAG, "onRemoteUserJoined userID=" + userId + ",mediaType=" + mediaType.name() + " , userType=" + (userType == 1 ? "Normal" : "Observer"));
                GukeVideoFragment.this.remoteMediaType = mediaType;
                GukeVideoFragment.this.userType = userType;
                GukeVideoFragment.this.remoteVideo = remoteVideo;
                remoteUserId = userId;
            }

            @Override
            public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {

            }

            @Override
            public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
                // The remote side leaving clears the remote view and ends the call.
                onRemoteUser();
            }

            @Override
            public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
            }

            @Override
            public void onError(RongCallCommon.CallErrorCode callErrorCode) {
                // Any call error ends the call.
                onEncCallClicked();
            }

            @Override
            public void onRemoteCameraDisabled(String userId, boolean muted) {

            }

            @Override
            public void onRemoteMicrophoneDisabled(String s, boolean b) {

            }

            @Override
            public void onNetworkReceiveLost(String s, int i) {

            }

            @Override
            public void onNetworkSendLost(int i, int i1) {

            }

            @Override
            public void onFirstRemoteVideoFrame(String s, int i, int i1) {
                CallLogUtil.e("onRemoteUserJoined", "remoteVideo " + remoteVideo);
                // The remote surface is added only for the user recorded in onRemoteUserJoined and
                // only if that callback supplied a surface.
                if (remoteVideo != null && s.equals(remoteUserId)) {
                    setupRemoteVideo();
                    remoteSurface = remoteVideo;
                    remoteContainer.addView(remoteSurface);
                    remoteSurface.setZOrderMediaOverlay(true);
                    // The local surface is re-added after the remote one and set on top, so the
                    // small preview draws above the full-size remote video.
                    if (localSurface != null) {
                        localContainer.removeAllViews();
                        localSurface.setZOrderOnTop(true);
                        localSurface.setZOrderMediaOverlay(true);
                        localContainer.addView(localSurface);
                    }
                }
                // Stops the ring tone and the timeout, since the call was answered.
                if (callingTimer != null) {
                    CallLogUtil.e("onRemoteUserJoined", "stopPlay ");
                    callingTimer.stop();
                    MusicUtil.stopPlay();
                    callingTimer = null;
                }
                // Starts counting talk time; the handler keeps rescheduling itself from here.
                startTime();
            }

            @Override
            public void onFirstRemoteAudioFrame(String s) {

            }

            @Override
            public void onAudioLevelSend(String s) {

            }

            @Override
            public void onAudioLevelReceive(HashMap<String, String> hashMap) {

            }

            @Override
            public void onRemoteUserPublishVideoStream(String s, String s1, String s2, SurfaceView surfaceView) {

            }

            @Override
            public void onRemoteUserUnpublishVideoStream(String s, String s1, String s2) {

            }
        });
    }

    /**
     * Non-null only while registered; cleared when unregistered so a second unregister call
     * returns early.
     */
    private HeadsetPlugReceiver headsetPlugReceiver;

    /**
     * Registered only when the device supports Bluetooth; the unregister method checks the same
     * condition.
     */
    public void regisHeadsetPlugReceiver() {
        if (BluetoothUtil.isSupportBluetooth()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            headsetPlugReceiver = new HeadsetPlugReceiver();
            getActivity().registerReceiver(headsetPlugReceiver, intentFilter);
        }
    }

    /**
     * Forwards a headset change from the receiver to the audio routing in onEventMainThread.
     */
    protected void onHeadsetPlugUpdate(HeadsetInfo info) {
        onEventMainThread(info);
    }

    /**
     * Switches call audio between speaker, headset and Bluetooth as a headset is plugged in or
     * removed.
     */
    public void onEventMainThread(HeadsetInfo headsetInfo) {
        if (headsetInfo == null) {
            return;
        }
        try {
            if (headsetInfo.isInsert()) {
                RongCallClient.getInstance().setEnableSpeakerphone(false);
                // For a Bluetooth headset the audio also goes through SCO in communication mode,
                // with the speaker turned off.
                if (headsetInfo.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                    AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                    am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    am.startBluetoothSco();
                    am.setBluetoothScoOn(true);
                    am.setSpeakerphoneOn(false);
                }
            } else {
                // Unplugging a wired headset while a Bluetooth A2DP device is still connected
                // keeps the current route instead of going back to the speaker.
                if (headsetInfo.getType() == HeadsetInfo.HeadsetType.WiredHeadset
                        && BluetoothUtil.hasBluetoothA2dpConnected()) {
                    return;
                }
                RongCallClient.getInstance().setEnableSpeakerphone(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FinLog.v(
                    "bugtags",
                    "SingleCallActivity->onEventMainThread Error=" + e.getMessage());
        }
    }

    /**
     * Called from both onEncCallClicked and onDestroyView; the null check makes the second call a
     * no-op.
     */
    public void unRegisterHeadsetplugReceiver() {
        if (headsetPlugReceiver == null
                || getActivity() == null) {
            return;
        }
        if (BluetoothUtil.isSupportBluetooth()) {
            getActivity().unregisterReceiver(headsetPlugReceiver);
            headsetPlugReceiver = null;
        }
    }

    /**
     * Turns headset and Bluetooth broadcasts into HeadsetInfo updates; other actions, such as the
     * registered ACL_CONNECTED, leave headsetInfo null and are only logged.
     */
    public class HeadsetPlugReceiver extends BroadcastReceiver {

        private final String TAG = BaseCallActivity.HeadsetPlugReceiver.class.getSimpleName();
        /**
         * ACTION_HEADSET_PLUG is a sticky broadcast, so the first delivery right after registering
         * reports the current state rather than a change; it is skipped and this flag set.
         */
        public boolean FIRST_HEADSET_PLUG_RECEIVER = false;

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            HeadsetInfo headsetInfo = null;

            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {

                // Stays -1 when the intent has no "state" extra; only 1 (plugged) and 0
                // (unplugged) produce a HeadsetInfo.
                int state = -1;

                if (FIRST_HEADSET_PLUG_RECEIVER) {

                    if (intent.hasExtra("state")) {
                        state = intent.getIntExtra("state", -1);
                    }

                    if (state == 1) {
                        headsetInfo = new HeadsetInfo(true, HeadsetInfo.HeadsetType.WiredHeadset);
                    } else if (state == 0) {
                        headsetInfo = new HeadsetInfo(false, HeadsetInfo.HeadsetType.WiredHeadset);
                    }

                } else {
                    FIRST_HEADSET_PLUG_RECEIVER = true;
                }

            } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {

                int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);

                // Only fully connected or disconnected states count; intermediate states give no
                // update.
                switch (state) {

                    case BluetoothHeadset.STATE_CONNECTED:
                        headsetInfo = new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp);
                        break;

                    case BluetoothHeadset.STATE_DISCONNECTED:
                        headsetInfo = new HeadsetInfo(false, HeadsetInfo.HeadsetType.BluetoothA2dp);
                        break;
                }
            }

            if (headsetInfo != null) {
                onHeadsetPlugUpdate(headsetInfo);
            } else {
                FinLog.e(TAG, "HeadsetPlugReceiver headsetInfo=null !");
            }
        }
    }

    /**
     * Loads the gift list for the chat adapter; a non-empty response is parsed as a JSON array of
     * GiftBean and also cached raw under "giftlist".
     */
    public void initGiftData() {
        OkHttpUtils.post(this)
                .url("http://203.0.113.1:8095/yuesejiaoyou/uiface/ar?mode=A-user-mod&mode2=gift_list")
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取礼物列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body counts as a failure, the same as a network error.
                        if (TextUtils.isEmpty(response)) {
                            showToast("获取礼物列表失败");
                            return;
                        }

                        List<GiftBean> giftBeans = JSON.parseArray(response, GiftBean.class);
                        if (giftBeans != null) {
                            sharedPreferences.edit().putString("giftlist", response).apply();
                            callMsgAdapter.setGift(giftBeans);
                        }
                    }
                });
    }

    /**
     * Fetches the host's profile to set the guard icon, follow label and per-minute price; the
     * host id must be numeric or Integer.parseInt throws.
     */
    public void getUserData() {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.1:8097/yuese-appserver-new/process/userdata/getZhuboInfo")
                .addParams("zhuboId", Integer.parseInt(userInfoHandler.getFromUserId()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ivGuard.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // Code "0" means success, and the UserBean is the JSON held in the
                        // "result" field of the data object.
                        if (resultBean.getCode().equals("0")) {
                            userBean = JSON.parseObject(JSON.parseObject(resultBean.getData()).getString("result"), UserBean.class);

                            if (userBean.getIs_guard() == 1) {
                                ivGuard.setVisibility(View.INVISIBLE);
                            }
                            if (userBean.getUser_is_guanzhu() == 0) {
                                tvFucos.setText("关注");
                            } else {
                                tvFucos.setText("已关注");
                            }
                            // Free calls show a free label instead of a price.
                            if (userInfoHandler.isFree()) {
                                tvPrice.setText("免费通话中");
                            } else {
                                if (UserManager.getIsVip()) {
                                    UserManager.getExp(false, new MyObserver<UserExp>() {
                                        @Override
                                        public void onPost(UserExp result) {
                                            // VIP levels 5 and 6 get 0.9 of the price and level 7
                                            // and up get 0.8; for example a price of "10" at level
                                            // 6 shows "9.0" per minute, and levels under 5 show
                                            // the raw price string.
                                            if (result != null && result.getVipLevel() >= 5) {
                                                double price = Double.parseDouble(userBean.getPrice());
                                                double discount = result.getVipLevel() >= 7 ? 0.8 : 0.9;
                                                tvPrice.setText(discount * price + "被窝币/分钟");
                                            } else
                                                tvPrice.setText(userBean.getPrice() + "被窝币/分钟");
                                        }
                                    }, getViewLifecycleOwner());
                                } else {
                                    tvPrice.setText(userBean.getPrice() + "被窝币/分钟");
                                }
                            }
                        } else {
                            ivGuard.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Opens a popup offering to guard the host; confirming asks again in a dialog and then posts
     * the guard request, hiding the icon on success.
     */
    @OnClick(R.id.iv_guard)
    public void guardClick() {
        View laheiView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_guard, null);
        // The popup is the screen width less 40dp, centred; the window behind is dimmed to 0.6 and
        // restored to 1.0 on dismiss.
        PopupWindow laheiPop = new PopupWindow(laheiView, Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(), 40), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvHelp = laheiView.findViewById(R.id.pop_help);
        tvHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvHelp.getPaint().setAntiAlias(true);
        laheiView.findViewById(R.id.pop_btn).setOnClickListener(v -> {
            laheiPop.dismiss();
            new YDDialog.Builder(getActivity())
                    .setMessage("是否守护该主播？")
                    .setTitle("提示")
                    .setPositiveButton("确定", (dialog, which) -> {
                        OkHttpUtils.postJson()
                                .url("http://203.0.113.1:8097/yuese-appserver-new/guard/guardZhubo")
                                .addParams("zhuboId", Integer.parseInt(userInfoHandler.getFromUserId()))
                                .build()
                                .execute(new DialogCallback(getActivity()) {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        showToast("网络异常");
                                    }

                                    @Override
                                    public void onResponse(HttpBean resultBean) {
                                        super.onResponse(resultBean);
                                        if (resultBean.getCode().equals("0")) {
                                            showToast("守护成功");
                                            ivGuard.setVisibility(View.INVISIBLE);
                                        } else {
                                            showToast(resultBean.getMsg());
                                        }
                                    }
                                });
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
        tvHelp.setOnClickListener(v -> {
            startActivity(GuardInfoActivity.class);
            laheiPop.dismiss();
        });
        laheiView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            laheiPop.dismiss();
        });
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        laheiPop.setOnDismissListener(() -> {
            Tools.backgroundAlpha(getActivity(), 1.0f);
        });
        Tools.backgroundAlpha(getActivity(), 0.6f);
        laheiPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Opens a bottom input popup for a chat line; the text is filtered against the chat word list
     * and then sent through chargeMsg.
     */
    @OnClick(R.id.tv_chat)
    public void chatClick() {
        View laheiView = LayoutInflater.from(getContext()).inflate(R.layout.pop_comment, null);
        PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText editText = laheiView.findViewById(R.id.pop_edit);
        TextView tvSend = laheiView.findViewById(R.id.pop_send);
        editText.setHint("");
        tvSend.setOnClickListener(v -> {
            String str = editText.getText().toString();
            // Empty input is refused with a toast and the popup stays open.
            if (TextUtils.isEmpty(str)) {
                showToast("请输入内容");
                return;
            }
            UserManager.getChatFilers(new MyObserver<Set<String>>() {
                @Override
                public void onPost(Set<String> result) {
                    if (result == null) {
                        chargeMsg(str);
                    } else {
                        // Each filter word is replaced by a single "*": "hello bad" with filter
                        // "bad" becomes "hello *"; an empty result falls back to the original
                        // text.
                        String contentFilter = str;
                        for (String filter : result) {
                            contentFilter = contentFilter.replace(filter, "*");
                        }
                        chargeMsg(TextUtils.isEmpty(contentFilter) ? str : contentFilter);
                    }
                }
            });
            // The popup closes right away, before the filter list has been returned.
            laheiPop.dismiss();
        });

        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        laheiPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        laheiPop.setOnDismissListener(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 2); // 隐藏
        });
        // The keyboard is requested 100 ms later, once the popup window is attached and the
        // EditText can take focus.
        handler.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);  //弹出键盘
            imm.showSoftInput(editText, 0); // 显示
        }, 100);

    }

    /**
     * Asks the server whether this message may be sent; only a "1" result actually sends it and
     * echoes it in the chat list.
     */
    private void chargeMsg(String content) {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.1:8097/yuese-appserver-new/chatSet/sendMessgae")
                .addParams("zhuboId", Integer.parseInt(userInfoHandler.getFromUserId()))
                .addParams("content", content)
                .addParams("msgType", 1)
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("发送失败");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            String result = JSON.parseObject(resultBean.getData()).getString("result");
                            // "0" opens the charge prompt, "4" and "5" have their own toasts, and
                            // any other result shows the server's message.
                            if (result.equals("0")) {
                                Tools.showCharge(getContext());
                            } else if (result.equals("1")) {
                                sendMsgText(content);
                            } else if (result.equals("4")) {
                                showToast("您被对方拉黑了");
                            } else if (result.equals("5")) {
                                showToast("发送内容包含敏感词");
                            } else {
                                showToast(resultBean.getMsg());
                            }
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the text as a Rong message to the host, then adds it locally as "我:" plus the content
     * with the first character coloured.
     */
    void sendMsgText(String content) {
        RongManager.senTextMsg(content, userInfoHandler.getFromUserId());
        SpannableString string = new SpannableString("我" + ":" + content);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC3F2")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showMsg(string);
    }

    /**
     * Chat rows shown in the RecyclerView; the adapter is handed this same list after every add.
     */
    List<CharSequence> msg = new ArrayList<>();

    private void showMsg(SpannableString content) {
        msg.add(content);
        callMsgAdapter.setNewData(msg);
        // Keeps the newest row in view.
        recyclerView.scrollToPosition(msg.size() - 1);
    }

    /**
     * Toggles following the host; does nothing until getUserData has loaded userBean.
     */
    @OnClick(R.id.tv_focus)
    public void fucosClick() {
        if (userBean == null) {
            return;
        }
        OkHttpUtils.post(this)
                .url("http://203.0.113.1:8095/yuesejiaoyou/uiface/ar?mode=A-user-mod&mode2=guanzhu")
                .addParams("param1", getUid())
                .addParams("param2", userInfoHandler.getFromUserId())
                .addParams("param3", userBean.getUser_is_guanzhu())
                .build()
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        userBean.setUser_is_guanzhu(jsonObject.getIntValue("success"));
                        if (userBean.getUser_is_guanzhu() == 0) {
                            tvFucos.setText("关注");
                        } else {
                            tvFucos.setText("已关注");
                        }
                    }
                });
    }

    @OnClick(R.id.btn_audio)
    public void jinyinClick() {
        audioFlag = !audioFlag;
        // Enables or mutes the local microphone; the icon then shows the new state.
        RongManager.setEnableLocalAudio(audioFlag);
        if (audioFlag) {
            ivJinyin.setImageResource(R.mipmap.btn34_spth_ht);
        } else {
            ivJinyin.setImageResource(R.mipmap.btn34_spth_ht2);
        }
    }

    /**
     * Running total of the num values reported by GiftDialog, shown on screen and passed to the
     * comment screen as "giftNum".
     */
    int liwuCharge = 0;

    @OnClick(R.id.tv_report)
    public void reportClick() {
        Intent intent = new Intent(getContext(), ReportActivity.class);
        intent.putExtra("user", userInfoHandler.getFromUserId());
        this.startActivity(intent);
    }


    /**
     * Hangs up the active session if there is one, then ends the screen locally in any case.
     */
    @OnClick(R.id.btn_huangup)
    public void huangupClick() {
        CallLogUtil.e("huangupClick");
        YhApplication.isCalling = false;
        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
        }
        onEncCallClicked();
    }

    /**
     * True while the local camera is on; also gates the window swap in setupLocalVideo.
     */
    boolean cameraEnable = true;

    @OnClick(R.id.guanbi)
    public void closeVideo(View view) {
        cameraEnable = !cameraEnable;
        RongManager.setEnableLocalVideo(cameraEnable);
        if (cameraEnable) {
            ivCamera.setText("关闭自己");
            if (localSurface != null && remoteSurface != null && remoteContainer != null && localContainer != null) {
                localContainer.removeAllViews();
                remoteContainer.removeAllViews();
                remoteContainer.addView(remoteSurface);
                localContainer.addView(localSurface);
                localSurface.setZOrderMediaOverlay(true);
                remoteSurface.setZOrderMediaOverlay(false);
                remoteContainer.setTag(REMOTE);
            }
        } else {
            ivCamera.setText("打开自己");
            if (remoteContainer != null && localContainer != null) {
                localContainer.removeAllViews();
                remoteContainer.removeAllViews();
                remoteContainer.addView(remoteSurface);
                remoteSurface.setZOrderMediaOverlay(false);
                remoteContainer.setTag(REMOTE);
            }
        }
    }

    @OnClick(R.id.guanjing)
    public void changeCamere() {
        // Runs the switch off the main thread (see onSwitchCameraClicked).
        onSwitchCameraClicked();
    }

    @OnClick(R.id.tv_recharge)
    public void rechargeClick() {
        startActivity(RechargeActivity.class);
    }

    @OnClick(R.id.tv_gift)
    public void giftClick() {
        // A successful gift adds its count to the spending label, appends a "sent" row to the
        // chat, posts a PLAY_GIFT_CALL event with the animation and sends a GiftMessage to the
        // host.
        new GiftDialog(getActivity(), yid_guke).setLishener(new GiftDialog.OnGiftLishener() {
            @Override
            public void onSuccess(int gid, int num, String name, String animation, String img) {
                liwuCharge += num;
                tvLiwuCount.setText("礼物支出：" + liwuCharge + "被窝币");
                SpannableString string = new SpannableString("我:" + "送出了[" + name + "] x1");
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC3F2")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                msg.add(string);
                callMsgAdapter.setNewData(msg);
                recyclerView.scrollToPosition(msg.size() - 1);
                EventBus.getDefault().post(new EventMessage(EventType.PLAY_GIFT_CALL, animation));
                GiftMessage giftMessage = new GiftMessage(name, img, animation, num);
                RongIM.getInstance().sendMessage(io.rong.imlib.model.Message.obtain(userInfoHandler.getFromUserId(),
                        Conversation.ConversationType.PRIVATE, giftMessage),
                        UserManager.getUser().getNickname() + "赠送你一个[" + name + "]",
                        null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(io.rong.imlib.model.Message message) {

                            }

                            @Override
                            public void onSuccess(io.rong.imlib.model.Message message) {

                            }

                            @Override
                            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                            }
                        });
            }
        }).show();
    }

    /**
     * Handles the permission replies from checkSelfPermission; after audio is granted, a missing
     * camera permission triggers a second request and this method returns to wait for it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQ_ID_RECORD_AUDIO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA)) {
                        return;
                    }
                } else {
                    showLongToast("没有权限 " + Manifest.permission.RECORD_AUDIO);
                }
                break;
            case PERMISSION_REQ_ID_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    showLongToast("没有权限 " + Manifest.permission.CAMERA);
                }
                break;
            default:
                break;
        }
        // Every path that reaches here starts the call, denied ones included after their toast.
        openCalling();
    }

    /**
     * Holds a screen-bright wake lock for the whole call; stopAwake in onDestroyView releases it.
     */
    private void startAwake() {
        PowerManager powerManager = (PowerManager) baseActivity.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
        wakeLock.acquire();
    }

    private void stopAwake() {
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * Drags the small window by moving its right and top margins.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // Offsets are measured from the right edge: with sWidth 1080, a touch at X=900 and
                // rightMargin 30 give xDelta 150, and moving to X=800 then sets rightMargin to
                // 1080-800-150 = 130.
                xDelta = sWidth - X - layoutParams.rightMargin;
                yDelta = Y - layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) view.getLayoutParams();
                //这里可以解读下就是  右移动一公分等于左移动一公分
                int rightMargin = sWidth - X - xDelta;
                //上加下减
                int topMargin = Y - yDelta;
                lay.rightMargin = rightMargin;
                lay.topMargin = topMargin;
                view.setLayoutParams(lay);
                break;
        }
        // Returning false leaves the event unconsumed, so the click listener set in
        // setupLocalVideo still fires on a tap.
        return false;
    }

    /**
     * Returns true when the permission is already granted; otherwise starts a request (answered in
     * onRequestPermissionsResult) and returns false.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(baseActivity, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(baseActivity, new String[]{permission}, requestCode);
            return false;
        }

        return true;
    }

    public final void showLongToast(final String msg) {
        // Posted to the UI thread so it may be called from any thread.
        baseActivity.runOnUiThread(() -> Toast.makeText(baseActivity.getApplicationContext(), msg, Toast.LENGTH_LONG).show());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the talk-time tick, which would otherwise keep rescheduling itself after the view
        // is gone.
        handler.removeMessages(MSG_WHAT);
        IMCenter.getInstance().removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        stopAwake();
        AudioManager audioManager = (AudioManager) baseActivity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        AudioPlayManager.getInstance().setInVoipMode(false);
        if (callingTimer != null) {
            callingTimer.stop();
            MusicUtil.stopPlay();
            callingTimer = null;
        }
        unRegisterHeadsetplugReceiver();
        // Clears the call listener so no later call callbacks reach this destroyed fragment.
        RongCallClient.getInstance().setVoIPCallListener(null);
    }

    public void onSwitchCameraClicked() {
        new Thread(() -> {
            Log.v("TT", "before switchcamera");
            RongManager.switchCamera();
            Log.v("TT", "after switchcamera");
        }).start();
    }

    /**
     * Shared end of the call: resets audio, receivers and ringing, reports the hang-up and closes
     * the activity.
     */
    public void onEncCallClicked() {
        // the hang-up button and the call client's disconnect both end the call: only the first does
        if (callEnded) return;
        callEnded = true;
        YhApplication.isCalling = false;

        if (userInfoHandler.isFree()) {
            MyToastUtils.showErr("免费通话结束");
        }

        unRegisterHeadsetplugReceiver();

        if (callingTimer != null) {
            callingTimer.stop();
            MusicUtil.stopPlay();
            callingTimer = null;
        }
        // Reports the hang-up with 1, whereas openCalling reports 0 when the user is not logged
        // in.
        userInfoHandler.postHuangup(1);

        CallEnum status = this.callStatus;
        // The comment screen opens only for a call that was connected, with the room, host, gift
        // total and free flag.
        if (status == CallEnum.CONNECT) {
            Context content = getContent();
            if (content == null) {
                content = YhApplication.getApplication().getApplicationContext();
            }
            Intent intent = new Intent(content, CallCommentActivity.class);
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(content instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("roomId", userInfoHandler.getRoomid());
            intent.putExtra("zhuboId", userInfoHandler.getFromUserId());
            intent.putExtra("giftNum", liwuCharge);
            intent.putExtra("free", userInfoHandler.isFree());
            content.startActivity(intent);
        }
        Activity activity = this.baseActivity;
        if (activity != null) {
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }

        AudioPlayManager.getInstance().setInVoipMode(false);
        if (getActivity() != null)
            getActivity().finish();
    }

    private final static String LOCAL = "local";
    /**
     * Tag values stored on remoteContainer; REMOTE means the remote surface is in the large
     * container and LOCAL means the two have been swapped.
     */
    private final static String REMOTE = "remote";
    private static final int MSG_WHAT = 199;
    /**
     * Ticks since the first remote frame, one per second from the handler; also used for the
     * duration text in onCallDisconnected.
     */
    int timeCount = 0;
    /**
     * Starts as CALLING and becomes CONNECT in onCallConnected.
     */
    private CallEnum callStatus = CallEnum.CALLING;
    /**
     * Set on the first onEncCallClicked so later end events are ignored.
     */
    private boolean callEnded;
    /**
     * One-second talk-time clock; each tick reschedules the next until onDestroyView removes
     * MSG_WHAT.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT) {
                timeCount++;
                // A free call counts down from 60: at timeCount 45 it shows 15, and at exactly 60
                // it hangs up; past 60 it shows 0.
                if (userInfoHandler.isFree()) {
                    tvTime.setText(Tools.getTimerStr(timeCount > 60 ? 0 : 60 - timeCount));
                    if (timeCount == 60)
                        huangupClick();
                } else {
                    tvTime.setText(Tools.getTimerStr(timeCount));
                }
                // The server check runs on ticks 1, 16, 31 and so on, every 15 seconds starting
                // with the first.
                if (timeCount % 15 == 1)
                    checkCall();
                handler.sendEmptyMessageDelayed(MSG_WHAT, 1000);
            }
        }

    };

    /**
     * Posts the caller's check to the server with up to three retries, bound to this fragment's
     * lifecycle by RxLife; the result and errors are only logged.
     */
    private void checkCall() {
        RxHttp.postJson("/videooraudio/kehuCheck")
                .setDomainToUrl2IfAbsent()
                .asResult(String.class)
                .retry(3)
                .as(RxLife.as(this))
                .subscribe(s -> {
                    Log.e(TAG, "accept: " + s);

                }, (OnError) error -> {
                    CallLogUtil.e(TAG, "onError: " + error.getErrorMsg() + ":" + error.getErrorCode());
                });
    }

    /**
     * Finds the small local container, makes it draggable and lets a tap swap the two videos.
     */
    private void setupLocalVideo() {
        localContainer = (FrameLayout) fragmentView.findViewById(R.id.local_video_view_container);
        localContainer.setOnTouchListener(this);

        // 点击小窗口时交换本地与远端画面
        localContainer.setOnClickListener(view -> {
            if (cameraEnable) {
                if (localSurface != null && remoteSurface != null && remoteContainer != null && localContainer != null) {
                    localContainer.removeAllViews();
                    remoteContainer.removeAllViews();

                    // The swap follows remoteContainer's tag and flips the z-order, so whatever
                    // surface sits in the small window stays drawn on top.
                    String tag = (String) remoteContainer.getTag();
                    if (REMOTE.equals(tag)) {
                        remoteContainer.addView(localSurface);
                        localContainer.addView(remoteSurface);

                        localSurface.setZOrderMediaOverlay(false);
                        remoteSurface.setZOrderMediaOverlay(true);

                        remoteContainer.setTag(LOCAL);
                    } else if (LOCAL.equals(tag)) {
                        remoteContainer.addView(remoteSurface);
                        localContainer.addView(localSurface);

                        localSurface.setZOrderMediaOverlay(true);
                        remoteSurface.setZOrderMediaOverlay(false);

                        remoteContainer.setTag(REMOTE);
                    }
                }
            }
        });
    }

    /**
     * Finds the large container and marks it as holding the remote video, the starting point for
     * later swaps.
     */
    private void setupRemoteVideo() {
        remoteContainer = (FrameLayout) fragmentView.findViewById(R.id.remote_video_view_container);
        remoteContainer.setTag(REMOTE);
    }

    private void onRemoteUser() {
        // Looks up the container again instead of using the field, which is null if no remote
        // frame ever arrived.
        FrameLayout remoteContainer = (FrameLayout) fragmentView.findViewById(R.id.remote_video_view_container);
        remoteContainer.removeAllViews();
        onEncCallClicked();
        showToast(userInfoHandler.isFree() ? "免费通话结束" : "对方已挂断");
    }

    /**
     * Shows the overlay that covers the remote area while the remote camera is muted, and hides it
     * otherwise.
     */
    private void onRemoteUserVideoMuted(boolean muted) {
        if (muted) {
            layMuteRemoteVideo.setVisibility(View.VISIBLE);
        } else {
            layMuteRemoteVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 100 must carry a data intent; "success" in its "rlt" extra sends command 7
        // through the handler.
        if (resultCode == 100) {
            String result = data.getStringExtra("rlt");
            if ("success".equals(result)) {
                userInfoHandler.sendCommandMsg(7);
            }
        }
    }

    /**
     * Shows incoming text messages from the host in the chat list; other senders and other message
     * types are ignored.
     */
    RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageWrapperListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(io.rong.imlib.model.Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getTargetId().equals(userInfoHandler.getFromUserId())) {
                MessageContent content = message.getContent();
                if (content instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) content;
                    SpannableString string = new SpannableString(userInfoHandler.getFromUserName() + ":" + textMessage.getContent());
                    if (!TextUtils.isEmpty(userInfoHandler.getFromUserName()))
                        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC3F2")), 0, userInfoHandler.getFromUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    showMsg(string);
                }
            }
            // Returning false does not mark the message as consumed by this listener.
            return false;
        }
    };
}

/*
 * Runs the host's side of a one-to-one video call. When the view is created it installs the call
 * client's listener, accepts the pending call, starts a one-second timer and fetches the gift
 * list. The timer updates the on-screen clock and, through the main-thread handler, triggers a
 * charge request every fifteen seconds. It also raises a flag at set seconds that makes the next
 * video frame be read back from its texture, saved as a JPEG, uploaded and sent for image
 * moderation. Partner text and gift messages and the host's own filtered chat go into one shared
 * message list, while headset broadcasts steer audio routing. Call end, charge failure, a
 * moderation hit or the end button all lead to hanging up, restoring normal audio and finishing
 * the activity.
 */
package com.net.yuesejiaoyou.fragment;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.utils.FinLog;

import com.alibaba.fastjson.JSON;
import com.base.MyObserver;
import com.hjq.toast.ToastUtils;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.ReportActivity;
import com.net.yuesejiaoyou.activity.ZhuboActivity;
import com.net.yuesejiaoyou.adapter.CallMsgAdapter;
import com.net.yuesejiaoyou.base.OSSManager;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.bean.GiftBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.im.bean.CallChargeMsg;
import com.net.yuesejiaoyou.mvvm.im.bean.CallEnum;
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage;
import com.net.yuesejiaoyou.mvvm.im.data.RongManager;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora.IUserInfoHandler;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.network.ErrorInfo;
import com.rxjava.rxlife.RxLife;
import com.tencent.mmkv.MMKV;
import com.zenrovo.mt.views.MtBeautyPanel;
import com.zenrovo.sdk.MtSDK;
import com.zenrovo.sdk.model.MtRotation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.callkit.BaseCallActivity;
import io.rong.callkit.util.BluetoothUtil;
import io.rong.callkit.util.HeadsetInfo;
import io.rong.calllib.CallVideoFrame;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.IVideoFrameListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements OnTouchListener so a view can be dragged by its right and top margins. The host
 * activity must be both a ZhuboActivity and an IUserInfoHandler, because onViewCreated casts it to
 * each.
 */
public class ZhuboVideoFragment extends BaseFragment implements View.OnTouchListener {

    /**
     * Same activity object as userInfoHandler, held under two types: this one for activity calls
     * such as finish and getSystemService, the other for caller details and hang-up reporting.
     */
    private ZhuboActivity baseActivity;
    private IUserInfoHandler userInfoHandler;
    private View fragmentView;
    @BindView(R.id.time)
    TextView time;
    private RelativeLayout layMuteRemoteVideo;
    @BindView(R.id.ll_base)
    RelativeLayout llBase;
    @BindView(R.id.remote_video_view_container)
    FrameLayout remoteContainer;
    @BindView(R.id.local_video_view_container)
    FrameLayout localContainer;

    private int sWidth;
    private String strtime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_menu_bottom)
    LinearLayout llBottomMenu;
    @BindView(R.id.btn_endcall)
    ImageView ivClose;
    @BindView(R.id.btn_audio)
    ImageView ivAudio;
    @BindView(R.id.btn_camera_beauty)
    ImageView ivBeauty;
    @BindView(R.id.btn_camera_filter)
    ImageView ivFilter;
    @BindView(R.id.guanbi)
    TextView ivCamera;
    @BindView(R.id.tv_liwu_price)
    TextView tvLiwuRecome;

    /**
     * Seconds elapsed since the timer started. The timer thread increments it once per tick, and
     * it is read for free-call countdowns, charge points, moderation triggers and the duration
     * text at call end.
     */
    int callTime = 0;
    private Timer timer;
    /**
     * Running total of gift prices received during this call, shown in the gift income label.
     */
    int liwuRecome = 0;
    /**
     * Chat lines backing the message list, starting with the fixed warning line. Partner messages,
     * gifts and the host's own messages are all appended here, and the whole list is handed to the
     * adapter again after each addition.
     */
    List<CharSequence> msg = new ArrayList<>();
    PowerManager.WakeLock wakeLock;

    private CallEnum callStatus = CallEnum.NONE;
    private SurfaceView localSurface;
    private SurfaceView remoteSurface;
    /**
     * Set by the timer at moderation seconds and cleared first thing in saveImage, so each trigger
     * captures one frame.
     */
    private boolean checkImage = false;
    /**
     * Whether the beauty renderer has been set up for the incoming frame size. It is cleared on
     * disconnect, after the renderer's pixels are destroyed.
     */
    private boolean hasInit = false;

    /**
     * Second of the first moderation capture and the gap between later ones. Both are overwritten
     * from MMKV in onViewCreated, with the same defaults.
     */
    private int jh_first = 30;
    private int jh_interval = 120;

    /**
     * Registered with the IM centre in initRongVideoListener and removed in onDestroyView.
     */
    RongIMClient.OnReceiveMessageWrapperListener onReceiveMessageWrapperListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int i, boolean b, boolean b1) {
            // Only messages whose target id is the call partner are shown; messages for any other
            // conversation pass through untouched.
            if (message.getTargetId().equals(userInfoHandler.getFromUserId())) {
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) messageContent;
                    showMsg(textMessage.getContent());
                } else if (messageContent instanceof GiftMessage) {
                    GiftMessage giftMessage = (GiftMessage) messageContent;
                    showMsg("赠送你[" + giftMessage.getText() + "] x1");
                    // Prices accumulate across gifts, e.g. gifts priced 10 and 25 leave the label
                    // showing 35.
                    liwuRecome += giftMessage.price;
                    tvLiwuRecome.setText("礼物收入：" + liwuRecome + "被窝币");
                }
            }
            return false;
        }
    };

    /**
     * Prefixes the partner's name and colours only that prefix, then republishes the list and
     * scrolls to the newest line.
     */
    private void showMsg(String content) {
        SpannableString spannableString = new SpannableString(userInfoHandler.getFromUserName() + ":" + content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#FFC3F2"));
        // The span ends at the name's length, so the colon and the message text keep the default
        // colour.
        spannableString.setSpan(span1, 0, userInfoHandler.getFromUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.add(spannableString);
        callMsgAdapter.setNewData(msg);
        recyclerView.scrollToPosition(msg.size() - 1);
    }

    private CallMsgAdapter callMsgAdapter;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,  int[] grantResults) {

    }

    /**
     * Order matters here. The activity references and moderation intervals are read first, and the
     * call listener is installed and the call accepted before the timer starts. The message
     * adapter is built before the asynchronous gift request, whose callback hands gifts to that
     * adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseActivity = (ZhuboActivity) getActivity();
        userInfoHandler = (IUserInfoHandler) getActivity();
        jh_first = MMKV.defaultMMKV().getInt("JH_FIRST", 30);
        jh_interval = MMKV.defaultMMKV().getInt("JH_INTERVAL", 120);
        fragmentView = view;
        layMuteRemoteVideo = view.findViewById(R.id.lay_remote_mute);
        final DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        sWidth = metric.widthPixels;
        initRongVideoListener();
        tvName.setText(userInfoHandler.getFromUserName());
        ImageUtils.loadImage(userInfoHandler.getFromUserHeadpic(), ivHead);
        // Free calls show a fixed-income label instead of the price and hide the end button.
        if (userInfoHandler.isFree()) {
            tvPrice.setText("固定收益");
            ivClose.setVisibility(View.INVISIBLE);
        }
        timer = new Timer();
        // Ticks every second starting at once. Each tick posts the clock text, advances callTime,
        // asks the handler to consider a charge, and may arm a moderation capture.
        timer.schedule(new TimerTask() {
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            long t = System.currentTimeMillis();
            // Truncating to a whole UTC day and subtracting the raw zone offset gives local
            // midnight. Formatted as mm:ss in the default zone, this shows 00:00 on the first tick
            // and then elapsed time, e.g. 01:15 after 75 increments.
            long tl = t / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000) - TimeZone.getDefault().getRawOffset();//毫秒时间戳

            @Override
            public void run() {
                if (userInfoHandler.isFree()) {
                    // Free calls count down a 60-second allowance instead: callTime 45 shows 15
                    // remaining, and 60 or more shows zero.
                    String starttime = Tools.getTimerStr(callTime > 60 ? 0 : (60 - callTime));
                    handler.sendMessage(handler.obtainMessage(1, starttime));
                } else {
                    Timestamp tt = new Timestamp(tl);
                    String starttime = sdf.format(tt);
                    handler.sendMessage(handler.obtainMessage(1, starttime));
                }
                // Both counters advance after the text is built, so the first tick shows 00:00, or
                // the full 60 for a free call.
                tl += 1000;
                callTime++;
                // The handler runs on the main thread and decides whether this second is a charge
                // point.
                handler.sendEmptyMessage(1086);

                // With the defaults 30 and 120, this arms a capture at 30, 150, 270 seconds and so
                // on.
                if (callTime == jh_first || (callTime - jh_first) % jh_interval == 0) {
                    checkImage = true;
                }
            }
        }, 0, 1000);
        // One charge is sent immediately; later ones come from the handler every fifteen seconds.
        chargeCall();
        remoteContainer.setTag("remote");
        msg.add("温馨提示: 严禁出现违反国家法律法规的行为，一经发现我们将立即封号！");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        callMsgAdapter = new CallMsgAdapter();
        recyclerView.setAdapter(callMsgAdapter);
        callMsgAdapter.setNewData(msg);
        initGiftData();
        // The receiver is registered before the current headset state is applied. The first
        // wired-plug broadcast after registration is skipped, so the state present at start is
        // handled by the check below instead.
        regisHeadsetPlugReceiver();
        // Applies any headset already connected, preferring Bluetooth A2DP when both kinds are
        // present.
        if (BluetoothUtil.hasBluetoothA2dpConnected() || BluetoothUtil.isWiredHeadsetOn(getActivity())) {
            //已连接耳机
            HeadsetInfo headsetInfo = new HeadsetInfo(true, BluetoothUtil.hasBluetoothA2dpConnected()
                    ? HeadsetInfo.HeadsetType.BluetoothA2dp : HeadsetInfo.HeadsetType.WiredHeadset);
            onEventMainThread(headsetInfo);
        }
        // Fills the beauty control container with the SDK's panel at full width and height.
        beautyControlView.addView(new MtBeautyPanel(getContext()).init(MtSDK.get()),new FrameLayout.LayoutParams(-1,-1));
    }

    private HeadsetPlugReceiver headsetPlugReceiver;

    /**
     * 注册蓝牙监听广播
     */
    public void regisHeadsetPlugReceiver() {
        // Without Bluetooth support no receiver is registered at all, so later wired and Bluetooth
        // changes are not tracked either.
        if (BluetoothUtil.isSupportBluetooth()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            headsetPlugReceiver = new HeadsetPlugReceiver();
            getActivity().registerReceiver(headsetPlugReceiver, filter);
        }
    }

    /**
     * 插拔耳机的反应
     */
    protected void onHeadsetPlugUpdate(final HeadsetInfo headset) {
        // Goes through the same routing used for the start-up headset check.
        onEventMainThread(headset);
    }

    /**
     * Reached from the failed-start path, disconnect, error and destroy. Clearing the field makes
     * later calls no-ops, since unregistering the same receiver twice throws
     * IllegalArgumentException.
     */
    public void unRegisterHeadsetplugReceiver() {
        if (headsetPlugReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(headsetPlugReceiver);
            headsetPlugReceiver = null;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_agora_rtc_zhubo;
    }

    /**
     * Sets the click swap on the small video first. It then either tears down at once when no call
     * client exists, or installs the message and call listeners before accepting the pending call,
     * so the connect callback cannot be missed.
     */
    private void initRongVideoListener() {
        setupLocalVideo();
        // Failure path: reports an error, leaves VoIP mode, clears the calling flag, restores
        // normal audio, tells the host activity to hang up and drops the headset receiver.
        if (RongCallClient.getInstance() == null) {
            MyToastUtils.showErr("接听视频失败，请重启app");
            AudioPlayManager.getInstance().setInVoipMode(false);
            YhApplication.isCalling = false;
            if (RongCallClient.getInstance() != null) {
                if (RongCallClient.getInstance().getCallSession() != null) {
                    RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance()
                            .getCallSession().getCallId());
                }
            }
            AudioManager am = (AudioManager) (baseActivity.getSystemService(Context.AUDIO_SERVICE));
            if (am != null) {
                am.setMode(AudioManager.MODE_NORMAL);
            }
            userInfoHandler.postHuangup(1);
            unRegisterHeadsetplugReceiver();
            return;
        }
        IMCenter.getInstance().addOnReceiveMessageListener(onReceiveMessageWrapperListener);
        RongCallClient.getInstance().setVoIPCallListener(new IRongCallListener() {

            @Override
            public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {

            }

            // 本端用户加入通话，可能是主叫用户接听或被叫用户呼叫成功
            @Override
            public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
                // Registers the frame hook used for beauty rendering and moderation, then shows
                // the local preview. Audio is set to communication mode, with the speaker off when
                // a wired headset is in and on otherwise, including when no audio manager is
                // available.
                addPreviewCallback();
                callStatus = CallEnum.CONNECT;
                localSurface = localVideo;
                if (localSurface != null) {
                    // Clears the container first so a repeated connect callback does not try to
                    // add the same surface twice.
                    localContainer.removeAllViews();
                    localContainer.addView(localSurface);
                }

                AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    if (audioManager.isWiredHeadsetOn()) {
                        // 有线耳机
                        RongCallClient.getInstance().setEnableSpeakerphone(false);
                    } else {
                        // 扬声器
                        RongCallClient.getInstance().setEnableSpeakerphone(true);
                    }
                } else {
                    RongCallClient.getInstance().setEnableSpeakerphone(true);
                }
                AudioPlayManager.getInstance().setInVoipMode(true);
            }

            // Writes a call-summary message into the private conversation, then undoes every piece
            // of call state and closes the screen.
            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason
                    reason) {
                String extra = "";
                // Without a session there is nothing to record, so the activity just finishes.
                if (callSession == null) {
                    getActivity().finish();
                    return;
                }
                String senderId = callSession.getInviterUserId();
                switch (reason) {
                    case HANGUP:
                    case REMOTE_HANGUP:
                        // For a hang-up after time has run, the summary is the duration: 3725
                        // seconds gives 1:02:05 and 125 seconds gives 02:05.
                        long time = callTime;
                        if (time > 0) {
                            if (time >= 60 * 60) {
                                extra = String.format("%d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
                            } else {
                                extra = String.format("%02d:%02d", time % 3600 / 60, time % 60);
                            }
                            break;
                        }

                        // A zero duration means the call never ran, so the text instead reports a
                        // rejection, chosen by whether this side or the remote side hung up.
                        if (reason == RongCallCommon.CallDisconnectedReason.HANGUP) {
                            extra = getResources().getString(R.string.rc_voip_mo_reject);
                        } else {
                            extra = getResources().getString(R.string.rc_voip_mt_reject);
                        }
                        break;
                    case OTHER_DEVICE_HAD_ACCEPTED:
                        extra = getString(R.string.rc_voip_call_other);
                        break;
                    default:
                        break;
                }
                // The direction follows whether this user was the inviter. An inviter's record is
                // inserted as outgoing and sent; otherwise it is inserted as incoming from the
                // inviter.
                if (!TextUtils.isEmpty(senderId)) {
                    CallSTerminateMessage message = new CallSTerminateMessage();
                    message.setReason(reason);
                    message.setMediaType(callSession.getMediaType());
                    message.setExtra(extra);

                    // Subtracting the IM client's delta time converts the local clock to server
                    // time for the inserted message.
                    long serverTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                    if (senderId.equals(callSession.getSelfUserId())) {
                        message.setDirection("MO");
                        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE,
                                callSession.getTargetId(), Message.SentStatus.SENT, message,
                                serverTime, null);
                    } else {
                        message.setDirection("MT");
                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
                                callSession.getTargetId(), senderId, receivedStatus, message, serverTime, null);
                    }
                }
                unRegisterHeadsetplugReceiver();
                AudioPlayManager.getInstance().setInVoipMode(false);
                YhApplication.isCalling = false;
                baseActivity.postHuangup(1);
                AudioManager am = ((AudioManager) baseActivity.getSystemService(Context.AUDIO_SERVICE));
                if (am != null) {
                    am.setMode(AudioManager.MODE_NORMAL);
                }
                // Releases the beauty renderer and clears hasInit, so a later frame hook would
                // initialise it again.
                MtSDK.get().destroyRenderPixels();
                hasInit = false;
                ToastUtils.show("已挂断");
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onRemoteUserRinging(String userId) {
                // 呼叫通话时，通知对方来电
            }

            @Override
            public void onRemoteUserAccept(String userId, RongCallCommon.CallMediaType mediaType) {
                // 被叫操作接听后，通知本端远端端用户接听
            }

            // Only a joiner with userType 1 that supplies a surface is shown. Its surface fills
            // the large container, and the local preview is re-added on top so it stays visible
            // over it.
            @Override
            public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int
                    userType, SurfaceView remoteVideo) {
                // 新的远端用户加入，可以尝试使用回调参数中的remoteVideo渲染远端视频
                if (userType == 1 && remoteVideo != null) {
                    remoteSurface = remoteVideo;
                    remoteSurface.setZOrderMediaOverlay(true);
                    remoteContainer.addView(remoteSurface);

                    if (localSurface != null) {
                        localContainer.removeAllViews();
                        localSurface.setZOrderMediaOverlay(true); // 解决surface view层级问题
                        localSurface.setZOrderOnTop(true); // 让surface view以最顶层方式显示
                        localContainer.addView(localSurface);
                    }
                }
            }

            @Override
            public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
                // 通知远端通话远端用户被邀请，发起呼叫通话或通话中邀请新用户加入通话，通知远端被邀请用户。
            }

            @Override
            public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {

            }

            @Override
            public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView
                    video) {

            }

            // Tears down like the disconnect path: hang up any session, leave VoIP mode, restore
            // normal audio, report the hang-up and drop the receiver. Unlike that path, it does
            // not finish the activity itself.
            @Override
            public void onError(RongCallCommon.CallErrorCode event) {
                AudioPlayManager.getInstance().setInVoipMode(false);
                YhApplication.isCalling = false;
                if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                    RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
                }
                AudioManager am = (AudioManager) baseActivity.getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    am.setMode(AudioManager.MODE_NORMAL);
                }
                userInfoHandler.postHuangup(1);
                unRegisterHeadsetplugReceiver();
            }

            @Override
            public void onRemoteCameraDisabled(String userId, boolean disabled) {
                // Remote camera off shows the mute overlay; camera on hides it.
                onRemoteUserVideoMuted(disabled);
            }

            @Override
            public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
            }

            @Override
            public void onNetworkReceiveLost(String userId, int lossRate) {

            }

            @Override
            public void onNetworkSendLost(int lossRate, int delay) {

            }

            @Override
            public void onFirstRemoteVideoFrame(String userId, int height, int width) {

            }

            @Override
            public void onFirstRemoteAudioFrame(String userId) {

            }

            @Override
            public void onAudioLevelSend(String audioLevel) {

            }

            @Override
            public void onAudioLevelReceive(HashMap<String, String> audioLevelMap) {

            }

            @Override
            public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView
                    remoteVideo) {
                // 自定义流模式下，远端用户发布一条视频流资源
            }

            @Override
            public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
                // 自定义流模式下，远端用户关闭一条视频流资源
            }
        });
        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().acceptCall(RongCallClient.getInstance().getCallSession().getCallId());
        } else {
            ToastUtils.show("对方已挂断");
            baseActivity.finish();
        }
    }

    /**
     * Posts the room id, both user ids joined by a comma and the current time, retrying up to
     * three times. The request is tied to the view lifecycle, and both its result and its error
     * are ignored.
     */
    private void addRoom(String roomId, String user1, String user2) {
        RxHttp.postJson("videoNotes/changeRoomId")
                .add("roomId", roomId)
                .add("userId", user1 + "," + user2)
                .add("createTime", System.currentTimeMillis())
                .asResult(String.class)
                .retry(3)
                .as(RxLife.as(this.getViewLifecycleOwner()))
                .subscribe(s -> {

                }, ZhuboVideoFragment::onAddRoomError);
    }

    private static void onAddRoomError(ErrorInfo error) throws Exception {

    }

    // 蓝牙耳机插拔
    public void onEventMainThread(HeadsetInfo headsetInfo) {
        // Routes call audio for a headset change. An inserted headset turns the speaker off, and a
        // Bluetooth A2DP one also switches to communication mode with SCO on. A removal turns the
        // speaker back on.
        if (headsetInfo == null) {
            return;
        }
        try {
            if (headsetInfo.isInsert()) {
                RongCallClient.getInstance().setEnableSpeakerphone(false);
                if (headsetInfo.getType() == HeadsetInfo
                        .HeadsetType.BluetoothA2dp) {
                    AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                    am.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    am.startBluetoothSco();
                    am.setBluetoothScoOn(true);
                    am.setSpeakerphoneOn(false);
                }
            } else {
                // A wired unplug while Bluetooth A2DP is still connected keeps the current routing
                // rather than switching to the speaker.
                if ((headsetInfo.getType() == HeadsetInfo.HeadsetType.WiredHeadset) && (BluetoothUtil
                        .hasBluetoothA2dpConnected())) {
                    return;
                }
                RongCallClient.getInstance().setEnableSpeakerphone(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FinLog.v("bugtags", "SingleCallActivity->onEventMainThread Error=" + e.getMessage());
        }
    }

    // 检测图片
    private void addPreviewCallback() {
        // Runs on every local video frame. It lazily sets up the beauty renderer for the frame's
        // size and rotation, takes a moderation snapshot when armed, then swaps in the beautified
        // texture.
        RongCallClient.getInstance().registerVideoFrameListener(new IVideoFrameListener() {
            @Override
            public CallVideoFrame processVideoFrame(CallVideoFrame data) {
                if (!hasInit) {
                    // Initialisation is retried on each frame until it reports success; until then
                    // frames pass through unchanged.
                    hasInit = MtSDK.get().initRenderTexture(data.getWidth(), data.getHeight(), MtRotation.fromValue(data.getRotation()), false, 5);
                }
                // The snapshot reads the incoming texture before beauty rendering. It happens
                // inside this callback because a texture id only has meaning in the GL context the
                // frame arrives with.
                if (checkImage) {
                    saveImage(data);
                }
                if(hasInit) {
                    int newTexId = MtSDK.get().renderTexture(data.getOesTextureId());
                    data.setOesTextureId(newTexId);
                }
                return data;
            }
        });
    }

    /**
     * Fetches the gift catalogue. A non-empty JSON array is cached under giftlist, appended to
     * datas for the gift popup, and passed to the message adapter.
     */
    public void initGiftData() {

        OkHttpUtils
                .post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-mod&mode2=gift_list")
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取礼物列表失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (TextUtils.isEmpty(response)) {
                            showToast("获取礼物列表失败");
                        } else {
                            List<GiftBean> giftBeans = JSON.parseArray(response, GiftBean.class);
                            if (giftBeans != null) {
                                sharedPreferences.edit().putString("giftlist", response).apply();
                                datas.addAll(giftBeans);
                                callMsgAdapter.setGift(giftBeans);
                            }
                        }
                    }
                });

    }

    List<GiftBean> datas = new ArrayList<>();

    boolean audioFlag = true;
    boolean isLocal = false;

    /**
     * Main-thread side of the timer: message 1 carries the clock text, and 1086 asks for a charge
     * check.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    strtime = (String) msg.obj;
                    // Both branches end with the same text on screen; an empty string simply
                    // clears the clock.
                    if (!strtime.equals("")) {
                        time.setText(strtime);
                    } else {
                        time.setText("");
                    }
                    break;
                case 1086:
                    // 每15秒扣费一次
                    if (callTime % 15 == 0) {
                        chargeCall();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows the gift grid in a bottom popup, four per row from datas, with its bottom bar hidden.
     * The window behind is dimmed to 0.6 and restored to full opacity when the popup closes.
     */
    @OnClick(R.id.btn_call_gift)
    public void giftClick() {
        View laheiView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gift, null);
        PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View viewbottom = laheiView.findViewById(R.id.ll_bottom);
        viewbottom.setVisibility(View.GONE);
        RecyclerView recyclerView = laheiView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(new GiftDialog.Gift2Adapter(datas));
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        laheiPop.setOnDismissListener(() -> {
            Tools.backgroundAlpha(getActivity(), 1f);
        });
        Tools.backgroundAlpha(getActivity(), 0.6f);
        laheiPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the report screen with the partner's id under the key user.
     */
    @OnClick(R.id.btn_call_jubao)
    public void reportClick() {
        Intent intent = new Intent(getContext(), ReportActivity.class);
        intent.putExtra("user", userInfoHandler.getFromUserId());
        startActivity(intent);
    }

    @BindView(R.id.beauty_control)
    FrameLayout beautyControlView;
    /**
     * Bottom input popup. Sending fetches the filter word list, masks matches and passes the text
     * to chargeMsg; the popup closes as soon as a send starts.
     */
    @OnClick(R.id.call_chat)
    public void chatClick() {
        View laheiView = LayoutInflater.from(getContext()).inflate(R.layout.pop_comment, null);
        PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText editText = laheiView.findViewById(R.id.pop_edit);
        TextView tvSend = laheiView.findViewById(R.id.pop_send);
        editText.setHint("");
        tvSend.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                showToast("请输入内容");
                return;
            } else {
                // Each occurrence of a filter word becomes one asterisk, e.g. filter bc turns abcx
                // into a*x. If masking leaves nothing, the original text is sent, and a server
                // error code also sends the text unmasked.
                UserManager.getChatFilers(new MyObserver<Set<String>>() {
                    @Override
                    public void onPost(Set<String> result) {
                        if (result == null) {
                            chargeMsg(text);
                        } else {
                            String contentFilter = text;
                            for (String filter : result) {
                                contentFilter = contentFilter.replace(filter, "*");
                            }
                            chargeMsg(TextUtils.isEmpty(contentFilter) ? text : contentFilter);
                        }
                    }

                    @Override
                    public void onCodeError(int code, String msg) {
                        super.onCodeError(code, msg);
                        chargeMsg(text);
                    }
                });
            }
            // Dismisses without waiting for the filter request, whose callbacks keep using the
            // captured text.
            laheiPop.dismiss();
        });
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        laheiPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        laheiPop.setOnDismissListener(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });

        // The keyboard is requested after 100 ms, once the popup is showing and the edit field can
        // take focus.
        handler.postDelayed(new Runnable() {
            public void run() {
                //自动弹出键盘
                InputMethodManager inputManager =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
    }

    @OnClick(R.id.btn_camera_beauty)
    public void beatyClick() {
    }

    /**
     * Asks the server to bill and vet a chat message. Result 0 opens the Tools.showCharge prompt,
     * 1 sends the message over IM and echoes it locally, 4 and 5 show fixed toasts, and anything
     * else shows the server message.
     */
    private void chargeMsg(String content) {
        // The partner id is parsed as an integer here, so it must be a decimal string or parseInt
        // throws before any request is made.
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/chatSet/sendMessgae")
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
     * Sends the text to the partner over IM, then appends it locally with a one-character self
     * label coloured like partner names.
     */
    void sendMsgText(String content) {
        RongManager.senTextMsg(content, userInfoHandler.getFromUserId());
        SpannableString spannableString = new SpannableString("我:" + content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#FFC3F2"));
        spannableString.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.add(spannableString);
        callMsgAdapter.setNewData(msg);
        recyclerView.scrollToPosition(msg.size() - 1);
    }

    /**
     * Releases the wake lock only if one has been assigned.
     */
    private void stopAwake() {
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    /**
     * Offsets captured on touch down between the finger and the view's right and top margins;
     * onTouch uses them while dragging.
     */
    private int xDelta;
    private int yDelta;

    /**
     * Toggles the local microphone and swaps the button icon to match; audioFlag true means audio
     * is on.
     */
    @OnClick(R.id.btn_audio)
    public void jinyinClick() {
        audioFlag = !audioFlag;
        RongManager.setEnableLocalAudio(audioFlag);
        if (audioFlag) {
            ivAudio.setImageResource(R.mipmap.btn34_spth_ht);
        } else {
            ivAudio.setImageResource(R.mipmap.btn34_spth_ht2);
        }
    }

    /**
     * Drags the touched view by rewriting its right and top margins so it follows the finger. With
     * sWidth 1080, a down at x 900 over rightMargin 30 stores xDelta 150, and moving to x 800 sets
     * rightMargin to 130.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                xDelta = sWidth - x - lParams.rightMargin;
                yDelta = y - lParams.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                int xDistance = sWidth - x - xDelta;
                int yDistance = y - yDelta;
                layoutParams.rightMargin = xDistance;
                layoutParams.topMargin = yDistance;
                view.setLayoutParams(layoutParams);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own handling, such as clicks,
        // still runs.
        return false;
    }

    /**
     * Clears the trigger flag before anything else, so a failing or detached capture is not
     * retried on every frame; errors are only printed.
     */
    private void saveImage(CallVideoFrame data) {
        checkImage = false;
        if (getActivity() == null) {
            return;
        }
        try {
            saveTextureToImage(data.getOesTextureId(), data.getWidth(), data.getHeight(), data.getRotation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存rgb流
     **/
    private void saveRgb2Bitmap(Buffer buf, int angle, int width, int height) {
        // Writes an RGBA pixel buffer to a timestamp-named JPEG in the app's pictures folder,
        // rotated by angle and compressed at quality 70, then hands the path to onSaved. The
        // finally block closes the stream only when an exception left it open.
        BufferedOutputStream bos = null;
        File path = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(path, System.currentTimeMillis() + ".jpg");
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            bmp.copyPixelsFromBuffer(buf);
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
            bmp.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            bmp.recycle();
            bos.close();
            bos = null;
            onSaved(file.getAbsolutePath());
            Log.e("saveRgb2Bitmap", file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 保存纹理流
     **/
    private void saveTextureToImage(int textureID, int width, int height, int angle) {
        //第一步 : 初始化FBO
        int[] mFrameBuffers = new int[1];
        // Reads a camera texture back into memory by attaching the external OES texture as the
        // colour target of a temporary framebuffer. An incomplete framebuffer is unbound and
        // deleted, and the method returns with nothing saved.
        GLES20.glGenFramebuffers(1, mFrameBuffers, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureID, 0);
        //第二步：检测FBO状态是否可用
        if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            return;
        }
        //第三步：获取预览帧rgb数据
        ByteBuffer mPreviewBuffer;
        // Four bytes per RGBA pixel, e.g. 640 by 480 needs 1,228,800 bytes.
        mPreviewBuffer = ByteBuffer.allocateDirect(width * height * 4);
        mPreviewBuffer.position(0);
        // Reads from the framebuffer bound above, so that binding must stay in place until after
        // this call.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mPreviewBuffer);
        //第四步：调用保存帧图片方法
        saveRgb2Bitmap(mPreviewBuffer, angle, width, height);
        //第五步：清除FBO持有资源
        GLES20.glDeleteFramebuffers(1, IntBuffer.wrap(mFrameBuffers));
        // Rebinding 0 stops later rendering in the frame callback from targeting the framebuffer
        // just deleted.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Uploads the snapshot on the UI thread. On success, the URL is sent with the room id and
     * partner id for moderation, and the local file is deleted after either outcome.
     */
    public void onSaved(String result) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                OSSManager.getInstance().uploadImage(getActivity(), result, new OSSManager.UploadLishener() {
                    @Override
                    public void onSuccess(String url) {
                        OkHttpUtils.postJson(this)
                                .url("http://203.0.113.10:8097/yuese-appserver-new/aliyunOSS/getJianhuang")
                                .addParams("roomId", userInfoHandler.getRoomid())
                                .addParams("toId", Integer.parseInt(userInfoHandler.getFromUserId()))
                                .addParams("imgUrl", url)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(HttpBean resultBean) {
                                        super.onResponse(resultBean);
                                        // Only a success code whose data field porn equals porn
                                        // ends the call; errors and other verdicts are ignored.
                                        if (resultBean.getCode().equals("0")) {
                                            String status = JSON.parseObject(resultBean.getData()).getString("porn");
                                            if (status.equals("porn")) {
                                                hungupCall();
                                            }
                                        }
                                    }
                                });
                        // Deletion follows queuing the moderation request, which carries only the
                        // uploaded URL, not the local file.
                        try {
                            File file = new File(result);
                            if (file.exists()) {
                                file.delete();
                            }
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onFailure() {
                        try {
                            File file = new File(result);
                            if (file.exists()) {
                                file.delete();
                            }
                        } catch (Exception e1) {
                        }
                    }
                });
            });
        }
    }

    /**
     * Cancelling the timer stops further clock, charge and capture ticks. The message and call
     * listeners are detached so their callbacks no longer reach this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAwake();
        timer.cancel();
        IMCenter.getInstance().removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        unRegisterHeadsetplugReceiver();
        RongCallClient.getInstance().setVoIPCallListener(null);
    }

    /**
     * The button's own label holds the state: one label hides the local preview and the other
     * shows it, and each click flips label and visibility together. Nothing happens before the
     * preview exists.
     */
    @OnClick(R.id.guanbi)
    public void onLocalVideoMuteClicked() {
        if (localSurface == null) {
            return;
        }
        if (ivCamera.getText().equals("打开自己")) {
            ivCamera.setText("关闭自己");
            localSurface.setVisibility(View.INVISIBLE);
        } else {
            ivCamera.setText("打开自己");
            localSurface.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the empty area brings the bottom menu back.
     */
    @OnClick(R.id.empty_layout)
    public void emptyClick() {
        llBottomMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Hangs up the client session, then runs the common hang-up path.
     */
    @OnClick(R.id.btn_endcall)
    public void onEncCallClicked() {
        if (RongCallClient.getInstance() != null) {
            if (RongCallClient.getInstance().getCallSession() != null) {
                RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance()
                        .getCallSession().getCallId());
            }
        }
        hungupCall();
    }

    /**
     * Common exit for the end button, charge failures and a moderation hit. It hangs up any live
     * session, reports the hang-up to the host activity, restores normal audio mode and finishes.
     */
    private void hungupCall() {
        if (RongCallClient.getInstance() != null) {
            if (RongCallClient.getInstance().getCallSession() != null) {
                RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance()
                        .getCallSession().getCallId());
            }
        }
        userInfoHandler.postHuangup(1);
        AudioManager am = ((AudioManager) baseActivity.getSystemService(Context.AUDIO_SERVICE));
        if (am != null) {
            am.setMode(AudioManager.MODE_NORMAL);
        }
        baseActivity.finish();
    }

    /**
     * 点击小窗口切换本地与远端画面
     */
    private void setupLocalVideo() {
        // Tapping the small window swaps which surface sits in which container; isLocal true means
        // the local preview is in the large one. Z-order flags make whichever surface is in the
        // small container draw above the other, and nothing happens until both surfaces exist.
        localContainer.setOnClickListener(v -> {
            if (localSurface != null && remoteSurface != null && remoteContainer != null) {
                if (localContainer != null) {
                    isLocal = !isLocal;
                    localContainer.removeAllViews();
                    remoteContainer.removeAllViews();
                    if (isLocal) {
                        localSurface.setZOrderMediaOverlay(false);
                        remoteSurface.setZOrderMediaOverlay(true);
                        remoteSurface.setZOrderOnTop(true);
                        remoteContainer.addView(localSurface);
                        localContainer.addView(remoteSurface);
                    } else {
                        localSurface.setZOrderMediaOverlay(true);
                        remoteSurface.setZOrderMediaOverlay(false);
                        localSurface.setZOrderOnTop(true);
                        remoteContainer.addView(remoteSurface);
                        localContainer.addView(localSurface);
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_switch_camera)
    public void switchCamera() {
        RongManager.switchCamera();
    }

    private void onRemoteUserVideoMuted(boolean muted) {
        if (muted) {
            layMuteRemoteVideo.setVisibility(View.VISIBLE);
        } else {
            layMuteRemoteVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Charge failures counted over the whole call and never reset; the second one hangs up.
     */
    int chargeCount = 0;

    /**
     * Bills one interval, with the free-call endpoint chosen by isFree. The request retries up to
     * three times and is handled on the main thread for the fragment's lifetime. A null result
     * does nothing, 0 ends the call with a toast, and 2 shows a dialog asking the host to warn the
     * partner.
     */
    private void chargeCall() {
        RxHttp.postJson(userInfoHandler.isFree() ? "/freevideooraudionew/payForOnlineVideoOrAudio" : "/videooraudio/payForOnlineVideoOrAudio")
                .setDomainToUrl2IfAbsent()
                .asClass(CallChargeMsg.class)
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(callChargeMsg -> {
                    if (callChargeMsg.getCode() == 0) {
                        if (callChargeMsg.getData().getResult() == null) {
                            return;
                        }
                        if (callChargeMsg.getData().getResult() == 0) {
                            showToast(userInfoHandler.isFree() ? "免费通话结束" : "余额不足");
                            hungupCall();
                        } else if (callChargeMsg.getData().getResult() == 2) {
                            new YDDialog.Builder(getActivity())
                                    .setMessage("请提示对方余额不足2分钟")
                                    .setTitle("温馨提示")
                                    .setPositiveButton("确定", null)
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    } else {
                        // A non-zero code counts as a failure just like a transport error. For
                        // example, one bad reply at 15 seconds and one error at 90 seconds
                        // together hang up.
                        chargeCount++;
                        if (chargeCount >= 2) {
                            hungupCall();
                            showToast("扣费异常");
                        }
                    }
                }, this::onChargeCallError);
    }

    /**
     * Shares chargeCount with the bad-code branch, so two failures of either kind end the call.
     */
    public void onChargeCallError(ErrorInfo errorInfo) throws Exception {
        chargeCount++;
        if (chargeCount >= 2) {
            hungupCall();
            showToast("扣费异常");
        }
    }

    /**
     * Turns wired-plug and Bluetooth headset broadcasts into HeadsetInfo objects and forwards them
     * to onHeadsetPlugUpdate.
     */
    public class HeadsetPlugReceiver extends BroadcastReceiver {

        private final String TAG = BaseCallActivity.HeadsetPlugReceiver.class.getSimpleName();
        /**
         * The wired-plug broadcast is sticky, so one arrives right after registering with the
         * current state. This flag skips that first one, since onViewCreated applies the initial
         * state directly.
         */
        public boolean FIRST_HEADSET_PLUG_RECEIVER = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            HeadsetInfo headset = null;
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                int state = -1;
                if (FIRST_HEADSET_PLUG_RECEIVER) {
                    if (intent.hasExtra("state")) {
                        state = intent.getIntExtra("state", -1);
                    }
                    // State 1 means plugged and 0 unplugged; any other value, including a missing
                    // extra, yields no event.
                    if (state == 1) {
                        headset = new HeadsetInfo(true, HeadsetInfo.HeadsetType.WiredHeadset);
                    } else if (state == 0) {
                        headset = new HeadsetInfo(false, HeadsetInfo.HeadsetType.WiredHeadset);
                    }
                } else {
                    FIRST_HEADSET_PLUG_RECEIVER = true;
                }
            } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                // Only connected and disconnected states produce an event; transitional states
                // such as connecting are dropped.
                switch (state) {
                    case BluetoothProfile.STATE_CONNECTED:
                        headset = new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp);
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        headset = new HeadsetInfo(false, HeadsetInfo.HeadsetType.BluetoothA2dp);
                        break;
                    default:
                        break;
                }
            }

            // ACL connection broadcasts match neither branch above, so they end in this log line,
            // as ignored states do.
            if (headset != null) {
                onHeadsetPlugUpdate(headset);
            } else {
                FinLog.e(TAG, "HeadsetPlugReceiver headsetInfo=null !");
            }
        }
    }
}

package com.net.yuesejiaoyou.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.ZhuboActivity;
import com.net.yuesejiaoyou.base.GlideApp;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.mvvm.im.data.MyRongCallListener;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora.IUserInfoHandler;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.MusicUtil;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Incoming-call screen inside ZhuboActivity. It shows the caller, rings, and lets the user accept
 * or refuse.
 */
public class FromCallingFragment extends BaseFragment {


    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.nickname)
    TextView  nickname;
    @BindView(R.id.tv_info)
    TextView  tvInfo;


    private IUserInfoHandler userInfoHandler;
    private ZhuboActivity  baseActivity;
    CountDownTimer callingTimer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a ZhuboActivity, which also serves as the IUserInfoHandler. Any other
        // host fails this cast.
        userInfoHandler = baseActivity = (ZhuboActivity) getActivity();
        initUIandEvent();
        openCalling();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (RongCallClient.getInstance() != null) {
            // Set again on each resume so this fragment's handler receives the disconnect while it
            // is shown.
            RongCallClient.getInstance().setVoIPCallListener(new MyRongCallListener() {
                @Override
                public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
                    super.onCallDisconnected(callSession, reason);
                    MusicUtil.stopPlay();
                    String extra = "";
                    // Without a session no call record is written and postHuangup is not called;
                    // the activity just closes.
                    if (callSession == null) {
                        getActivity().finish();
                        return;
                    }
                    String senderId = callSession.getInviterUserId();
                    switch (reason) {
                        case HANGUP:
                        case REMOTE_HANGUP:
                            // A local hang-up gets the mo_reject text and a remote one gets
                            // mt_reject; both show the same toast.
                            extra = reason == RongCallCommon.CallDisconnectedReason.HANGUP ? getResources().getString(R.string.rc_voip_mo_reject) : getResources().getString(R.string.rc_voip_mt_reject);
                            ToastUtils.show("对方已挂断");
                            break;
                        case OTHER_DEVICE_HAD_ACCEPTED:
                            extra = getString(R.string.rc_voip_call_other);
                            ToastUtils.show(extra);
                            break;
                        default:
                            break;
                    }
                    if (!TextUtils.isEmpty(senderId)) {
                        CallSTerminateMessage message = new CallSTerminateMessage();
                        message.setReason(reason);
                        message.setMediaType(callSession.getMediaType());
                        message.setExtra(extra);
                        // The IM client's delta time is subtracted from the local clock before the
                        // value is used as the record's timestamp.
                        long sendTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                        // If this user sent the invite, the record is outgoing (MO) to the target;
                        // otherwise it is incoming (MT) from the inviter.
                        if (senderId.equals(callSession.getSelfUserId())) {
                            message.setDirection("MO");
                            RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), Message.SentStatus.SENT, message, sendTime, null);
                        } else {
                            message.setDirection("MT");
                            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
                            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, callSession.getTargetId(), senderId, receivedStatus, message, sendTime, null);
                        }
                    }

                    // A disconnect reported by the call client posts 1; a cancel from this screen
                    // posts 0.
                    userInfoHandler.postHuangup(1);
                    baseActivity.finish();
                }
            });
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.frag_callingfrom;
    }

    private void initUIandEvent() {
        ImageUtils.loadImage(userInfoHandler.getFromUserHeadpic(), photo);
        // The blurred caller avatar fills the background, with the default image on load or error.
        GlideApp.with(getActivity()).load(userInfoHandler.getFromUserHeadpic()).placeholder(R.drawable.moren).error(R.drawable.moren).optionalTransform(new BlurTransformation(25, 1)).into(iv_bg);
        nickname.setText(userInfoHandler.getFromUserName());
        tvInfo.setText(userInfoHandler.isVideo() ? "请求 视频通话..." : "请求 语音通话...");
    }

    @OnClick(R.id.comfirm)
    public void comfirmClick() {
        // The ringtone and timer are stopped before the host activity switches to video.
        acceptCalling();
        baseActivity.startVideo();
    }

    @OnClick(R.id.refuse)
    public void refuseClick() {
        cancelCalling(false);
    }

    private void openCalling() {
        MusicUtil.playSound(1, 100);
        // Ticks every 1000 ms do nothing; when it finishes, the call is cancelled with isFromTimer
        // set to true.
        callingTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cancelCalling(true);
            }
        };
        callingTimer.start();
    }

    @Override
    public void onDestroyView() {
        if (callingTimer != null) callingTimer.cancel();
        super.onDestroyView();
    }

    private void cancelCalling(boolean isFromTimer) {
        Log.v("TTT", "++closeCalling()");
        // The calling flag is cleared first, before the hang-up and before the activity finishes.
        YhApplication.isCalling = false;
        MusicUtil.stopPlay();

        // Skipped when called from onFinish, because the timer has already finished.
        if (!isFromTimer && callingTimer != null) {
            callingTimer.cancel();
        }

        // Hangs up only if the call client and a current session both exist.
        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null)
            RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
        userInfoHandler.postHuangup(0);
        baseActivity.finish();
    }

    private void acceptCalling() {
        MusicUtil.stopPlay();
        // openCalling runs in onViewCreated, before any click, so the timer is set here.
        callingTimer.cancel();

    }
}

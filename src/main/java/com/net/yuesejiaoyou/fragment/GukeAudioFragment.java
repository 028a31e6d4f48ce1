/*
 * Runs the caller's side of a one-to-one voice call. On view creation it starts the call through
 * the call client, fills in the other user's name, avatar and blurred background, loads their
 * profile and price, and rings while a timer waits for an answer. The listener set in
 * initAgoraEngineAndJoinChannel marks the call as connected and starts a per-second handler, which
 * redraws the clock and polls the server every fifteen ticks. The hang-up buttons, the ring
 * timeout and a remote disconnect all go through onEncCallClicked, which hangs up and finishes the
 * host activity. onDestroyView releases the timer, wake lock, pending handler messages and call
 * listener.
 */
package com.net.yuesejiaoyou.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.base.GlideApp;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.bean.User;
import com.net.yuesejiaoyou.mvvm.im.bean.CallExtra;
import com.net.yuesejiaoyou.mvvm.im.data.MyRongCallListener;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora.IUserInfoHandler;
import com.net.yuesejiaoyou.utils.GeneralTimer;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.MusicUtil;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.model.Conversation;

import java.util.Collections;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 */
public class GukeAudioFragment extends BaseFragment implements View.OnTouchListener {


    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.iv_mute)
    ImageView ivJinyin;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_focus)
    TextView tvFucos;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.ll_calling)
    FrameLayout llCalling;
    @BindView(R.id.btn_endcall)
    ImageView ivEnd;
    @BindView(R.id.tv_recharge)
    View btRecharge;
    private View fragmentView;

    /**
     * Kept from onViewCreated so network callbacks can still finish the activity; those callbacks
     * null-check it.
     */
    private Activity baseActivity;
    /**
     * Id of the other user, read once in onViewCreated and passed to the gift dialog.
     */
    private String yid_guke;


    //sWidth用来存储手机的宽
    private int sWidth;

    /**
     * Offsets captured on ACTION_DOWN between the finger and the dragged view's right and top
     * margins; onTouch uses them on every move.
     */
    private int xDelta;
    private int yDelta;
    /**
     * Profile of the other user, null until getUserData succeeds; fucosClick does nothing while it
     * is null.
     */
    private UserBean userBean;

    public GukeAudioFragment() {
        // Required empty public constructor
    }

    /**
     * Ring timer, non-null only while waiting for an answer; every stop path stops it, stops the
     * ring sound and then nulls it, so the ring is never stopped twice.
     */
    GeneralTimer callingTimer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseActivity = getActivity();
        // The host activity must implement IUserInfoHandler or this cast throws
        // ClassCastException; every later step reads call data from it, so it is set first.
        userInfoHandler = (IUserInfoHandler) baseActivity;
        this.fragmentView = view;
        sWidth = Tools.getScreenWidth(getContext());
        yid_guke = userInfoHandler.getFromUserId();

        sharedPreferences.getString("nickname", "");
        sharedPreferences.getString("headpic", "");

        // In test mode the recharge button and the price are hidden.
        if (isTest()) {
            btRecharge.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
        }

        // Places the call and registers the listener that later stops the ring and starts the
        // clock.
        initAgoraEngineAndJoinChannel();

        tvName.setText(userInfoHandler.getFromUserName());
        ImageUtils.loadImage(userInfoHandler.getFromUserHeadpic(), ivHead);

        GlideApp.with(getActivity()).load(userInfoHandler.getFromUserHeadpic()).placeholder(R.drawable.moren).error(R.drawable.moren).optionalTransform(new BlurTransformation(25, 1)).into(ivBg);
        getUserData();
        startAwake();

        // The timer started here is still running when the first remote audio arrives, which is
        // how the listener knows to stop it.
        openCalling();
    }

    /**
     * Polled from the clock handler. A direct value of 3 selects one check endpoint and returns
     * early; otherwise the free flag picks the free or the paid check endpoint. Replies get only
     * the base callback's handling, and errors are ignored.
     */
    private void checkCall() {
        if (userInfoHandler.getDirect() == 3) {
            OkHttpUtils.postJson(GukeAudioFragment.this).url("http://203.0.113.10:8098/yuese-appserver-new/videooraudio/kehuCheckYuanfen").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(HttpBean resultBean) {
                    super.onResponse(resultBean);

                }
            });
            return;
        }


        OkHttpUtils.postJson(GukeAudioFragment.this).url(userInfoHandler.isFree() ? "http://203.0.113.10:8098/yuese-appserver-new/freevideooraudionew/kehuCheck" : "http://203.0.113.10:8098/yuese-appserver-new/videooraudio/kehuCheck").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);

            }
        });

    }

    /**
     * If the timer created with 60 fires before any remote audio arrives, the caller sends command
     * 3 and ends the call exactly as the hang-up button does.
     */
    private void openCalling() {
        MusicUtil.playSound(1, 100);
        callingTimer = new GeneralTimer(60);
        callingTimer.start(() -> {
            userInfoHandler.sendCommandMsg(3);
            onEncCallClicked();
        });
    }

    private void startTime() {
        handler.sendEmptyMessageDelayed(199, 1000);
    }

    /**
     * Ticks since the call connected, advanced once per handler message.
     */
    int timeCount = 0;
    /**
     * Self-rescheduling tick: each message 199 posts the next one a second later, so the clock
     * keeps running until onDestroyView removes pending 199 messages.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 199) {
                timeCount++;
                if (userInfoHandler.isFree()) {
                    // Free calls count down from 60 and stop at zero: tick 45 shows 15, and tick
                    // 60 or later shows 0. Paid calls count up.
                    tvTime.setText(Tools.getTimerStr(timeCount > 60 ? 0 : (60 - timeCount)));
                } else {
                    tvTime.setText(Tools.getTimerStr(timeCount));
                }
                // Polls the server on ticks 1, 16, 31, 46 and so on, that is right after
                // connecting and then every 15 seconds.
                if (timeCount % 15 == 1) {
                    checkCall();
                }
                handler.sendEmptyMessageDelayed(199, 1000);
            }


        }
    };

    /**
     * Set only by the first remote audio frame; onEncCallClicked uses it to decide whether to ask
     * the server for the finished call's record.
     */
    boolean isCallSuccess = false;

    @Override
    protected int getContentView() {
        return R.layout.fragment_guke_audio;
    }

    /**
     * Loads the other user's profile. The id must parse as an int, or Integer.parseInt throws
     * before the request is sent. A code of "0" means success, and the profile is the "result"
     * field inside the data JSON.
     */
    public void getUserData() {
        OkHttpUtils.postJson(GukeAudioFragment.this).url("http://203.0.113.10:8097/yuese-appserver-new/process/userdata/getZhuboInfo").addParams("zhuboId", Integer.parseInt(userInfoHandler.getFromUserId())).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                    userBean = JSON.parseObject(JSON.parseObject(resultBean.getData()).getString("result"), UserBean.class);
                    // A follow flag of 0 means not followed.
                    if (userBean.getUser_is_guanzhu() == 0) {
                        tvFucos.setText("+关注");
                    } else {
                        tvFucos.setText("已关注");
                    }
                    // Free calls show a remaining-time label instead of the per-minute price.
                    if (userInfoHandler.isFree()) {
                        tvPrice.setText("免费剩余");
                    } else {
                        tvPrice.setText(userBean.getPrice() + "悦币/分钟");
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_focus)
    public void fucosClick() {

        if (userBean == null) {
            return;
        }
        // Sends the current follow flag as param3 and takes the returned "success" int as the new
        // flag; getIntValue yields 0 when that key is missing, which shows the not-followed label.
        OkHttpUtils.post(GukeAudioFragment.this).url("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-mod&mode2=guanzhu").addParams("param1", getUid()).addParams("param2", userInfoHandler.getFromUserId()).addParams("param3", userBean.getUser_is_guanzhu()).build().execute(new DialogCallback(getActivity()) {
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

    /**
     * Local microphone state; starts enabled.
     */
    boolean audioFlag = true;
    /**
     * Running total of gift counts sent through the gift dialog during this call.
     */
    int liwuCharge = 0;

    /**
     * This turns the microphone on or off and changes the icon: true shows the normal icon, false the muted one.
     */
    @OnClick(R.id.iv_mute)
    public void jinyinClick() {
        audioFlag = !audioFlag;
        RongCallClient.getInstance().setEnableLocalAudio(audioFlag);
        if (audioFlag) {
            ivJinyin.setImageResource(R.mipmap.btn50_yyth_ht);

        } else {
            ivJinyin.setImageResource(R.mipmap.btn50_yyth_ht2);
        }
    }

    /**
     * Both end-call buttons send command 3 to the other side before ending locally.
     */
    @OnClick({R.id.btn_endcall, R.id.btn_endcall1})
    public void huangupClick() {
        userInfoHandler.sendCommandMsg(3);
        onEncCallClicked();
    }

    @OnClick(R.id.tv_recharge)
    public void rechargeClick() {
        startActivity(RechargeActivity.class);
    }

    @OnClick(R.id.iv_liwu)
    public void giftClick() {
        GiftDialog giftDialog = new GiftDialog(getActivity(), yid_guke);
        giftDialog.setLishener(new GiftDialog.OnGiftLishener() {
            @Override
            public void onSuccess(int gid, int num, String name, String animation, String img) {

                // Adds each successful gift's count; for example, sends of 3 and then 5 leave 8.
                liwuCharge += num;
            }
        });
        giftDialog.show();
    }

    PowerManager.WakeLock wakeLock;

    /**
     * Acquired without a timeout, so the screen stays bright until stopAwake runs from
     * onDestroyView.
     */
    private void startAwake() {
        PowerManager pm = (PowerManager) baseActivity.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
        wakeLock.acquire(); //启动屏幕高亮
    }

    private void stopAwake() {
        // Null when startAwake never ran.
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    private IUserInfoHandler userInfoHandler;

    /**
     * Drags a view by changing its right and top margins, so the view's parent must be a
     * RelativeLayout or the cast fails. Returning false leaves the event unconsumed, so the view's
     * own click handling still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                // Example: with screen width 1080, touch x 900 and right margin 50 give xDelta
                // 130; touch y 300 with top margin 200 gives yDelta 100.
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
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                // Continuing the example, moving to x 800 and y 350 gives right margin
                // 1080-800-130 = 150 and top margin 250, so the view follows the finger 100 left
                // and 50 down.
                int rightMargin = sWidth - x - xDelta;
                int topMargin = y - yDelta;

                layoutParams.rightMargin = rightMargin;
                layoutParams.topMargin = topMargin;
                v.setLayoutParams(layoutParams);
                break;
        }
        return false;
    }

    /**
     * Calls the host by voice through the call client. Once her voice comes in the ring stops, the in-call
     * controls replace the hang-up button and the clock starts; a call she ends (or never answers) ends here too.
     */
    private void initAgoraEngineAndJoinChannel() {
        RongCallClient.getInstance().setVoIPCallListener(new MyRongCallListener() {
            @Override
            public void onFirstRemoteAudioFrame(String userId) {
                // Stops the ring only on the first frame; later frames find the timer null.
                if (callingTimer != null) {
                    callingTimer.stop();
                    MusicUtil.stopPlay();
                    callingTimer = null;
                }
                isCallSuccess = true;
                llCalling.setVisibility(View.VISIBLE);
                ivEnd.setVisibility(View.GONE);
                startTime();
            }

            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
                // this side's own hang-up (HANGUP, or CANCEL while ringing) already ends the page
                if (reason != RongCallCommon.CallDisconnectedReason.HANGUP && reason != RongCallCommon.CallDisconnectedReason.CANCEL) {
                    GukeAudioFragment.this.onRemoteUserLeft();
                }
            }
        });
        User user = UserManager.getUser();
        // Calls the other user as the only target and attaches a JSON extra with this user's
        // photo, nickname, room id and free flag.
        RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, userInfoHandler.getFromUserId(),
                Collections.singletonList(userInfoHandler.getFromUserId()), null, RongCallCommon.CallMediaType.AUDIO,
                new Gson().toJson(new CallExtra(user.getPhoto(), user.getNickname(), userInfoHandler.getRoomid(), userInfoHandler.isFree())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending 199 messages breaks the handler's self-rescheduling loop, so it
        // stops touching views that are gone.
        handler.removeMessages(199);
        if (callingTimer != null) {
            callingTimer.stop();
            MusicUtil.stopPlay();
            callingTimer = null;
        }
        stopAwake();
        leaveChannel();
        // Clearing the listener keeps later call events from reaching this destroyed fragment.
        RongCallClient.getInstance().setVoIPCallListener(null);
    }


    /**
     * Every end path comes here. It stops the ring and reports the hang-up through the host. If
     * the call had connected, it asks the server for the call's record by room id, then leaves and
     * finishes on either the reply or an error. An unanswered call leaves and finishes at once.
     */
    public void onEncCallClicked() {

        if (callingTimer != null) {
            callingTimer.stop();
            MusicUtil.stopPlay();
            callingTimer = null;
        }
        userInfoHandler.postHuangup(1);
        if (isCallSuccess) {
            OkHttpUtils.postJson(GukeAudioFragment.this).url(userInfoHandler.isFree() ? "http://203.0.113.10:8098/yuese-appserver-new/freevideooraudionew/getVideoNotesIdByRoomId" : "http://203.0.113.10:8098/yuese-appserver-new/videooraudio/getVideoNotesIdByRoomId").addParams("roomId", userInfoHandler.getRoomid()).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    leaveChannel();
                    if (baseActivity != null) {
                        baseActivity.finish();
                    }

                }

                @Override
                public void onResponse(HttpBean resultBean) {
                    super.onResponse(resultBean);
                    leaveChannel();
                    if (baseActivity != null) {
                        baseActivity.finish();
                    }

                }
            });
        } else {
            leaveChannel();
            getActivity().finish();
        }


    }

    /**
     * Hangs up only the current session and does nothing when there is none, so both
     * onEncCallClicked and onDestroyView can call it.
     */
    private void leaveChannel() {
        if (RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
        }
    }

    /**
     * Ends the call locally, then shows a toast that differs for free and paid calls.
     */
    private void onRemoteUserLeft() {
        onEncCallClicked();
        showToast(userInfoHandler.isFree() ? "免费通话结束" : "对方已挂断");
    }

    private void onRemoteUserVideoMuted(boolean muted) {

    }

    /**
     * A result code of 100 with "rlt" equal to "success" sends command 7 to the other side; any
     * other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 100) {//充值
            String result = data.getStringExtra("rlt");
            if ("success".equals(result)) {
                userInfoHandler.sendCommandMsg(7);

            }
        }
    }


}

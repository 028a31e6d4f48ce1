/*
 * Runs the answering side of a voice call. When the view is created it answers the ringing call
 * session, starts a one-second timer that drives both the on-screen call clock and the periodic
 * charge requests, keeps the screen awake, and loads the gift list. The host activity supplies the
 * caller's name, avatar and call type and sends call signals through IUserInfoHandler, so it must
 * implement that interface. The end button, a remote disconnect, a missing session and a refused
 * or repeatedly failed charge all call onEncCallClicked, which signals, hangs up and finishes the
 * activity. onDestroyView then releases the wake lock, hangs up any remaining session, detaches
 * the call listener and cancels the timer.
 */
package com.net.yuesejiaoyou.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.GlideApp;
import com.net.yuesejiaoyou.bean.GiftBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.mvvm.im.data.MyRongCallListener;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora.IUserInfoHandler;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;

public class ZhuboAudioFragment extends BaseFragment {
    private Activity baseActivity;
    @BindView(R.id.iv_mute)
    ImageView ivAudio;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.btn_endcall)
    ImageView ivClose;

    private IUserInfoHandler userInfoHandler;

    /**
     * Held from startAwake until stopAwake in onDestroyView; stopAwake checks for null in case the
     * lock was never created.
     */
    PowerManager.WakeLock wakeLock;
    /**
     * Counts timer ticks, which are whole seconds since the view was created; it is incremented on
     * the timer thread and read on the main thread by the charge check.
     */
    int callTime = 0;
    /**
     * Filled by initGiftData when the gift list request succeeds; the gift popup's adapter is
     * built from this list.
     */
    List<GiftBean> datas = new ArrayList<>();
    /**
     * True while the local microphone is enabled; it starts true, so the first mute click disables
     * it.
     */
    boolean audioFlag = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The btn_endcall view is hidden here; ending the call goes through btn_endcall1, which
        // the binding wires to onEncCallClicked.
        view.findViewById(R.id.ll_charge).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_price).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.btn_endcall).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.ll_calling).setVisibility(View.VISIBLE);
        baseActivity = getActivity();
        // The cast throws if the host activity does not implement IUserInfoHandler, and every
        // later step reads caller data or sends signals through it.
        userInfoHandler = (IUserInfoHandler) baseActivity;

        tvName.setText(userInfoHandler.getFromUserName());

        ImageUtils.loadImage(userInfoHandler.getFromUserHeadpic(), ivHead);
        // The same avatar also fills the background, blurred, with the default image used while
        // loading or on failure.
        GlideApp.with(getActivity()).load(userInfoHandler.getFromUserHeadpic()).
                placeholder(R.drawable.moren).error(R.drawable.moren).
                optionalTransform(new BlurTransformation(25, 1)).into(ivBg);

        if (userInfoHandler.isFree()) {
            ivClose.setVisibility(View.INVISIBLE);
        }

        // The call is answered, or the page is closed when no session exists, before the timer and
        // the charging start.
        initAgoraEngineAndJoinChannel();

        timer = new Timer();
        timer.schedule(new TimerTask() {
            long t = System.currentTimeMillis();
            // Flooring the current time to a whole UTC day and subtracting the raw zone offset
            // lands on a local midnight, so formatting it as mm:ss gives 00:00. Each tick then
            // adds 1000 ms, which gives 00:00, 00:01, 00:02 and so on as elapsed call time.
            long tl = t / 86400000 * 86400000 - TimeZone.getDefault().getRawOffset();
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");

            @Override
            public void run() {
                Timestamp tt = new Timestamp(tl);
                String starttime = sdf.format(tt);
                // run executes on the timer thread, so the text update and the charge check are
                // handed to the main-thread handler as message 1 (the formatted time) and message
                // 1086 (a tick).
                handler.sendMessage(handler.obtainMessage(1, starttime));
                tl = tl + 1000;
                callTime++;
                handler.sendEmptyMessage(1086);
            }
        }, 0, 1000);
        startAwake();
        // This immediate charge covers the first interval. The first timed charge comes when
        // callTime reaches 15, because the first tick already raises callTime to 1.
        chargeCall();
        initGiftData();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_guke_audio;
    }

    /**
     * Fetches the gift list once per view creation; a failure or an empty body only shows a toast
     * and leaves datas unchanged.
     */
    public void initGiftData() {
        OkHttpUtils.post(this)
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
                            return;
                        }
                        List<GiftBean> giftBeans = JSON.parseArray(response, GiftBean.class);
                        if (giftBeans != null) {
                            // The raw JSON is cached under giftlist only when it parses to a
                            // non-null list, and the parsed entries are appended to datas.
                            sharedPreferences.edit().putString("giftlist", response).apply();
                            datas.addAll(giftBeans);
                        }
                    }
                });
    }

    @OnClick(R.id.iv_liwu)
    public void giftClick() {
        // Shows the gift grid four columns wide in a bottom popup with its bottom bar hidden; it
        // can be dismissed by touching outside.
        View laheiView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_gift, null);
        final PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        laheiView.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        RecyclerView recyclerView = laheiView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(new GiftDialog.Gift2Adapter(datas));
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00000000"));
        laheiPop.setBackgroundDrawable(dw);
        laheiPop.setOnDismissListener(() -> Tools.backgroundAlpha(getActivity(), 1f));
        // Dims the activity while the popup is open; the dismiss listener restores full opacity.
        Tools.backgroundAlpha(getActivity(), 0.6f);
        laheiPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroyView() {
        // leaveChannel hangs up only while a session is still present, so running it after
        // onEncCallClicked has already hung up does not hang up twice unless a session remains.
        super.onDestroyView();
        stopAwake();
        leaveChannel();
        // Clearing the listener stops later disconnect events from calling onRemoteUserLeft on
        // this destroyed view.
        RongCallClient.getInstance().setVoIPCallListener(null);
        timer.cancel();
    }

    private void startAwake() {
        PowerManager pm = (PowerManager) getActivity().getSystemService(getActivity().POWER_SERVICE);
        // The screen-bright lock is acquired with no timeout, so it stays held until stopAwake
        // releases it.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
        wakeLock.acquire();
    }

    private void stopAwake() {
        if (wakeLock != null)
            wakeLock.release();
    }

    @OnClick(R.id.iv_mute)
    public void jinyinClick() {
        audioFlag = !audioFlag;
        // Only the local microphone is switched; the icon shows the new state.
        RongCallClient.getInstance().setEnableLocalAudio(audioFlag);
        if (audioFlag) {
            ivAudio.setImageResource(R.mipmap.btn34_spth_ht);
        } else {
            ivAudio.setImageResource(R.mipmap.btn34_spth_ht2);
        }
    }

    /** Answers the voice call ringing here through the call client; a call the caller ends ends here too. */
    private void initAgoraEngineAndJoinChannel() {
        // The listener is registered before acceptCall, so a disconnect that follows the answer
        // reaches onRemoteUserLeft.
        RongCallClient.getInstance().setVoIPCallListener(new MyRongCallListener() {
            @Override
            public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
                // this side's own hang-up already ends the page
                if (reason != RongCallCommon.CallDisconnectedReason.HANGUP) {
                    ZhuboAudioFragment.this.onRemoteUserLeft();
                }
            }
        });
        // With no session there is nothing to answer, so the page ends the same way as when the
        // remote side hangs up.
        if (RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().acceptCall(RongCallClient.getInstance().getCallSession().getCallId());
        } else {
            onRemoteUserLeft();
        }
    }

    @OnClick(R.id.btn_endcall1)
    public void onEncCallClicked() {
        // Sends command 3 and hang-up code 1 through the host, hangs up the session, then finishes
        // the host activity.
        userInfoHandler.sendCommandMsg(3);
        userInfoHandler.postHuangup(1);
        leaveChannel();
        getActivity().finish();
    }

    private void leaveChannel() {
        if (RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
        }
    }

    private void onRemoteUserLeft() {
        onEncCallClicked();
        // The toast is shown after finishing has been requested, with one text for the end of a
        // free call and another for a hang-up by the other party.
        showToast(userInfoHandler.isFree() ? "免费通话结束" : "对方已挂断");
    }

    private Timer timer;
    private String strtime;

    /**
     * The handler is created along with the fragment, so it uses that thread's looper and its
     * messages update views there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    strtime = (String) msg.obj;
                    // Only non-empty strings reach the clock; an empty string just clears it.
                    if (!strtime.equals("")) {
                        time.setText(strtime);
                    } else {
                        time.setText("");
                    }

                    break;
                case 1086:
                    // charge every 15 seconds of the call
                    if (callTime % 15 == 0) chargeCall();
                    break;
            }
        }

    };
    /**
     * Counts consecutive failed charges: network errors and non-"0" codes raise it, and a "0" code
     * resets it. For example, fail at 0 s (1), succeed at 15 s (0), fail at 30 s (1), fail at 45 s
     * (2), and the call ends.
     */
    int chargeCount = 0;

    private void chargeCall() {
        // Every charge attempt clears the user_first_call flag before the request is sent.
        sharedPreferences.edit().putBoolean("user_first_call", false).apply();
        String url = "http://203.0.113.10:8098/yuese-appserver-new/videooraudio/payForOnlineVideoOrAudio";
        // Direction 3 is checked first, so it uses its own endpoint even when the call is also
        // free.
        if (userInfoHandler.getDirect() == 3) {
            url = "http://203.0.113.10:8098/yuese-appserver-new/videooraudio/payForYuanfenOnlineVideo";
        } else if (userInfoHandler.isFree()) {
            url = "http://203.0.113.10:8098/yuese-appserver-new/freevideooraudionew/payForOnlineVideoOrAudio";
        }
        OkHttpUtils.postJson(this)
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Two failures in a row end the call with a charge-error toast; a single
                        // failure only waits for the next 15-second charge.
                        chargeCount++;
                        if (chargeCount >= 2) {
                            onEncCallClicked();
                            showToast("扣费异常");
                        }
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // Only a "0" code is read as a processed charge; its data holds a result
                        // that decides whether the call continues.
                        if ("0".equals(resultBean.getCode())) {
                            chargeCount = 0;
                            JSONObject object = JSON.parseObject(resultBean.getData());
                            String result = object.getString("result");
                            // With result "0" the call is ended first, and command 8 is sent
                            // afterwards through the host.
                            if (result.equals("0")) { //余额不足
                                showToast("余额不足");
                                onEncCallClicked();
                                userInfoHandler.sendCommandMsg(8);
                            } else if (result.equals("1")) { //成功
                            } else if (result.equals("2")) { //余额不足2分钟,
                                // With result "2" the call continues; command 5 is sent and a
                                // dialog whose buttons only close it is shown.
                                userInfoHandler.sendCommandMsg(5);
                                new YDDialog.Builder(getActivity()).setMessage("对方余额不足2分钟")
                                        .setTitle("温馨提示")
                                        .setPositiveButton("确定", null)
                                        .setNegativeButton("取消", null).show();

                            } else {
                                // Any other result also lets the call continue, with a long toast
                                // and command 6.
                                Toast.makeText(getContext(), "请提示对方，余额不足", Toast.LENGTH_LONG).show();
                                userInfoHandler.sendCommandMsg(6);
                            }
                        }else{
                            chargeCount++;
                            if (chargeCount >= 2) {
                                onEncCallClicked();
                                showToast("扣费异常");
                            }
                        }
                    }
                });
    }

}

/*
 * Extends the Rong IM conversation screen so that text, voice, image and video messages are billed
 * by the app server before they are sent, and adds gift and video-call entry points to private
 * chats. Text goes through a local word filter and then a signed RxHttp request. Voice and media
 * use an OkHttp request whose observer is called only on a successful result. A result of 0 from
 * either request opens the recharge popup, which leads to recharge, VIP or the timed ad path in
 * gotoVideo. A call passes the guards in openCall, then a free-call check, then a priced
 * confirmation. The voice send listener sits on the shared AudioRecordManager, so the fragment
 * reinstalls it on resume.
 */
package com.net.yuesejiaoyou.mvvm.im.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.base.MyObserver;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.activity.UserActivity;
import com.net.yuesejiaoyou.base.TTAdManagerHolder;
import com.net.yuesejiaoyou.base.Util;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.base.EventMessage;
import com.net.yuesejiaoyou.mvvm.base.EventType;
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.im.bean.ChargeMsgResult;
import com.net.yuesejiaoyou.mvvm.im.bean.MsgExtra;
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage;
import com.net.yuesejiaoyou.mvvm.im.bean.message.InviteCallMessage;
import com.net.yuesejiaoyou.mvvm.user.bean.FreeNumAndPoints;
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp;
import com.net.yuesejiaoyou.mvvm.user.view.UserHomePageActivity;
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.mvvm.util.Tools;
import com.net.yuesejiaoyou.mvvm.view.CallChoosePop;
import com.net.yuesejiaoyou.utils.AdUtils;
import com.net.yuesejiaoyou.utils.LogUtil;
import com.net.yuesejiaoyou.utils.PojoLoginManager;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.network.ErrorInfo;
import com.network.OnError;
import com.rxjava.rxlife.RxLife;
import com.stx.xhb.xbanner.OnDoubleClickListener;
import com.tencent.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.rong.callkit.util.CallKitUtils;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class ConversationFragmentEx extends ConversationFragment {

    /**
     * Set only by the one-argument constructor. With the no-argument constructor it stays null, so
     * getUserBean returns null and openCall stops with an error toast.
     */
    private ConversationActivity mActivity;
    /**
     * Kept so that onResume can reinstall the same listener and onDestroyView can compare it by
     * identity before clearing it.
     */
    private AudioRecordManager.OnSendListener voiceSender;

    public ConversationFragmentEx() {

    }

    public ConversationFragmentEx(ConversationActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered on the shared config from RongConfigCenter rather than on
        // this fragment instance. Its callbacks use this fragment's getActivity and getContext.
        RongConfigCenter.conversationConfig().setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo user, String targetId) {
                UserManager.getUserInfo(user.getUserId(), new MyObserver<UserBean>() {
                    @Override
                    public void onPost(UserBean userBeans) {
                        if (userBeans != null && getActivity() != null) {
                            if ("1".equals(userBeans.getIs_v())) {
                                if (!TextUtils.isEmpty(user.getUserId())) {
                                    UserActivity.startAction(getContext(), user.getUserId() + "", getView());
                                }
                            } else {
                                // Integer.parseInt requires a numeric user id here; a non-numeric
                                // id throws inside this callback.
                                UserHomePageActivity.starAction(getContext(), Integer.parseInt(user.getUserId()));
                            }
                        } else {
                            MyToastUtils.showErr("获取用户信息失败，请稍后重试");
                        }

                    }
                });
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, io.rong.imlib.model.UserInfo user, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                if (message.getContent() instanceof CallSTerminateMessage) {
                    return true;
                } else if (message.getContent() instanceof InviteCallMessage) {
                    if (message.getMessageDirection() == Message.MessageDirection.RECEIVE)
                        openCall();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }

        });
    }

    /**
     * Reads the current user through getUser_2 on the host activity. Returns null when no activity
     * was passed in.
     */
    public UserBean getUserBean() {
        if (mActivity == null)
            return null;
        return mActivity.getUser_2();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the default send action so that text is never sent straight from the input box.
        // Empty or whitespace-only input is just cleared. Any other text goes to localFilter and
        // then to the billing request.
        getRongExtension().getSendBtn().setOnClickListener(v -> {
            EditText mEditText = getRongExtension().getInputPanel().getEditText();
            if (TextUtils.isEmpty(mEditText.getText()) || TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                mEditText.setText("");
            } else {
                String text = mEditText.getText().toString();
                localFilter(text);
            }
        });
        // The gift and call buttons are wired only for private chats. For isZhuBo users the whole
        // gift view is hidden.
        if (getRongExtension().getConversationType() == Conversation.ConversationType.PRIVATE) {
            if (UserManager.isZhuBo()) {
                giftView.setVisibility(View.GONE);
            } else {
                // INVISIBLE hides the call button in test mode but keeps its layout space. The
                // click handler below is still attached.
                if (UserManager.isTest()) giftView.findViewById(R.id.btn_call).setVisibility(View.INVISIBLE);
                giftView.findViewById(R.id.btn_call).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        openCall();
                    }
                });
                giftView.findViewById(R.id.btn_gift).setOnClickListener(v -> {
                    // Once the dialog reports a successful gift, a GiftMessage is sent to the
                    // target. The push text is built from the sender's nickname and the gift name.
                    new GiftDialog(getActivity(), getRongExtension().getTargetId()).setLishener(new GiftDialog.OnGiftLishener() {
                        @Override
                        public void onSuccess(int gid, int num, String name, String animation, String img) {
                            GiftMessage giftMessage = new GiftMessage(name, img, animation, num);
                            RongIM.getInstance().
                                    sendMessage(Message.obtain(getRongExtension().getTargetId(), Conversation.ConversationType.PRIVATE, giftMessage), UserManager.getUser().getNickname() + "赠送你一个[" + name + "]", null,
                                            new IRongCallback.ISendMessageCallback() {
                                                @Override
                                                public void onAttached(Message message) {

                                                }

                                                @Override
                                                public void onSuccess(Message message) {

                                                }

                                                @Override
                                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                                }
                                            });
                            // Posted right after sendMessage is called, not in its callbacks, so
                            // the gift animation plays whatever the send outcome.
                            EventBus.getDefault().post(new EventMessage(EventType.PLAY_GIFT, animation));
                        }
                    }).show();
                });
                giftView.setVisibility(View.VISIBLE);
            }
        }
        // Each recorded voice message is billed as type 3 before sending. The content string is
        // targetId plus sentTime, for example "1024-1700000000000". The media message is sent only
        // when charge calls back with true.
        AudioRecordManager.getInstance().setSendListener(voiceSender = message -> {
            charge(3, message.getTargetId() + "-" + message.getSentTime(), new MyObserver<Boolean>() {
                @Override
                public void onPost(Boolean aBoolean) {
                    if (aBoolean)
                        IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                            @Override
                            public void onProgress(Message message, int i) {
                            }

                            @Override
                            public void onCanceled(Message message) {
                            }

                            @Override
                            public void onAttached(Message message) {
                            }

                            @Override
                            public void onSuccess(Message message) {
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                            }
                        });
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another conversation may have replaced the shared listener while this one was in the
        // background, so it is set again each time this fragment resumes.
        AudioRecordManager.getInstance().setSendListener(voiceSender);
    }

    @Override
    public void onDestroyView() {
        // Another chat opened over this one has its own listener set by now.
        if (AudioRecordManager.getInstance().getSendListener() == voiceSender)
            AudioRecordManager.getInstance().setSendListener(null);
        super.onDestroyView();
    }


    /**
     * Replaces every filter word with a single "*", in the set's iteration order. For example, "hi
     * bad guy" with the set {"bad"} becomes "hi * guy". If the filtered text turns out empty, the
     * original is billed instead. A null set sends the text unfiltered.
     */
    private void localFilter(String text) {
        UserManager.getChatFilers(new MyObserver<Set<String>>() {
            @Override
            public void onPost(Set<String> strings) {
                String s = String.valueOf(strings);
                LogUtil.e("getChatFilers", s);
                if (strings == null)
                    charge("chat_text", text);
                else {
                    String contentFilter = text;
                    for (String b : strings) {
                        contentFilter = contentFilter.replace(b, "*");
                        LogUtil.e("getChatFilers", contentFilter + "," + text + "," + b);
                    }
                    charge("chat_text", TextUtils.isEmpty(contentFilter) ? text : contentFilter);
                }
            }
        });
    }

    /**
     * Bills a text-type message through RxHttp, then sends it only after a signed success. In this
     * class it is called only with "chat_text". A target id that does not parse as an int shows an
     * error and closes the activity.
     */
    private void charge(String type, String content) {
        int targetId;
        try {
            targetId = Integer.parseInt(getRongExtension().getTargetId());
        } catch (NumberFormatException e) {
            MyToastUtils.showErr("发送消息失败");
            if (getActivity() != null) getActivity().finish();
            return;
        }
        // Maps chat_image to 2 and chat_voice to 3; every other type, chat_location included,
        // stays at 1.
        int msgtype = 1;
        if (type.equals("chat_image")) {
            msgtype = 2;
        } else if (type.equals("chat_voice")) {
            msgtype = 3;
        } else if (type.equals("chat_location")) {
            msgtype = 1;
        }
        final int finalMsgtype = msgtype;
        // The same uuid goes to the server as msgId and into the sent message's extra, so the
        // billing record and the IM message carry one id.
        String uuid = UUID.randomUUID().toString();
        RxHttp.postJson("/chatSet/sendMessgae")
                .add("zhuboId", targetId)//别人的ID
                .add("content", type.equals("chat_location") ? "位置" : content)
                .add("msgType", msgtype)
                .add("msgId", uuid)
                .asClass(ChargeMsgResult.class)
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))//加入管理类，界面销毁时，关闭请求
                .subscribe(new Consumer<ChargeMsgResult>() {
                    @Override
                    public void accept(ChargeMsgResult chargeMsgResult) throws Exception {
                        // A response without a data object is treated as a failure, and the
                        // server's msg is shown.
                        if (chargeMsgResult.getData() == null) {
                            MyToastUtils.showErr(chargeMsgResult.getMsg());
                            return;
                        }
                        int code = chargeMsgResult.getData().getResult();
                        if (code == 0) {
                            showChargeDialog();
                        } else if (code == 1) {
                            // Before sending, the response is checked: the MD5 of oldSign, the
                            // fixed salt string and the Gson JSON of data must equal mSign. On a
                            // mismatch nothing is sent. The check depends on Gson serialising data
                            // in the same form the server signed.
                            String md5 = Tools.md5(chargeMsgResult.getOldSign() + "&YOUR_SIGN_SALT&" + new Gson().toJson(chargeMsgResult.getData()));
                            if (md5.equals(chargeMsgResult.getMSign())) {
                                sendTextMsg(content, finalMsgtype, uuid);
                            } else {
                                ToastUtils.show("请稍后重试");
                            }
                        } else if (code == 5) {
                            ToastUtils.show("发送内容包含敏感词");
                        } else {
                            ToastUtils.show(chargeMsgResult.getMsg());
                        }

                    }
                }, new OnErrorCheckLogin() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        MyToastUtils.showErr(error.getErrorMsg());
                    }
                });

    }

    /**
     * Opens a full-screen, focusable popup offering recharge, the ad path, VIP or cancel.
     * pop_score is hidden in test mode; this is set twice below with the same outcome. The window
     * behind is dimmed to 0.5 while the popup shows, and the dismiss listener restores full
     * opacity whichever button closes it.
     */
    private void showChargeDialog() {
        View laheiView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_chat_charge, null);
        final PopupWindow laheiPop = new PopupWindow(laheiView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        laheiView.findViewById(R.id.pop_score).setVisibility(UserManager.isTest() ? View.GONE : View.VISIBLE);
        laheiView.findViewById(R.id.pop_recharge).setOnClickListener(v -> {
            startActivity(RechargeActivity.class);
            laheiPop.dismiss();
        });

        laheiView.findViewById(R.id.pop_score).setOnClickListener(v -> {
            gotoVideo();
            laheiPop.dismiss();
        });
        if (UserManager.isTest()) laheiView.findViewById(R.id.pop_score).setVisibility(View.GONE);
        laheiView.findViewById(R.id.pop_vip).setOnClickListener(v -> {
            startActivity(UserVipActivity.class);
            laheiPop.dismiss();
        });
        laheiView.findViewById(R.id.pop_cancel).setOnClickListener(v -> {
            laheiPop.dismiss();
        });

        //点击空白处时，隐藏掉pop窗口
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set, here fully transparent, so that setOutsideTouchable can
        // dismiss the popup on outside taps.
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        laheiPop.setOnDismissListener(() -> backgroundAlpha(1f));
        laheiPop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * Runs only after a verified charge. It clears the input, lets each registered extension
     * watcher see the message, attaches a JSON extra holding msgType and uuid, and sends. When
     * burn-after-reading is active, the push content is the burn summary string; otherwise it is
     * null.
     */
    private void sendTextMsg(String content, int finalMsgtype, String uuid) {
        if (getRongExtension() == null)
            return;
        getRongExtension().getInputEditText().setText("");
        TextMessage textMessage = TextMessage.obtain(content);
        Message message = Message.obtain(getRongExtension().getTargetId(), getRongExtension().getConversationType(), textMessage);
        // The watchers are notified before the extra is set, so they see the message without the
        // billing extra.
        if (RongExtensionManager.getInstance().getExtensionEventWatcher().size() > 0) {
            for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
                watcher.onSendToggleClick(message);
            }
        }
        textMessage.setExtra(new Gson().toJson(new MsgExtra(finalMsgtype, uuid)));
        IMCenter.getInstance().sendMessage(
                message,
                DestructManager.isActive() ? getActivity().getApplication().getResources().getString(R.string.rc_conversation_summary_content_burn) : null, null, null);
    }

    /**
     * Limits the ad path to once every five minutes (5 × 60 × 1000 = 300000 ms), using the last ad
     * time stored in preferences. A missing value reads as 0, so the first attempt always passes.
     * If the last ad was 100 s ago, the toast reports (300000 − 100000) / 1000 = 200 seconds to
     * wait.
     */
    private void gotoVideo() {
        long openLastTime = this.getActivity().getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getLong("user_last_ad_time", 0);
        long subtractTimes = (System.currentTimeMillis()) - openLastTime;
        if (subtractTimes >= 5 * 60 * 1000) {
            TTAdManagerHolder.start(this);
        } else {
            ToastUtils.show(((5 * 60 * 1000 - subtractTimes) / 1000) + "秒后可再次观看");
        }
    }

    /**
     * A short helper that starts an activity by class using this fragment's context.
     */
    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host window. It needs an attached activity, because
        // getActivity() is dereferenced without a check.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 887 calls AdUtils.onEnd; every result still passes to the superclass
        // first.
        if (requestCode == 887) {
            AdUtils.onEnd(getActivity());
        }
    }

    /**
     * Media sending requires the "vip" flag in MMKV; otherwise a dialog offers the VIP page and
     * nothing is sent. The original-quality choice is read from the first item and applied to all
     * of them, so selectList must not be empty. Each item is billed as type 2 on its own request.
     * Items whose MIME type is neither image nor video are skipped.
     */
    public void senMedia(List<LocalMedia> selectList) {
        if (Tools.mmkvIsNull() || !MMKV.defaultMMKV().getBoolean("vip", false)) {
            new YDDialog.Builder(getActivity())
                    .setMessage("领取贵族免费发送")
                    .setTitle("贵族专属特权")
                    .setPositiveButton("领取贵族", (dialog, which) -> startActivity(UserVipActivity.class))
                    .setNegativeButton("我再想想", null).show();
            return;
        }
        boolean sendOrigin = selectList.get(0).isOriginal();
        for (final LocalMedia item : selectList) {
            String mimeType = item.getMimeType();
            if (mimeType.startsWith("image")) {
                charge(2, "image-image", new MyObserver<Boolean>() {
                    @Override
                    public void onPost(Boolean aBoolean) {
                        if (aBoolean)  //charge 成功
                            SendImageManager.getInstance().sendImage(Conversation.ConversationType.PRIVATE, getRongExtension().getTargetId(), item, sendOrigin);
                    }
                });
            } else if (mimeType.startsWith("video")) {
                charge(2, "video-video", new MyObserver<Boolean>() {
                    @Override
                    public void onPost(Boolean aBoolean) {
                        if (aBoolean) {  //charge 成功
                            Uri path = Uri.parse(item.getPath());
                            if (TextUtils.isEmpty(path.getScheme())) {
                                path = Uri.parse("file://" + item.getPath());
                            }
                            SendMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), Conversation.ConversationType.PRIVATE, getRongExtension().getTargetId(), path, item.getDuration());
                        }
                    }
                });
            }
        }
    }

    /**
     * Bills a voice or media message through OkHttp with a progress dialog. The observer gets
     * onPost(true) only when the code is "0" and result is "1". A result of "0" opens the recharge
     * popup, "5" shows the sensitive-word toast, and anything else shows the server message.
     * Unlike the text path, there is no signature check, and a target id that fails to parse
     * leaves the activity open.
     */
    public void charge(int type, String content, MyObserver<Boolean> myObserver) {
        int targetId;
        try {
            targetId = Integer.parseInt(getRongExtension().getTargetId());
        } catch (NumberFormatException e) {
            ToastUtils.show("发送失败");
            return;
        }
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/chatSet/sendMessgae")
                .addParams("zhuboId", targetId)
                .addParams("msgType", type)
                .addParams("content", content)
                .build()
                .execute(new DialogCallback(getActivity()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("发送失败");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            // The data field is parsed as a JSON object. Its result is read as a
                            // string, so the cases below compare strings, not ints.
                            String result = JSON.parseObject(resultBean.getData()).getString("result");
                            switch (result) {
                                case "0":
                                    showChargeDialog();
                                    break;
                                case "1":

                                    myObserver.onPost(true);
                                    break;
                                case "5":
                                    ToastUtils.show("发送内容包含敏感词");
                                    break;
                                default:
                                    ToastUtils.show(resultBean.getMsg());
                                    break;
                            }
                        } else {
                            ToastUtils.show(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks run in order: login, the isZhuBo role, host activity and current user, any call that
     * has already started, and network availability. Only then is the target's info fetched. A
     * missing user or activity also closes the screen. If the free-call query returns isUse() > 0,
     * the choice popup opens with that count. A zero, null or failed result falls back to the
     * priced confirmation in showMoney.
     */
    public void openCall() {
        if (!UserManager.isLogin()) {
            new YDDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("查询登录状态失败，你需要重新登录后再拨打视频")
                    .setPositiveButton("确定", (dialog, which) -> {
                        PojoLoginManager.getInstance().loginout(getContext());
                    })
                    .setNegativeButton("取消", null).show();
            return;
        }
        if (UserManager.isZhuBo()) {
            ToastUtils.show("不能主动发起视频通话");
            return;
        }
        UserBean userBean = getUserBean();
        if (getActivity() == null || userBean == null) {
            ToastUtils.show("拨打视频失败,请稍后重试");
            if (getActivity() != null)
                getActivity().finish();
            return;
        }
        RongCallSession profile = RongCallClient.getInstance().getCallSession();
        // A session whose start time is above zero counts as a call already running, and its media
        // type selects the toast. A session with start time 0 does not block a new call.
        if (profile != null && profile.getStartTime() > 0) {
            String tip = profile.getMediaType() == RongCallCommon.CallMediaType.AUDIO ? getString(R.string.rc_voip_call_audio_start_fail) : getString(R.string.rc_voip_call_video_start_fail);
            ToastUtils.show(tip);
            return;
        }
        if (!CallKitUtils.isNetworkAvailable(getActivity())) {
            ToastUtils.show(getString(R.string.rc_voip_call_network_error));
            return;
        }
        UserManager.getUserInfo(getRongExtension().getTargetId(), new MyObserver<UserBean>() {
            @Override
            public void onPost(UserBean targetBean) {
                if (targetBean == null) {
                    ToastUtils.show("获取用户信息失败");
                } else {
                    RxHttp.get("/adv/freeCallRestriction")
                            .add("zhuBoId", getRongExtension().getTargetId())
                            .setDomainToUrl5IfAbsent()
                            .asResult(FreeNumAndPoints.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(getViewLifecycleOwner()))
                            .subscribe(s -> {
                                if (s != null && s.isUse() > 0) {
                                    new CallChoosePop(getActivity(),
                                            targetBean.getId() + "",
                                            targetBean.getNickname(),
                                            targetBean.getPhoto(),
                                            true,
                                            s.isUse() + "",
                                            userBean.getPrice()).showCenter();
                                } else {
                                    showMoney(userBean, targetBean);//展示出call_phone_money
                                }
                            }, new OnError() {
                                @Override
                                public void onError(ErrorInfo error) {
                                    showMoney(userBean, targetBean);//展示出call_phone_money

                                }

                            });
                }
            }
        });
    }

    /**
     * VIP users at level 5 or above get a discount on the current user's price: 0.8 from level 7
     * and 0.9 at levels 5 and 6. For example, a price of "50" at level 7 shows 0.8 × 50 as "40.0",
     * because the double is concatenated straight into the string. VIP users below level 5, a null
     * experience result, and non-VIP users all see the undiscounted price.
     */
    private void showMoney(UserBean user_2, UserBean targetBean) {
        if (UserManager.getIsVip()) {
            UserManager.getExp(false, new MyObserver<UserExp>() {
                @Override
                public void onPost(UserExp userExp) {
                    if (userExp != null && userExp.getVipLevel() >= 5) {//有贵族的折扣
                        double disCount;
                        if (userExp.getVipLevel() >= 7) disCount = 0.8;
                        else disCount = 0.9;
                        double c2 = Double.parseDouble(user_2.getPrice());
                        openCall(targetBean, (disCount * c2) + "");
                    } else {
                        openCall(targetBean, user_2.getPrice());
                    }
                }
            }, this);
        } else openCall(targetBean, user_2.getPrice());
    }

    /**
     * The money string is used only in the confirmation text. Confirming starts a video call to
     * the target's id, nickname and photo through Util.startCall.
     */
    private void openCall(UserBean targetBean, String money) {
        new YDDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("你是否花费" + money + "被窝币/分，向TA发起视频聊天？")
                .setPositiveButton("确定", (dialog, which) -> {
                    Util.startCall(getActivity(), "" + targetBean.getId(), targetBean.getNickname(), targetBean.getPhoto(), true, false);
                })
                .setNegativeButton("取消", null).show();
    }

}

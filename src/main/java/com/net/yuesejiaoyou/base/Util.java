/*
 * Holds process-wide user fields and starts outgoing calls to a host. The price-taking startCall
 * asks the server about free calls and either shows a CallChoosePop or falls through to the other
 * startCall. That method reads the stored "control" flag: it either opens the call screen at once
 * or first checks the host's status with the server and reacts to the result code. Both entry
 * points refuse to dial while YhApplication.isCalling is set.
 */
package com.net.yuesejiaoyou.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.activity.GukeActivity;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.ZhuboInfo;
import com.net.yuesejiaoyou.mvvm.user.bean.FreeNumAndPoints;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.mvvm.view.CallChoosePop;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.network.OnError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.Call;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class Util {
    /**
     * Mutable static fields shared across the app; the string fields start as "0".
     */
    public static int flag = 0;
    public static String userid = "0";
    public static String nickname = "0";
    public static String headpic = "0";
    public static String iszhubo = "0";
    public static String price = "0";

    private static Util util;

    private Util() {
    }

    public static Util getInstance() {
        if (util == null) {
            util = new Util();
        }
        return util;
    }

    /**
     * Entry point that checks free-call eligibility before dialing; a null activity returns at
     * once.
     */
    public static void startCall(Activity context, String uid, String nick, String head, boolean video, String price) {
        if (context == null) return;
        if (YhApplication.isCalling) {
            MyToastUtils.showErr("拨打频繁，请重启APP后再试");
            return;
        }
        ((RxHttpNoBodyParam) RxHttp.get("/adv/freeCallRestriction")
                .add("zhuBoId", uid)
                .setDomainToUrl5IfAbsent())
                .asResult(FreeNumAndPoints.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A positive isUse count opens the chooser with that count as text (2 becomes
                    // "2"). Zero, a null result or a request error dials directly as a non-free
                    // call.
                    if (s != null && s.isUse() > 0) {
                        new CallChoosePop(context, uid, nick, head, video, s.isUse() + "", price).showCenter();
                    } else {
                        startCall(context, uid, nick, head, video, false);
                    }
                }, (OnError) error -> startCall(context, uid, nick, head, video, false));
    }

    /**
     * Always opens a video call screen with call type 3, skipping the server checks.
     */
    public static void startQiuCall(final Activity context, String uid, String nick, String head) {
        String myuid = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getString("user_uid", "");
        String timestamp = System.currentTimeMillis() + myuid;

        ZhuboInfo info = new ZhuboInfo(uid, nick, head, timestamp, 3, "0");
        info.setVideo(true);
        GukeActivity.startQiuCallZhubo(context, info, false);
    }

    /**
     * Direct dialing path; unlike the other overload it has no null check on context.
     */
    public static void startCall(final Activity context, final String uid, final String nick, final String head, boolean video, boolean isFree) {
        if (YhApplication.isCalling) {
            MyToastUtils.showErr("拨打频繁，请重启APP后再试");
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        String myuid = sp.getString("user_uid", "");
        // Timestamp is current millis concatenated with the caller's uid: millis 1234 and uid "56"
        // give "123456".
        String timestamp = System.currentTimeMillis() + myuid;
        // Only a stored "0" skips the server check; any other value, including a missing one, goes
        // through the status request.
        if (sp.getString("control", "").equals("0")) {
            ZhuboInfo info = new ZhuboInfo(uid, nick, head, timestamp, 1, "0");
            info.setVideo(video);
            GukeActivity.startCallZhubo(context, info, isFree);
        } else {
            OkHttpUtils.postJson(context).
                    url("http://203.0.113.10:8097/yuese-appserver-new/process/userdata/zhuboOnline")
                    .addParams("zhuboId", Integer.parseInt(uid)).
                    build().execute(new DialogCallback(context) {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Tools.showToast(context, "网络异常");
                }

                @Override
                public void onResponse(HttpBean resultBean) {
                    super.onResponse(resultBean);
                    String code = resultBean.getCode();
                    // Any code other than "0" just shows the server's message.
                    if (code.equals("0")) {
                        JSONObject jsonobj = JSON.parseObject(resultBean.getData());
                        String success_ornot = jsonobj.getString("result");
                        // Result 1 dials, 2 and 3 and 5 and 6 show a toast, 4 asks for
                        // confirmation, and 0 calls Tools.showCharge; any other value does
                        // nothing.
                        if (success_ornot.equals("1")) {
                            ZhuboInfo info = new ZhuboInfo(uid, nick, head, timestamp, 1, "0");
                            info.setVideo(video);
                            GukeActivity.startCallZhubo(context, info, isFree);
                        } else if (success_ornot.equals("2")) {
                            Tools.showToast(context, "主播设置勿打扰，请稍后再试");
                        } else if (success_ornot.equals("3")) {
                            Tools.showToast(context, "主播忙碌，请稍后再试");
                        } else if (success_ornot.equals("4")) {
                            // Offline host: confirming dials exactly as result 1 does, and
                            // cancelling just closes the dialog.
                            new YDDialog.Builder(context)
                                    .setMessage("对方离线，是否继续拨打？")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        ZhuboInfo info = new ZhuboInfo(uid, nick, head, timestamp, 1, "0");
                                        info.setVideo(video);
                                        GukeActivity.startCallZhubo(context, info, isFree);
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        } else if (success_ornot.equals("0")) {
                            Tools.showCharge(context);
                        } else if (success_ornot.equals("5")) {
                            Tools.showToast(context, "主播被封禁");
                        } else if (success_ornot.equals("6")) {
                            Tools.showToast(context, "您已被对方拉黑");
                        }
                    } else {
                        Tools.showToast(context, resultBean.getMsg());
                    }
                }
            });
        }
    }


}

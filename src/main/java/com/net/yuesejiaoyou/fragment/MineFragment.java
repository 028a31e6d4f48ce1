/*
 * Shows the signed-in user's profile page and keeps it in step with the server and with
 * SharedPreferences. On view creation and on each resume it fetches the profile through getData,
 * which also starts getTips for the marquee tip. Each resume also loads points and free calls
 * through getScore and rebuilds the five-minute ad cooldown label through checkAdTime. Users where
 * isZhubo() is true get price rows, fans and photos, while others get guard, free calls and
 * possibly the certification entry. The do-not-disturb switch and the online field are kept
 * consistent through wuraoClick, and several screens are opened with request code 101 so that a
 * RESULT_OK return reloads the profile.
 */
package com.net.yuesejiaoyou.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.AnchorGuideActivity;
import com.net.yuesejiaoyou.activity.EditActivity;
import com.net.yuesejiaoyou.activity.FansActivity;
import com.net.yuesejiaoyou.activity.FocusActivity;
import com.net.yuesejiaoyou.activity.GuardActivity;
import com.net.yuesejiaoyou.activity.ModifyAvatarActivity;
import com.net.yuesejiaoyou.activity.MyVideoActivity;
import com.net.yuesejiaoyou.activity.PhotoActivity;
import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.activity.SettingActivity;
import com.net.yuesejiaoyou.activity.ShareActivity;
import com.net.yuesejiaoyou.activity.VipActivity;
import com.net.yuesejiaoyou.activity.WalletActivity;
import com.net.yuesejiaoyou.base.TTAdManagerHolder;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.Member_01152;
import com.net.yuesejiaoyou.mvvm.base.EventMessage;
import com.net.yuesejiaoyou.mvvm.base.EventType;
import com.net.yuesejiaoyou.service.MessageService;
import com.net.yuesejiaoyou.utils.AdUtils;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.net.yuesejiaoyou.widget.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus registration spans onCreate to onDestroy, while the countdown timer only lives between
 * onResume and onPause.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.touxiang)
    ImageView ivAvater;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_renzhen)
    TextView tvRenzhen;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_wurao)
    TextView tvWurao;
    @BindView(R.id.mine_wurao)
    SwitchButton switchWurao;
    @BindView(R.id.mine_backlive)
    SwitchButton switchBacklive;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_price2)
    LinearLayout llPrice2;
    @BindView(R.id.ll_zhubo)
    LinearLayout llZhubo;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_free)
    FrameLayout llFree;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.ll_backlive)
    LinearLayout llBackLive;
    @BindView(R.id.ll_zjf)
    RelativeLayout llZjf;
    @BindView(R.id.tv_zjf)
    TextView tvZjf;
    @BindView(R.id.free_call)
    View freeCall;
    @BindView(R.id.tv_free_call_num)
    TextView tvFreeCallNum;
    @BindView(R.id.tv_guard)
    TextView tvGuard;

    /**
     * Last online status reported by the server, 1 until the first profile load; the value 3 is
     * treated as the do-not-disturb switch being checked, and the switch listener and both failure
     * paths in wuraoClick compare against it.
     */
    int online = 1;
    String videoPrice = "";
    String audioPrice = "";

    /**
     * At most one countdown is kept here. checkAdTime, onPause and onDestroy cancel and clear it,
     * and onFinish clears it, so a non-null value means a countdown is still running.
     */
    CountDownTimer countDownTimer = null;

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the matching unregister in onDestroy covers the whole fragment
        // lifetime; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (msg.msgType == EventType.RECHARGE) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both branches set the same seven views (llPrice, llPrice2, tvFans, tvGuard, tvPhoto,
        // freeCall, tvRenzhen), so neither role depends on the layout's defaults.
        if (!isZhubo()) {
            // 普通用户：隐藏主播相关入口
            llPrice.setVisibility(View.GONE);
            llPrice2.setVisibility(View.GONE);
            tvFans.setVisibility(View.GONE);
            tvGuard.setVisibility(View.VISIBLE);
            tvPhoto.setVisibility(View.GONE);
            freeCall.setVisibility(View.VISIBLE);
            // The certification entry is hidden when the stored user_sex contains the text of the
            // default value, which includes the case where the key was never saved.
            tvRenzhen.setVisibility(sharedPreferences.getString("user_sex", "男").contains("男") ? View.GONE : View.VISIBLE);

        } else {
            llPrice.setVisibility(View.VISIBLE);
            freeCall.setVisibility(View.GONE);
            tvRenzhen.setVisibility(View.GONE);
            llPrice2.setVisibility(View.GONE);
            tvFans.setVisibility(View.VISIBLE);
            tvGuard.setVisibility(View.GONE);
            tvPhoto.setVisibility(View.VISIBLE);
        }
        llBackLive.setVisibility(View.GONE);
        // llZjf is only ever made visible here, never hidden, so when isTest() is true it keeps
        // whatever visibility the layout gives it.
        if (!isTest()) {
            llZjf.setVisibility(View.VISIBLE);
        }
        switchWurao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked means online == 3, so when the switch already matches the stored status no
            // request is sent. This also stops a loop when wuraoClick's failure paths put the
            // switch back to online == 3.
            if ((online == 3) == isChecked) {
                return;
            }
            // The inverted state is sent as ischeck: unchecking the switch sends switchStatus 1,
            // checking it sends 0, always with type 1.
            wuraoClick(!isChecked, 1);
        });
        switchBacklive.setChecked(sharedPreferences.getBoolean("back_live", false));
        switchBacklive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The choice is saved before MessageService is started, and the service is started
            // whether the switch was turned on or off. From Android 8.0 background apps may not
            // call startService, so startForegroundService is used there.
            sharedPreferences.edit().putBoolean("back_live", isChecked).apply();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getContext().startForegroundService(new Intent(getContext(), MessageService.class));
            } else {
                //其他版本
                getContext().startService(new Intent(getContext(), MessageService.class));
            }
        });

        // Cached name and ID fill the header at once; getData later overwrites both, and it adds
        // the "ID:" prefix that the cached ID lacks.
        tvName.setText(sharedPreferences.getString("user_nick", ""));
        tvId.setText(sharedPreferences.getString("user_uid", ""));

        simpleMarqueeView.setOnLongClickListener(v -> {
            // tipsStr is only set by a successful getTips, so before that a long press copies
            // nothing; returning true consumes the long press either way.
            if (!TextUtils.isEmpty(tipsStr)) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tipsStr);
                showToast("已复制");
            }
            return true;
        });
        getData();
    }

    /**
     * Writes points to tvScore and the free-call count to tvFreeCallNum. fastjson's getIntValue
     * yields 0 for a missing key, so an absent field shows as 0. Errors and codes other than "0"
     * leave the previous text.
     */
    private void getScore() {
        OkHttpUtils
                .get(MineFragment.this)
                .url("http://203.0.113.10:8197/yuese.external/adv/watch/last")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            int score = jsonObject.getIntValue("score");
                            int freeNum = jsonObject.getIntValue("freeNum");
                            tvScore.setText(score + " 积分");
                            tvFreeCallNum.setText("剩余" + freeNum + "张");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the cooldown countdown that onPause cancelled, and refreshes points
        // and profile so changes made in other screens show up.
        checkAdTime();
        getScore();
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer keeps it from updating tvZjf while the fragment is paused; onResume
        // recreates it from the stored time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    // 广告每5分钟只能观看一次，期间显示倒计时
    private void checkAdTime() {
        // Any running countdown is cancelled first, so repeated calls never leave two timers
        // writing tvZjf.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long last = sharedPreferences.getLong("user_last_ad_time", 0);
        long now = System.currentTimeMillis();
        long gap = 1000 * 60 * 5;
        // Example: if the last ad was 2 minutes ago, now - last is 120000, so 180000 ms remain,
        // the first label is Tools.getTimerStr(180) and the timer ticks every second. If
        // user_last_ad_time was never stored it reads 0, the gap has long passed and the enabled
        // label is shown.
        if (now - last < gap) {
            tvZjf.setTextColor(Color.parseColor("#BBBBBB"));
            // This first label has no suffix; onTick replaces it with the suffixed text once the
            // timer runs.
            tvZjf.setText(Tools.getTimerStr((int) ((gap - (now - last)) / 1000)));
            countDownTimer = new CountDownTimer(gap - (now - last), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvZjf.setText(Tools.getTimerStr((int) (millisUntilFinished / 1000)) + " 后可再次观看");
                }

                @Override
                public void onFinish() {
                    tvZjf.setTextColor(Color.parseColor("#333333"));
                    tvZjf.setText("赚积分");
                    // Clearing the field lets onPause, onDestroy and checkAdTime see that nothing
                    // is running.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        } else {
            tvZjf.setTextColor(Color.parseColor("#333333"));
            tvZjf.setText("赚积分");
        }
    }

    /**
     * Starts the independent getTips request, then loads the profile for getUid() from the
     * endpoint matching isZhubo(). The response is parsed as a JSON array and only its first
     * element is used; a null or empty list returns without touching the screen or preferences.
     */
    public void getData() {

        getTips();
        OkHttpUtils
                .post(MineFragment.this)
                .url(!isZhubo() ? "http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=gerenzhongxin" : "http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=zhubozhongxin")
                .addParams("param1", getUid())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(String response, int i) {
                        List<Member_01152> list = JSON.parseArray(response, Member_01152.class);
                        if (list == null || list.size() == 0) return;
                        // The profile is cached under two sets of keys. The user_nick value is
                        // what onViewCreated puts in tvName before the next load finishes.
                        sharedPreferences.edit()
                                .putString("headpic", list.get(0).getPhoto())
                                .putString("nickname", list.get(0).getNickname())
                                .putString("userid", list.get(0).getId() + "")
                                .apply();
                        sharedPreferences.edit()
                                .putString("user_head", list.get(0).getPhoto())
                                .putString("user_nick", list.get(0).getNickname())
                                .putString("user_price", list.get(0).getPrice())
                                .apply();
                        ImageUtils.loadHead(list.get(0).getPhoto(), ivAvater);
                        tvName.setText(list.get(0).getNickname());
                        // Each load sets the bare label first and then passes the count to
                        // Tools.appendText in the accent color, so every refresh starts from the
                        // same base text.
                        tvFocus.setText("关注 ");
                        tvFans.setText("粉丝 ");
                        Tools.appendText(tvFocus, "" + list.get(0).getSum(), "#CE85FF");
                        Tools.appendText(tvFans, "" + list.get(0).getFans_num(), "#CE85FF");
                        tvId.setText("ID:" + list.get(0).getId());
                        // The VIP badge depends on user_vip, which this class reads but never
                        // writes; a missing key means no badge.
                        if (sharedPreferences.getString("user_vip", "0").equals("1")) {
                            Tools.setDrawableRight(tvName, R.mipmap.icon14_vip);
                        } else {
                            Tools.setNullDrawable(tvName);
                        }
                        tvMoney.setText(list.get(0).getMoney() + " 悦币");
                        // Prices are shown and kept only when isZhubo() is true, the same case in
                        // which onViewCreated shows llPrice.
                        if (isZhubo()) {
                            tvPrice.setText(list.get(0).getPrice() + "悦币/分钟");
                            tvPrice2.setText(list.get(0).getAudio_price() + "悦币/分钟");
                            videoPrice = list.get(0).getPrice();
                            audioPrice = list.get(0).getAudio_price();
                        }
                        // online is assigned before the switch is set, so the switch listener's
                        // guard compares against the fresh server value. The switch ends up
                        // checked unless video_switch is 1.
                        online = list.get(0).getOnline();
                        int video_switch = list.get(0).getVideo_switch();
                        switchWurao.setChecked(!(video_switch == 1));
                        // Stored for renzhenClick, which reads 0 until the first successful load.
                        sharedPreferences.edit().putInt("renzhen", list.get(0).getMyrenzheng()).apply();
                    }
                });
    }

    /**
     * Text of the current marquee tip, kept for the long-press copy; it keeps its last value when
     * a later load hides the marquee.
     */
    private String tipsStr;

    /**
     * Requests the rotary_news property. The marquee is shown only when the code is "0" and the
     * property's status is 1, and otherwise set INVISIBLE, which keeps its space in the layout.
     * Flipping stops before the factory is replaced and restarts after, and the single tip text is
     * wrapped in a one-element list.
     */
    private void getTips() {
        JSONArray keys = new JSONArray();
        keys.add("rotary_news");
        OkHttpUtils.postJson(MineFragment.this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/property/getPropertyByKey")
                .addParams("myKeys", keys)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        simpleMarqueeView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            try {
                                // If the data has no rotary_news object, the call on the null
                                // result throws inside the try and the catch leaves the marquee in
                                // its current state.
                                JSONObject jsonObject = JSON.parseObject(resultBean.getData()).getJSONObject("rotary_news");
                                if (jsonObject.getIntValue("status") == 1) {
                                    simpleMarqueeView.stopFlipping();
                                    SimpleMF<String> marqueeFactory = new SimpleMF<>(getContext());
                                    tipsStr = jsonObject.getString("myValue");
                                    marqueeFactory.setData(Arrays.asList(tipsStr));
                                    simpleMarqueeView.setMarqueeFactory(marqueeFactory);
                                    simpleMarqueeView.startFlipping();
                                    simpleMarqueeView.setVisibility(View.VISIBLE);
                                } else {
                                    simpleMarqueeView.setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            simpleMarqueeView.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_price, R.id.tv_price2})
    public void priceClick() {
    }

    @OnClick({R.id.ll_zjf, R.id.tv_zjf})
    public void zjfClick() {
        // Same five-minute rule as checkAdTime, so a click while the countdown runs does nothing,
        // and a user with no stored ad time can always start one.
        long last = sharedPreferences.getLong("user_last_ad_time", 0);
        long now = System.currentTimeMillis();
        long gap = 1000 * 60 * 5;
        if (now - last >= gap) {
            TTAdManagerHolder.start(this);
        }
    }

    @OnClick(R.id.tv_score)
    public void scoreClick() {
        new YDDialog.Builder(getActivity())
                .setTitle("积分用途")
                .setMessage("1.积分可用于私信消费，发送私信1积分/条；\n" +
                        "2.积分可以兑换vip贵族特权，具体兑换比例请打开贵族页面进行查看。")
                .setPositiveButton("确定", null)
                .show();
    }

    @OnClick(R.id.tv_video)
    public void videoClick() {
        startActivity(MyVideoActivity.class);
    }

    @OnClick(R.id.tv_guard)
    public void guardClick() {
        startActivity(GuardActivity.class);
    }

    @OnClick(R.id.ll_zhubo)
    public void vipClick() {
        // The VIP, wallet, recharge and edit screens all use request code 101; onActivityResult
        // reloads the profile when one of them returns RESULT_OK.
        startActivityForResult(VipActivity.class, 101);
    }

    @OnClick({R.id.tv_focus})
    public void focusClick() {
        startActivity(FocusActivity.class);
    }

    @OnClick({R.id.tv_fans})
    public void fansClick() {
        startActivity(FansActivity.class);
    }

    @OnClick(R.id.tv_photo)
    public void photoClick() {
        startActivity(PhotoActivity.class);
    }

    @OnClick(R.id.tv_wurao)
    public void walletClick() {
        startActivityForResult(WalletActivity.class, 101);
    }

    @OnClick(R.id.tv_money)
    public void rechargeClick() {
        startActivityForResult(RechargeActivity.class, 101);
    }

    @OnClick(R.id.iv_edit)
    public void editClick() {
        // Users where isZhubo() is false get the avatar screen, others the full edit screen.
        if (!isZhubo()) startActivityForResult(ModifyAvatarActivity.class, 101);
        else startActivityForResult(EditActivity.class, 101);
    }

    @OnClick(R.id.tv_free)
    public void freeInfoClick() {
        new YDDialog.Builder(getActivity())
                .setTitle("免费通话")
                .setMessage("免费通话只能在首页免费栏目使用。")
                .setPositiveButton("确定", null)
                .show();
    }

    @OnClick(R.id.tv_renzhen)
    public void renzhenClick() {
        // The stored renzhen value comes from the last getData. A positive value only shows a
        // toast; zero, including before the first load, opens the guide.
        if (sharedPreferences.getInt("renzhen", 0) > 0) {
            showToast("如需认证，请加微信：example_wx");
        } else
            startActivity(AnchorGuideActivity.class);
    }

    @OnClick(R.id.tv_set)
    public void settingClick() {
        startActivity(SettingActivity.class);
    }

    @OnClick(R.id.tv_share)
    public void shareClick() {
        startActivity(ShareActivity.class);
    }

    /**
     * Sends the do-not-disturb change; ischeck true sends switchStatus 1. On code "0" a toast
     * confirms it and online takes the value the server returns. On a network error or any other
     * code the switch goes back to online == 3, which the listener's guard then ignores, and for a
     * non-"0" code the server's message is shown.
     */
    public void wuraoClick(boolean ischeck, int type) {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/changeSwitch")
                .addParams("switchStatus", ischeck ? 1 : 0)
                .addParams("type", type)
                .build()
                .execute(new DialogCallback(getContext()) {


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        switchWurao.setChecked(online == 3);
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);

                        if (resultBean.getCode().equals("0")) {
                            showToast(ischeck ? "已修改为在线" : "已修改为勿扰");
                            online = JSON.parseObject(resultBean.getData()).getIntValue("online");
                        } else {
                            switchWurao.setChecked(online == 3);
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 广告页返回
        if (requestCode == 887) {
            // Request code 887 is checked before resultCode, so that return never triggers a
            // reload whatever its result. Any other request that returns RESULT_OK, such as the
            // 101 requests, reloads the profile.
            AdUtils.onEnd(getActivity());
        } else if (resultCode == Activity.RESULT_OK) {
            getData();
        }
    }


}

/*
 * Shows the membership purchase screen. On creation it fills the user header from preferences,
 * loads the plan list into VipAdater, and fetches two pieces of shared state: the account points
 * in score and the allowed payment options in rechargeShow. Each onResume re-queries the VIP
 * status and caches it. Tapping a plan opens showPay, whose option rows set payType and whose
 * confirm button sends the plan down one of five paths: the Alipay SDK, the WeChat SDK, a posted
 * web form, a WeChat H5 page, or a points exchange. The Alipay result returns through mHandler,
 * while the other paths end in a toast or a started activity.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.PayResult;
import com.net.yuesejiaoyou.bean.VipBean;
import com.net.yuesejiaoyou.bean.VipListResult;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.LogUtil;
import com.net.yuesejiaoyou.utils.Tools;
import com.network.ErrorInfo;
import com.network.OnError;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

import rxhttp.wrapper.param.RxHttp;

public class VipActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_zhubo)
    LinearLayout llZhubo;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    private VipAdater adapter;
    private IWXAPI api;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Selected payment option: 1 Alipay app, 2 WeChat app, 3 code-pay web form, 4 WeChat H5, 5
     * points exchange. Only the confirm button in showPay reads it, and each new popup resets it
     * to 1.
     */
    int payType = 1;
    /**
     * Account points from getScore. It stays 0 until that request succeeds, so a popup opened
     * earlier treats every plan with a positive points price as unaffordable.
     */
    private int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created and registered once here; wxPay later sends its PayReq
        // through this same instance.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // Missing preference values fall back to an empty nickname and an empty image path.
        tvName.setText(sp.getString("user_nick", ""));
        ImageUtils.loadImage(sp.getString("user_head", ""), ivHead);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipAdater();
        recyclerView.setAdapter(adapter);
        // The position indexes the adapter data directly, so the tapped plan's VipBean is what
        // showPay captures.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            showPay(adapter.getItem(position));
        });
        // The two blocks are mutually exclusive: exactly one of them is visible, depending on
        // isZhubo.
        llZhubo.setVisibility(isZhubo() ? View.VISIBLE : View.GONE);
        llUser.setVisibility(isZhubo() ? View.GONE : View.VISIBLE);
        // Both loads start without waiting for each other, and showPay reads whatever score and
        // rechargeShow hold at the moment of the tap.
        getDatas();
        getScore();
    }

    private void getScore() {
        OkHttpUtils.get(this)
                .url("http://203.0.113.10:8197/yuese.external/adv/watch/last")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        // Only code "0" updates score; other codes and network errors leave the
                        // previous value in place.
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            score = jsonObject.getIntValue("score");
                        }
                    }
                });
    }

    private void getDatas() {
        // Plan list request: the result is delivered on the main thread so the adapter can be
        // updated directly, and errors go to showLoadError.
        RxHttp.get("/sys_vip/list")
                .setDomainToUrl5IfAbsent()
                .asResult(VipListResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vipListResult -> {
                    // A null or empty list counts as a load failure and leaves the adapter's
                    // current rows untouched.
                    if (vipListResult.getList() != null && vipListResult.getList().size() > 0) {
                        adapter.setNewData(vipListResult.getList());
                    } else {
                        MyToastUtils.showErr("加载失败");
                    }
                }, (OnError) VipActivity::showLoadError);

        // The property lookup takes a JSON array of keys, and only recharge_show is requested.
        JSONArray jsonArray1 = new JSONArray();
        jsonArray1.add("recharge_show");
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/property/getPropertyByKey")
                .addParams("myKeys", jsonArray1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            try {
                                // data is parsed as an object whose recharge_show entry is parsed
                                // again and read for myValue. Any parse failure is swallowed and
                                // rechargeShow stays null, so showPay keeps the option rows as
                                // laid out.
                                rechargeShow = JSON.parseObject(JSON.parseObject(resultBean.getData()).getString("recharge_show")).getString("myValue");
                            }catch (Exception e){

                            }
                        }
                    }
                });
    }
    /**
     * String of option digits that showPay tests with contains(); it is null until the property
     * request succeeds.
     */
    String rechargeShow;
    /**
     * Error consumer for the plan list request; it toasts the message carried by ErrorInfo.
     */
    static void showLoadError(ErrorInfo error) throws Exception {
        MyToastUtils.showErr(error.getErrorMsg());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than only in onCreate re-checks the VIP status each time the
        // screen comes back to the front, for example after the web or H5 payment activity it
        // started closes.
        getVipData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vip;
    }

    @Override
    public int statusBarColor() {
        return R.color.text_color_1;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @OnClick(R.id.iv_back)
    public void backClick() {
        finish();
    }

    /**
     * Builds a new bottom popup on every call, so all listeners capture this bean and this popup's
     * own views; payType is the only state shared between popups.
     */
    private void showPay(VipBean bean) {
        // Reset so that confirming without tapping any option takes the Alipay path.
        payType = 1;
        final View laheiView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvMsg1 = laheiView.findViewById(R.id.pop_text);
        TextView tvMsg2 = laheiView.findViewById(R.id.pop_text2);
        TextView tvZfb = laheiView.findViewById(R.id.pop_zfb);
        TextView tvWx = laheiView.findViewById(R.id.pop_wx);
        TextView tvWxCode = laheiView.findViewById(R.id.pop_wxcode);
        TextView tvWxH5 = laheiView.findViewById(R.id.pop_wxh5);
        TextView tvScore = laheiView.findViewById(R.id.pop_score);
        TextView tvScoreInfo = laheiView.findViewById(R.id.tv_score_info);
        TextView tvConfirm = laheiView.findViewById(R.id.btn_confirm);
        // The points line is filled now but kept hidden until the points option is picked.
        tvScoreInfo.setText("需要  "+bean.getScore()+"  积分，账户  "+score+"  积分");
        // Each digit enables one row: "1" Alipay, "2" WeChat app, "3" the H5 row (payType 4), "4"
        // the code row (payType 3). For example, "13" shows only Alipay and H5. A null or empty
        // value skips this block and keeps the layout's visibility.
        if(!TextUtils.isEmpty(rechargeShow)) {
            tvZfb.setVisibility(rechargeShow.contains("1") ? View.VISIBLE : View.GONE);
            tvWx.setVisibility(rechargeShow.contains("2") ? View.VISIBLE : View.GONE);
            tvWxH5.setVisibility(rechargeShow.contains("3") ? View.VISIBLE : View.GONE);
            tvWxCode.setVisibility(rechargeShow.contains("4") ? View.VISIBLE : View.GONE);

        }
        tvScoreInfo.setVisibility(View.INVISIBLE);
        // The red suffix is appended to the Alipay row. Because the view is inflated per call, it
        // is added once per popup.
        SpannableString spannableString = new SpannableString("  推荐");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED),0,spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvZfb.append(spannableString);
        tvMsg1.setText(bean.getVipDesc());

        laheiView.findViewById(R.id.pop_dismiss).setOnClickListener(v -> {
            laheiPop.dismiss();
        });
        // The four money options share one pattern: enable confirm, restore its pay label, hide
        // the points line, set payType and move the checked icon to the tapped row. This undoes
        // any disabled state left behind by the points option.
        tvZfb.setOnClickListener(v -> {
            tvConfirm.setEnabled(true);
            tvConfirm.setText("确定支付");
            tvScoreInfo.setVisibility(View.INVISIBLE);
            payType = 1;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_checked);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck);
        });
        tvWx.setOnClickListener(v -> {
            tvConfirm.setEnabled(true);
            tvConfirm.setText("确定支付");
            tvScoreInfo.setVisibility(View.INVISIBLE);
            payType = 2;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck);
        });
        tvWxCode.setOnClickListener(v -> {
            tvConfirm.setEnabled(true);
            tvConfirm.setText("确定支付");
            tvScoreInfo.setVisibility(View.INVISIBLE);
            payType = 3;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck);
        });
        tvWxH5.setOnClickListener(v -> {
            tvConfirm.setEnabled(true);
            tvConfirm.setText("确定支付");
            tvScoreInfo.setVisibility(View.INVISIBLE);
            payType = 4;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked);
            Tools.setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck);
        });
        // Points option: confirm is disabled when score is below the plan's points price. For
        // example, price 500 against score 300 disables it with the insufficient-points label,
        // while 500 against 500 enables the exchange label.
        tvScore.setOnClickListener(v -> {
            payType = 5;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_checked);
            if(score < bean.getScore()){
                tvConfirm.setEnabled(false);
                tvConfirm.setText("账户积分不足");
            }else{
                tvConfirm.setEnabled(true);
                tvConfirm.setText("确定兑换");
            }
            tvScoreInfo.setVisibility(View.VISIBLE);
        });
        // Dispatches on payType, then dismisses the popup whichever path ran; each path's result
        // arrives asynchronously afterwards.
        tvConfirm.setOnClickListener(v -> {
            if (payType == 1) {
                alipayClick(bean);
            } else if (payType == 2) {
                wexinClick(bean);
            } else if (payType == 3) {
                wxcodeClick(bean);
            }else if (payType == 4) {
                wxH5Click(bean);
            }else if (payType == 5) {
                scorePay(bean);
            }
            laheiPop.dismiss();
        });
        // Being focusable and outside-touchable, with a transparent background, lets an outside
        // tap or the back key close the popup. Every dismissal runs the listener that restores the
        // window alpha dimmed just below.
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        laheiPop.setOnDismissListener(() -> backgroundAlpha(1f));
        backgroundAlpha(0.6f);
        laheiPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Exchanges points for the plan by its id. On code "0" the VIP status is fetched again so the
     * header shows the new end date; otherwise the server's message is toasted.
     */
    private void scorePay(VipBean bean) {
        OkHttpUtils.get(this)
                .url("http://203.0.113.10:8197/yuese.external/adv/exchange/vip")
                .addParams("vipId", bean.getId())
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                            if (resultBean.getCode().equals("0")) {
                                showToast("兑换成功");
                                getVipData();
                            }else{
                                showToast(resultBean.getMsg());
                            }
                    }
                });
    }

    /**
     * Cost is held in hundredths and converted to a float string, so 1990 becomes "19.9" and 1000
     * becomes "10.0"; the same string is sent as both amount parameters.
     */
    public void wexinClick(VipBean vipBean) {
        wxPay("" + (vipBean.getCost() / 100f), "" + (vipBean.getCost() / 100f));
    }

    /**
     * Same conversion as the WeChat path; the Alipay flow itself runs in alipay.
     */
    public void alipayClick(VipBean vipBean) {
        alipay("" + (vipBean.getCost() / 100f), "" + (vipBean.getCost() / 100f));
    }


    /**
     * Sends the raw cost, not divided by 100, then joins the returned fields into a body string in
     * a fixed order. A key missing from data is written as the text null.
     */
    public void wxcodeClick(VipBean vipBean) {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/codepay/pay")
                .addParams("price", vipBean.getCost() + "")
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            String param = "";
                            param += "orderuid=" + jsonObject.getString("orderuid");
                            param += "&uid=" + jsonObject.getString("uid");
                            param += "&istype=" + jsonObject.getString("istype");
                            param += "&orderid=" + jsonObject.getString("orderid");
                            param += "&price=" + jsonObject.getString("price");
                            param += "&return_url=" + jsonObject.getString("return_url");
                            param += "&goodsname=" + jsonObject.getString("goodsname");
                            param += "&notify_url=" + jsonObject.getString("notify_url");
                            param += "&key=" + jsonObject.getString("key");
                            // The target, the method name POST and the body string are handed to
                            // WebActivity as extras.
                            Intent intent = new Intent(VipActivity.this, WebActivity.class);
                            intent.putExtra("url", "https://pay.example/pay");
                            intent.putExtra("type", "POST");
                            intent.putExtra("params", param);
                            VipActivity.this.startActivity(intent);
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    private void wxPay(String money, String subMoney) {
        String url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-vip-order-add&mode2=wxpaymj03";
        if ("-u".equals("-u")) {
            url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-vip-order-add&mode2=wxpaymj01";
        } else if ("-u".equals("-a")) {
            url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-vip-order-add&mode2=wxpayTx";
        } else if ("-u".equals("-m")) {
            url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-vip-order-add&mode2=wxpayMl";
        }
        // Order parameters are positional: uid, a fixed goods label, the amount, a channel label
        // and the amount again.
        OkHttpUtils.post(this)
                .url(url)
                .addParams("param1", getUid())
                .addParams("param2", "购买贵族")
                .addParams("param3", money)
                .addParams("param4", "微信")
                .addParams("param5", subMoney)
                .build()
                .execute(new DialogCallback(this) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("充值失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty reply stops here with a retry toast, before any JSON parsing.
                        if (TextUtils.isEmpty(response)) {
                            showToast("网络异常,请稍后重试");
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(response);
                        // A reply that contains retcode produces neither a toast nor a payment
                        // request. Otherwise its fields fill a PayReq, read with their exact key
                        // casing, and packageValue is fixed to Sign=WXPay as the WeChat app
                        // payment request uses.
                        if (!jsonObject.containsKey("retcode")) {
                            PayReq req = new PayReq();
                            req.appId = jsonObject.getString("appId");
                            req.partnerId = jsonObject.getString("partnerid");
                            req.prepayId = jsonObject.getString("prepayid");
                            req.nonceStr = jsonObject.getString("nonceStr");
                            req.timeStamp = jsonObject.getString("timeStamp");
                            req.packageValue = "Sign=WXPay";
                            req.sign = jsonObject.getString("sign");
                            req.extData = "app data";
                            showToast("正常调起支付");
                            // The outcome of sendReq is not handled in this activity; the VIP
                            // status is picked up again on the next onResume.
                            api.sendReq(req);
                        }
                    }
                });
    }

    /**
     * Both amounts are the cost divided by 100. On code "0" the returned mweb_url is opened in
     * WebRechargeActivity, and other codes toast the server message.
     */
    public void wxH5Click(VipBean vipBean) {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8197/yuese.external/h5/wxpay_vip")
                .addParams("payValue", String.valueOf(vipBean.getCost() / 100f))
                .addParams("payPrice", String.valueOf(vipBean.getCost() / 100f))
                .addParams("type", TextUtils.equals("-u", "-p") ? "1" : "2")
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            Intent intent = new Intent(VipActivity.this, WebRechargeActivity.class);
                            intent.putExtra("url", jsonObject.getString("mweb_url"));
                            // Falls back to a fixed referer when the server sends none.
                            intent.putExtra("referer", jsonObject.containsKey("referer")?jsonObject.getString("referer"):"http://www.referer.example");
                            intent.putExtra("title","微信支付");
                            startActivity(intent);
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the order with the same positional parameters as wxPay, then hands the returned
     * orderInfo to the Alipay SDK.
     */
    private void alipay(String money, String subMoeny) {
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-vip-order-add&mode2=zfbpay")
                .addParams("param1", getUid())
                .addParams("param2", "购买贵族")
                .addParams("param3", money)
                .addParams("param4", "支付宝")
                .addParams("param5", subMoeny)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("充值失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (TextUtils.isEmpty(response)) {
                            showToast("网络异常,请稍后重试");
                            return;
                        }
                        try {
                            org.json.JSONObject info = new org.json.JSONObject(response);
                            // org.json's getString throws JSONException when orderInfo is absent.
                            // That exception is caught below and only printed, so the user sees no
                            // message.
                            final String orderInfo = info.getString("orderInfo");
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread,
                            // and its result map is posted to mHandler instead of being handled on
                            // that thread.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(VipActivity.this);
                                //支付结果
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            };
                            //必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Built during field initialisation, which happens on the main thread when the activity is
     * constructed, so handleMessage runs there and can show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String res = payResult.getResult();
                    LogUtil.i("ttt", "---" + res);
                    // Only result status "9000" counts as success; every other status,
                    // cancellation included, shows the failure toast.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showToast("支付成功");
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Queries the current membership and mirrors it into the user_vip preference and the MMKV vip
     * flag, which other screens can read.
     */
    private void getVipData() {
        OkHttpUtils.get(this).url("http://203.0.113.10:8197/yuese.external/user_vip/vip_info").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error also clears both flags, so a failed check downgrades the cached
                // state.
                sp.edit().putString("user_vip", "0").apply();
                MMKV.defaultMMKV().putBoolean("vip", false);
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                // Code "0" means an active membership: both flags are set and the header shows the
                // end date. Other codes clear both flags but leave the header text as it was.
                if (resultBean.getCode().equals("0")) {
                    sp.edit().putString("user_vip", "1").apply();
                    MMKV.defaultMMKV().putBoolean("vip", true);
                    JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                    tvInfo.setText("您已获得贵族特权");
                    // Only the first ten characters of endTime are shown, such as the date part of
                    // a yyyy-MM-dd HH:mm:ss value; a shorter or missing value throws here.
                    tvTime.setText("有效期至: " + jsonObject.getString("endTime").substring(0, 10));
                } else {
                    sp.edit().putString("user_vip", "0").apply();
                    MMKV.defaultMMKV().putBoolean("vip", false);
                }
            }
        });
    }

    /**
     * One row per VipBean using the item_vip layout; rows are replaced wholesale by setNewData in
     * getDatas.
     */
    public class VipAdater extends BaseQuickAdapter<VipBean, BaseViewHolder> {

        public VipAdater() {
            super(R.layout.item_vip);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipBean item) {
            helper.setText(R.id.tv_name, item.getVipDesc());
            // Prices are hundredths shown with two decimals, so cost 1990 renders as 19.90,
            // whereas the payment strings above drop trailing zeros.
            DecimalFormat df = new DecimalFormat("#0.00");
            helper.setText(R.id.tv_newprice, "现价  ￥" + df.format(item.getCost() / 100f));


            // A give of 0 hides the bonus line; any other value is shown as the extra bonus count.
            if (item.getGive() == 0) {
                helper.setVisible(R.id.tv_other, false);
            } else {
                helper.setText(R.id.tv_other, "额外赠送" + item.getGive() + "被窝币");
            }
            // recommend equal to 0 draws the icon18_tj image to the right of the name, and any
            // other value clears that view's drawables.
            if (item.getRecommend() == 0) {
                Tools.setDrawableRight(helper.<TextView>getView(R.id.tv_name),R.mipmap.icon18_tj);

            }else{
                Tools.setNullDrawable(helper.getView(R.id.tv_name));
            }

            // The original price is struck through across the whole text, label included; for
            // example, originCost 2990 shows as 29.90.
            SpannableString spannableString = new SpannableString("原价  ￥" + df.format(item.getOriginCost() / 100f));
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_oldprice, spannableString);
        }
    }

}

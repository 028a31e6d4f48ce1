/*
 * Shows the coin recharge screen: a grid of price tiers loaded from the server, the user's current
 * balance, and a scrolling banner of recent notices that is re-polled every 32 seconds. Tapping a
 * tier marks it selected, stores it in selectBean and opens a bottom popup where payType records
 * the chosen method. The popup's confirm button sends selectBean to one of four payment routes:
 * the WeChat app SDK, the Alipay SDK, a WeChat H5 web page, or a posted form opened in a
 * WebActivity. The rechargeShow property, fetched together with the tiers, decides which of those
 * methods the popup shows. Alipay results come back from a worker thread through mHandler, and a
 * success closes the screen.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.RechargeAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.NoticeBean;
import com.net.yuesejiaoyou.bean.PayResult;
import com.net.yuesejiaoyou.bean.RechargeBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.LogUtil;
import com.net.yuesejiaoyou.utils.Tools;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class RechargeActivity extends BaseActivity {

    /**
     * Shows the balance that getMoney fetches; getMoney runs on each onResume, so the value is
     * refreshed after returning from a payment screen.
     */
    @BindView(R.id.tv_coin)
    TextView tvMoney;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.text2)
    TextView text2;

    private RechargeAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.tv_notice_text)
    TextView tvNoticeText;
    @BindView(R.id.iv_notice_image)
    ImageView ivNoticeImage;

    private IWXAPI api;
    private String rechargeShow = "";

    /**
     * Drives notice polling on the main thread: message 11 runs checkNotice again, and message 12
     * hides the notice banner.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11){
                checkNotice();
            }else if (msg.what == 12){
                llNotice.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The latest batch of notices. checkNotice replaces it and showNotice walks through it by
     * index.
     */
    List<NoticeBean> list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text2.setText("购买被窝币，送礼表达心意");
        api = WXAPIFactory.createWXAPI(RechargeActivity.this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (RechargeBean bean : RechargeActivity.this.adapter.getData()){
                    bean.setSelect(false);
                }
                RechargeBean bean = (RechargeBean) RechargeActivity.this.adapter.getData().get(position);
                bean.setSelect(true);
                RechargeActivity.this.adapter.notifyDataSetChanged();
                showPay(bean);
            }
        });

        getData();
        checkNotice();
    }

    /**
     * Removing any pending message 11 first keeps only one poll scheduled, even when this is
     * called early from the handler or from onCreate. The next poll is queued 32000 ms later on
     * both error and response, so polling goes on until onDestroy removes message 11. The saved
     * noticeId is sent as lastId, defaulting to "0" on the first run.
     */
    private void checkNotice() {
        handler.removeMessages(11);
        OkHttpUtils
                .get(this)
                .url("http://203.0.113.10:8197/yuese.external/notice/list")
                .addParams("lastId",sp.getString("noticeId","0"))
                .addParams("pageSize",10)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        handler.sendEmptyMessageDelayed(11,32000);
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        handler.sendEmptyMessageDelayed(11,32000);
                        // Only code "0" is parsed. The id of the first notice in the batch is
                        // saved so the next poll's lastId starts from it, and the banner restarts
                        // at index 0 with the new list.
                        if (resultBean.getCode().equals("0")){
                            list = JSON.parseArray(resultBean.getData(),NoticeBean.class);
                            if (list != null && list.size() > 0){
                                sp.edit().putString("noticeId",list.get(0).getId()).apply();
                                showNotice(0);
                            }
                        }
                    }
                });
    }

    /**
     * Shows notice number index and then calls itself for index+1 when its animation ends, so a
     * batch of n notices plays one after another. Once index reaches n, or the list is null, the
     * banner is hidden and the chain stops.
     */
    private void showNotice(final int index){
        if (list == null || index >= list.size()){
            llNotice.setVisibility(View.GONE);
            return;
        }
        NoticeBean noticeBean = list.get(index);
        // GIFT notices also show the gift image; every other op_type hides the image and shows
        // only the sender and type text.
        if (noticeBean.getOp_type().equals("GIFT")){
            tvNoticeText.setText(noticeBean.getFrom_user() + " ");
            Tools.appendText(tvNoticeText,noticeBean.getType(),"#333333");
            ivNoticeImage.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(noticeBean.getGift_photo(),ivNoticeImage);
        }else {
            ivNoticeImage.setVisibility(View.GONE);
            tvNoticeText.setText(noticeBean.getFrom_user() + " ");
            Tools.appendText(tvNoticeText,noticeBean.getType(),"#333333");
        }
        llNotice.setVisibility(View.VISIBLE);
        // The set slides the banner in from one screen width to the left over 800 ms, holds it,
        // then starts sliding it back out at 3000 ms. Each notice therefore plays for 3000 + 800 =
        // 3800 ms before onAnimationEnd moves on.
        AnimationSet set = new AnimationSet(true);

        TranslateAnimation animation = new TranslateAnimation(0-Tools.getScreenWidth(this), 0, 0, 0);
        animation.setDuration(800);
        set.addAnimation(animation);

        TranslateAnimation animation2 = new TranslateAnimation(0, 0-Tools.getScreenWidth(this), 0, 0);
        animation2.setDuration(800);
        animation2.setStartOffset(3000);
        set.addAnimation(animation2);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llNotice.setVisibility(View.GONE);
                showNotice(index+1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Clears any set still running on the banner before the new one starts, so a fresh poll
        // can restart the sequence from the first notice.
        llNotice.clearAnimation();
        llNotice.startAnimation(set);
    }

    /**
     * Sends two independent requests: one for the price tiers that fill the grid, and one for the
     * recharge_show property that showPay reads. The property request ignores errors, so
     * rechargeShow can stay "" and the popup then keeps the layout's default visibility for every
     * payment option.
     */
    private void getData() {
        OkHttpUtils
                .post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-user-search&mode2=payprice")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        // The response is a bare JSON array of tiers, not wrapped in HttpBean. An
                        // empty body leaves the grid unchanged.
                        List<RechargeBean> beans = JSON.parseArray(response,RechargeBean.class);
                        adapter.setNewData(beans);
                    }
                });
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
                                // data is a JSON object whose recharge_show entry is itself a JSON
                                // string, so it is parsed twice to reach myValue. Any parse
                                // failure is swallowed and leaves rechargeShow as it was.
                                rechargeShow = JSON.parseObject(JSON.parseObject(resultBean.getData()).getString("recharge_show")).getString("myValue");
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMoney();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the notice polling loop; without this, message 11 would keep firing checkNotice
        // after the screen is gone.
        handler.removeMessages(11);
    }

    private void getMoney() {
        OkHttpUtils
                .post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=vliao_zongjine")
                .addParams("param1", getUid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        // The balance comes back as a JSON array, and the money string of its
                        // first element is shown as is.
                        String money = JSON.parseArray(response).getJSONObject(0).getString("money");
                        tvMoney.setText(money);
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge;
    }

    @OnClick(R.id.btn_back)
    public void backClick() {
        finish();
    }

    /**
     * The tier chosen in the grid. showPay sets it, and every payment route reads its price and
     * v_num.
     */
    RechargeBean selectBean;

    /**
     * The price text has "元" removed before it is sent, so a price shown with that suffix goes out
     * as a bare number; v_num is sent as the coin count.
     */
    @OnClick(R.id.btn_wechat)
    public void wexinClick() {
        if (selectBean == null) {
            showToast("请选择充值金额");
            return;
        }

        wxPay(selectBean.getPrice().replaceAll("元",""), "" + selectBean.getV_num());
    }

    @OnClick(R.id.btn_alipay)
    public void alipayClick() {
        if (selectBean == null) {
            showToast("请选择充值金额");
            return;
        }
        alipay(selectBean.getPrice().replaceAll("元",""), "" + selectBean.getV_num());
    }

    /**
     * The three literal comparisons are fixed, so neither of the first two branches matches and
     * type is always "2". The request sends v_num, not the price text.
     */
    public void wxH5Click(){
        if(selectBean == null){
            showToast("请选择充值金额");
            return;
        }
        String type = "";
        if("-u".equals("-p")){
            type = "1";
        }else if("-u".equals("-m")){
            type = "3";
        }else{
            type = "2";
        }
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/h5/wxpay")
                .addParams("price", selectBean.getV_num())
                .addParams("type", type)
                .build()
                .execute(new DialogCallback(RechargeActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // On success, the data object supplies mweb_url for the web page. A
                        // referer from the response is used when present; otherwise the fixed
                        // fallback referer is passed.
                        if(resultBean.getCode().equals("0")){
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            Intent intent = new Intent(RechargeActivity.this, WebRechargeActivity.class);
                            intent.putExtra("url", jsonObject.getString("mweb_url"));
                            intent.putExtra("referer", jsonObject.containsKey("referer") ? jsonObject.getString("referer") : "http://www.pay-referer.example");
                            intent.putExtra("title", "微信支付");
                            RechargeActivity.this.startActivity(intent);
                        }else{
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Within this class it is reached only from the popup's confirm button, after showPay has set
     * selectBean.
     */
    public void wxcodeClick(){
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/codepay/pay")
                .addParams("price", selectBean.getV_num())
                .build()
                .execute(new DialogCallback(RechargeActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // Builds a form-encoded body from the response fields in a fixed order and
                        // hands it to WebActivity, which is told to POST it to the payment page.
                        // The field values are joined as they come, without URL encoding.
                        if(resultBean.getCode().equals("0")){
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            String parmas = "";
                            parmas = parmas + "orderuid=" + jsonObject.getString("orderuid");
                            parmas = parmas + "&uid=" + jsonObject.getString("uid");
                            parmas = parmas + "&istype=" + jsonObject.getString("istype");
                            parmas = parmas + "&orderid=" + jsonObject.getString("orderid");
                            parmas = parmas + "&price=" + jsonObject.getString("price");
                            parmas = parmas + "&return_url=" + jsonObject.getString("return_url");
                            parmas = parmas + "&goodsname=" + jsonObject.getString("goodsname");
                            parmas = parmas + "&notify_url=" + jsonObject.getString("notify_url");
                            parmas = parmas + "&key=" + jsonObject.getString("key");
                            Intent intent = new Intent(RechargeActivity.this, WebActivity.class);
                            intent.putExtra("url", "https://codepay.example/pay");
                            intent.putExtra("type", "POST");
                            intent.putExtra("params", parmas);
                            RechargeActivity.this.startActivity(intent);
                        }else{
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * The method picked in the popup: 1 Alipay, 2 WeChat app, 3 posted form (wxcodeClick), 4
     * WeChat H5. These numbers do not match the rechargeShow digits, where 3 means H5 and 4 means
     * the code option.
     */
    int payType = 1;

    /**
     * Builds a new popup for each selection, so text appended to the option labels never builds up
     * across calls. payType is reset to 1, so Alipay is the default unless another option is
     * tapped.
     */
    private void showPay(final RechargeBean bean) {
        // In children mode no popup is shown and selectBean is left unchanged.
        if (UserManager.isChildrenMode()) {
            MyToastUtils.showErr("青少年模式无法充值");
            return;
        }
        selectBean = bean;
        payType = 1;
        View laheiView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);

        PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvMsg1 = laheiView.findViewById(R.id.pop_text);
        TextView tvMsg2 = laheiView.findViewById(R.id.pop_text2);
        TextView tvZengsong = laheiView.findViewById(R.id.pop_zengsong);
        TextView tvZfb = laheiView.findViewById(R.id.pop_zfb);
        TextView tvWx = laheiView.findViewById(R.id.pop_wx);
        TextView tvWxCode = laheiView.findViewById(R.id.pop_wxcode);
        TextView tvWxH5 = laheiView.findViewById(R.id.pop_wxh5);
        laheiView.findViewById(R.id.pop_score).setVisibility(View.GONE);
        laheiView.findViewById(R.id.tv_score_info).setVisibility(View.INVISIBLE);
        // The gift line matches the exact price strings "100", "200", "520" and "888"; any other
        // price hides it.
        if (bean.getPrice().equals("100")) {
            tvZengsong.setText("赠送1个月贵族特权");
            tvZengsong.setVisibility(View.VISIBLE);
        } else if (bean.getPrice().equals("200")) {
            tvZengsong.setText("赠送3个月贵族特权");
            tvZengsong.setVisibility(View.VISIBLE);
        } else if (bean.getPrice().equals("520")) {
            tvZengsong.setText("赠送12个月贵族特权");
            tvZengsong.setVisibility(View.VISIBLE);
        } else if (bean.getPrice().equals("888")) {
            tvZengsong.setText("赠送24个月贵族特权");
            tvZengsong.setVisibility(View.VISIBLE);
        } else {
            tvZengsong.setVisibility(View.GONE);
        }

        // rechargeShow lists the enabled payment options: 1 Alipay, 2 WeChat, 3 WeChat H5, 4 QR code
        if (!TextUtils.isEmpty(rechargeShow)) {
            // Each option is shown only when its digit appears anywhere in the string. For
            // example, rechargeShow "12" shows Alipay and WeChat and hides H5 and the code option.
            tvZfb.setVisibility(rechargeShow.contains("1") ? View.VISIBLE : View.GONE);
            tvWx.setVisibility(rechargeShow.contains("2") ? View.VISIBLE : View.GONE);
            tvWxH5.setVisibility(rechargeShow.contains("3") ? View.VISIBLE : View.GONE);
            tvWxCode.setVisibility(rechargeShow.contains("4") ? View.VISIBLE : View.GONE);
        }

        // A positive yuese_zfb adds a red, 0.8-size discount note to both the Alipay and code
        // options. For example, 5 appends " (立减5元)".
        if (bean.getYuese_zfb() > 0) {
            SpannableString spannableString = new SpannableString(" (立减" + bean.getYuese_zfb() + "元)");
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvZfb.append(spannableString);
            tvWxCode.append(spannableString);
        }

        SpannableString spannableStringAli = new SpannableString("  推荐");
        spannableStringAli.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableStringAli.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvZfb.append(spannableStringAli);

        tvMsg1.setText("购买 " + selectBean.getV_num() + "币");
        tvMsg2.setText("总计 " + selectBean.getPrice() + "元");
        // The four option listeners set payType and move the checked icon to the tapped option,
        // unchecking the other three.
        laheiView.findViewById(R.id.pop_dismiss).setOnClickListener(v -> laheiPop.dismiss());
        tvZfb.setOnClickListener(v -> {
            payType = 1;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_checked);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
        });
        tvWx.setOnClickListener(v -> {
            payType = 2;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
        });
        tvWxCode.setOnClickListener(v -> {
            payType = 3;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
        });
        tvWxH5.setOnClickListener(v -> {
            payType = 4;
            Tools.setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck);
            Tools.setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked);
        });
        // Runs the route that matches payType, then dismisses the popup. The request is already
        // under way, and its DialogCallback shows progress from there.
        laheiView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (payType == 1) {
                alipayClick();
            } else if (payType == 2) {
                wexinClick();
            } else if (payType == 3) {
                wxcodeClick();
            } else {
                wxH5Click();
            }
            laheiPop.dismiss();
        });
        // Focusable plus outside touch lets a tap outside close the popup. The transparent
        // background drawable is what lets PopupWindow pick up that outside touch.
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Dimming to 0.6 happens before the popup is shown, and the dismiss listener restores full
        // opacity however the popup is closed.
        laheiPop.setOnDismissListener(() -> backgroundAlpha(1f));
        backgroundAlpha(0.6f);
        laheiPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 微信支付
     */
    private void wxPay(String money, String subMoney) {
        showToast("获取订单中...");
        // The order parameters go straight into the query string. Because the three branch
        // conditions compare fixed literals, only the first matches, so the wxpaymj01 URL replaces
        // this default.
        String url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-user-add&mode2=wxpaymj03&userid=" + getUid()
                + "&type=充值&price=" + money + "&wz=微信&num=" + subMoney;
        if ("-u".equals("-u")) {
            url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-user-add&mode2=wxpaymj01&userid=" + getUid()
                    + "&type=充值&price=" + money + "&wz=微信&num=" + subMoney;
        } else if ("-u".equals("-a")) {
            url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-user-add&mode2=wxpayTx&userid=" + getUid()
                    + "&type=充值&price=" + money + "&wz=微信&num=" + subMoney;
        } else if ("-u".equals("-m")) {
            url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-user-add&mode2=wxpayMl&userid=" + getUid()
                    + "&type=充值&price=" + money + "&wz=微信&num=" + subMoney;
        }

        OkHttpUtils
                .post(this)
                .url(url)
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
                            org.json.JSONObject json = new org.json.JSONObject(response);
                            // A body without retcode is taken as a prepay order and its fields are
                            // copied into a PayReq. With retcode present, nothing further happens
                            // after the loading dialog closes.
                            if (!json.has("retcode")) {
                                PayReq req = new PayReq();
                                req.appId = json.getString("appId");
                                req.partnerId = json.getString("partnerid");
                                req.prepayId = json.getString("prepayid");
                                req.nonceStr = json.getString("nonceStr");
                                req.timeStamp = json.getString("timeStamp");
                                // The WeChat SDK's app payment uses this fixed package value
                                // instead of one taken from the server response.
                                req.packageValue = "Sign=WXPay";
                                req.sign = json.getString("sign");
                                req.extData = "app data";
                                showToast("正常调起支付");
                                api.sendReq(req);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * What identifies an Alipay result message in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Receives the Alipay result map on the main thread, so the toast and finish() run there and
     * not on the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    LogUtil.i("ttt","---"+resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Creates a server-side order from the amount and coin count and reads its orderInfo string.
     * Only then does it start the Alipay SDK.
     */
    private void alipay(String money, String subMoeny) {
        showToast("支付宝充值");
        OkHttpUtils
                .post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/rp?mode=A-user-add&mode2=zfbpay")
                .addParams("param1", getUid())
                .addParams("param2", "充值")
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
                            org.json.JSONObject json = new org.json.JSONObject(response);
                            String orderInfo1 = json.getString("orderInfo");
                            final String orderInfo = orderInfo1;

                            // payV2 blocks until the user finishes or cancels in the Alipay flow,
                            // so it runs on its own thread. The result map is posted to mHandler
                            // with SDK_PAY_FLAG.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(RechargeActivity.this);
                                    // Passing true lets the SDK show its own loading indicator
                                    // while it works.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

}

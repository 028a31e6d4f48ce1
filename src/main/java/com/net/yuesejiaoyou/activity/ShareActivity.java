/*
 * Shows the user's sharing rewards and lets them share an invite link. On creation it starts three
 * independent requests: getDatas fills the reward texts and caches the reward values in fields,
 * and also fetches the balance shown in tvMoney, while getTips may replace the default shareUrl.
 * The click handlers read that shared state at click time, so a tap that comes before a response
 * either uses the default link or, for the info popup, triggers a refetch instead. Failed or
 * rejected responses leave the fields and views as they were, apart from a toast.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.ShareUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShareActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_count)
    TextView tvPerson;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_gril)
    TextView tvGril;

    /**
     * Default invite link; getTips overwrites it only when the server returns the share_url
     * property with status 1, and tuiguangClick reads whatever value it holds at that moment.
     */
    private String shareUrl = "http://www.share-site.example/fx/3333";

    /**
     * Reward values from the last successful getDatas response, null until then; infoClick tests
     * them to decide whether it can build its popup. shareCzGril holds the share_tx_girl
     * withdrawal percentage.
     */
    private String shareRegBoy;
    private String shareCzBoy;
    private String shareRegGril;
    private String shareCzGril;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Underlines the tappable info text; the bound view must already be set when
        // super.onCreate returns, or this line throws.
        tvInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvInfo.getPaint().setAntiAlias(true);

        getDatas();
        getTips();
    }

    public void getDatas() {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/incomedetail/getSharaInfo")
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // Only code "0" counts as success; any other code shows the server's
                        // message and keeps the old texts and fields.
                        if (resultBean.getCode().equals("0")) {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            // Fills the x and y placeholders in turn: sharaTotalMoney "12.5" and
                            // sharaCount "3" give 邀请累计收益12.5，累计邀请3人. String.replace throws on a
                            // null replacement, so both keys must be present.
                            tvPerson.setText("邀请累计收益x，累计邀请y人".replace("x", jsonObject.getString("sharaTotalMoney")).replace("y", jsonObject.getString("sharaCount")));

                           shareRegBoy = jsonObject.getString("share_reg_boy");
                           shareCzBoy = jsonObject.getString("share_cz_boy");

                            tvBoy.setText("男生注册，奖励" + shareRegBoy +
                                    "积分\n男生充值，永久奖励" + shareCzBoy + "%");

                            shareRegGril = jsonObject.getString("share_reg_girl");
                            // The girl reward is read from share_tx_girl, the withdrawal share,
                            // and is shown under 女生提现 below.
                            shareCzGril = jsonObject.getString("share_tx_girl");

                            tvGril.setText("女生注册，奖励" + shareRegGril +
                                    "积分\n女生提现，永久奖励" + shareCzGril + "%");

                        } else {
                            showToast(resultBean.getMsg());
                        }

                    }
                });


        // Second, separate request for the user's total balance, keyed by getUid(); it runs
        // alongside the first request and neither waits on the other.
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=vliao_zongjine")
                .addParams("param1", getUid())
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body is ignored and leaves the balance text unchanged;
                        // otherwise the reply must be a JSON array whose first element carries
                        // money.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        JSONArray array = JSON.parseArray(response);
                        String money = array.getJSONObject(0).getString("money");
                        tvMoney.setText(money);
                    }
                });
    }

    private void getTips() {
        // The server looks up properties by a list of keys; only share_url is asked for.
        JSONArray myKeys = new JSONArray();
        myKeys.add("share_url");

        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/property/getPropertyByKey")
                .addParams("myKeys", myKeys)
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored silently, so the default shareUrl stays in use.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            // A missing share_url entry or malformed data throws inside this block
                            // and is swallowed, which again keeps the current link.
                            try {
                                JSONObject object = JSON.parseObject(resultBean.getData());
                                JSONObject vlue = object.getJSONObject("share_url");
                                if (vlue.getIntValue("status") == 1) {
                                    shareUrl = vlue.getString("myValue");
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_share;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.btn_share)
    public void tuiguangClick() {
        // Uses shareUrl as it stands now, so a share made before getTips answers uses the default
        // link.
        new ShareUtils(this, shareUrl)
                .showSharePop();
    }

    @OnClick(R.id.tv_detail)
    public void quyuClick() {
        startActivity(TuiguangActivity.class);
    }

    @OnClick(R.id.tv_tixian)
    public void jiangliClick() {
        startActivity(new Intent(this, TuijianActivity.class).putExtra("type", 1));
    }

    @OnClick(R.id.tv_info)
    public void infoClick() {
        // If the reward values haven't arrived yet, it refetches and shows nothing; the user must
        // tap again once the data is in.
        if (shareRegBoy == null || shareCzBoy == null || shareCzGril == null) {
            getDatas();
            return;
        }
        View laheiView = LayoutInflater.from(this).inflate(R.layout.pop_shareinfo, null);
        PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Line breaks are written as br tags, not newlines, because the text goes through
        // Html.fromHtml, which drops plain line breaks.
        String info = "1.所有用户都可参与分成计划；<br>" +
                "2.你邀请的用户成功注册，你可获得"+shareRegBoy+"积分；<br>" +
                "3.你邀请的用户充值，你可获得充值金额"+shareCzBoy+"%的奖励；<br>" +
                "4.你邀请的用户提现，你可获得提现金额"+shareCzGril+"%的奖励；<br>" +
                "5.无需绑定邀请码，分享自己的专属链接，通过你的链接注册成为新用户即自动绑定成功；<br><br>" +
                "利用系统、规则漏洞刷单者，一经发现即作封号处理，并追究相关法律责任；<br>" +
                "本平台拥有该活动最终解释权。";
        // This local tvInfo is the popup's own text view, found in the inflated layout, and not
        // the activity field of the same name.
        TextView tvInfo = laheiView.findViewById(R.id.tv_info);
        tvInfo.setText(Html.fromHtml(info));

        laheiView.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            laheiPop.dismiss();
        });
        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside or
        // the back key dismiss the popup.
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The dim applied just below is undone here, so every way of closing (cancel button,
        // outside tap or back key) restores full opacity.
        laheiPop.setOnDismissListener(() -> backgroundAlpha(1.0f));
        backgroundAlpha(0.6f);
        laheiPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}

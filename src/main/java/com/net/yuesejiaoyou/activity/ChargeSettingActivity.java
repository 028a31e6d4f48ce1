/*
 * Lets the user choose a per-minute video call price from four fixed options (2 to 5) and submit
 * it to the server. onCreate reads the current video and audio prices from intent extras, shows
 * them in tvInfo, and pre-selects the current video price. Each option tap goes through
 * price2Click into changePrice, which updates the shared videoPrice field and moves the check
 * icon. commitClick posts whatever videoPrice holds; on a "0" code it reports RESULT_OK and
 * closes.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import okhttp3.Call;

public class ChargeSettingActivity extends BaseActivity {
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_price3)
    TextView tvPrice3;
    @BindView(R.id.tv_price4)
    TextView tvPrice4;
    @BindView(R.id.tv_price5)
    TextView tvPrice5;
    /**
     * The value that commitClick sends; it starts as the intent extra and is replaced by every
     * option tap.
     */
    private String videoPrice;

    @Override
    protected int getContentView() {
        return R.layout.activity_charge_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        videoPrice = intent.getStringExtra("videoPrice");
        String audioPrice = intent.getStringExtra("audioPrice");
        tvInfo.setText("当前通话价格 视频："+videoPrice+"悦币/分钟  语音："+audioPrice+"悦币/分钟");
        // Marks the option matching the current price; a value such as "10" matches none of "3",
        // "4", "5", so changePrice's else branch marks the 2 option.
        changePrice(videoPrice);
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    /**
     * One handler serves all four options; the final else covers tv_price5 because only these four
     * ids are bound to it.
     */
    @OnClick({R.id.tv_price2, R.id.tv_price3, R.id.tv_price4, R.id.tv_price5})
    public void price2Click(View view) {
        if  (view.getId() == R.id.tv_price2) {
            changePrice("2");
        } else if (view.getId() == R.id.tv_price3) {
            changePrice("3");

        }  else if (view.getId() == R.id.tv_price4) {
            changePrice("4");

        }  else  {
            changePrice("5");

        }

    }

    /**
     * Stores pp as the value to submit, then puts the check icon on the matching option and clears
     * the other three so exactly one appears selected. The else branch handles "2" and any
     * unmatched value.
     */
    private void changePrice(String pp) {
             videoPrice = pp;
        if (pp.equals("3")) {
            Tools.setDrawableRight(tvPrice3,R.mipmap.ic_vip_checked);
            Tools.setNullDrawable(tvPrice2);
            Tools.setNullDrawable(tvPrice4);
            Tools.setNullDrawable(tvPrice5);

        } else if (pp.equals("4")) {
            Tools.setDrawableRight(tvPrice4,R.mipmap.ic_vip_checked);
            Tools.setNullDrawable(tvPrice2);
            Tools.setNullDrawable(tvPrice3);
            Tools.setNullDrawable(tvPrice5);

        } else if (pp.equals("5")) {
            Tools.setDrawableRight(tvPrice5,R.mipmap.ic_vip_checked);
            Tools.setNullDrawable(tvPrice2);
            Tools.setNullDrawable(tvPrice3);
            Tools.setNullDrawable(tvPrice4);
        }  else {
            Tools.setDrawableRight(tvPrice2,R.mipmap.ic_vip_checked);
            Tools.setNullDrawable(tvPrice5);
            Tools.setNullDrawable(tvPrice3);
            Tools.setNullDrawable(tvPrice4);

        }
    }
    /**
     * Sends the selected videoPrice as the "price" parameter; the server's result decides whether
     * the screen closes.
     */
    @OnClick(R.id.tv_commit)
    public void commitClick() {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/setMyPrice")
                .addParams("price",videoPrice)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure leaves the activity open so the user can submit again.
                ChargeSettingActivity.this.showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                // The base callback handles the response first; only then is the result code
                // checked.
                super.onResponse(resultBean);
                // Only code "0" counts as success: the caller receives RESULT_OK and the screen
                // closes. Any other code shows the server's message and keeps the screen open.
                if (resultBean.getCode().equals("0")) {
                    ChargeSettingActivity.this.showToast("设置成功");
                    ChargeSettingActivity.this.setResult(RESULT_OK);
                    ChargeSettingActivity.this.finish();
                } else {
                    ChargeSettingActivity.this.showToast(resultBean.getMsg());
                }
            }
        });
    }
}

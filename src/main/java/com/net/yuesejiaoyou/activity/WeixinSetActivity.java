/*
 * Lets the user view and change their WeChat ID through two server calls. onCreate fetches the
 * current ID and price and fills the edit box and the price label. The commit button posts the
 * edited ID and closes the screen once the server answers with code 0. Both requests use
 * DialogCallback, which delivers a parsed HttpBean. The price label cannot be edited and only
 * shows an error toast when tapped.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import okhttp3.Call;

public class WeixinSetActivity extends BaseActivity {

    @BindView(R.id.edittext)
    EditText editText;
    @BindView(R.id.tv_coin)
    TextView tvCoin;

    @Override
    protected int getContentView() {
        return R.layout.activity_weixin_set;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    private void getData() {
        OkHttpUtils
                .get(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userweixininfo/getWeixin")
                .build()
                .execute(new DialogCallback(WeixinSetActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(HttpBean response) {
                        // Only code "0" counts as success. Any other code leaves both fields as
                        // the layout set them and shows nothing. The data field holds a JSON
                        // string that is parsed into an object here.
                        if (response.getCode().equals("0")) {
                            JSONObject data = JSON.parseObject(response.getData());
                            editText.setText(data.getString("weixinNum"));
                            // Moves the cursor to the end of the loaded ID so typing appends to
                            // it.
                            editText.setSelection(editText.length());
                            String coin = data.getString("weixinPrice");
                            // A missing or empty weixinPrice falls back to a fixed 188. A price of
                            // 50, for example, shows as 50 followed by the coin unit.
                            if (TextUtils.isEmpty(coin)) {
                                tvCoin.setText("188被窝币");
                            } else {
                                tvCoin.setText(coin + "被窝币");
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_coin)
    public void coinClick() {
        MyToastUtils.showErr("无法修改价格");
    }

    @OnClick(R.id.tv_commit)
    public void commitClick() {
        String wxStr = editText.getText().toString();
        // The empty check runs before any request, so a blank ID never reaches the server.
        if (TextUtils.isEmpty(wxStr)) {
            showToast("请输入微信号");
            return;
        }


        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userweixininfo/updateWeixin")
                .addParams("weixinNum", wxStr)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean response) {
                        // The server message is shown for both outcomes. Only code 0 closes the
                        // screen, so a rejected ID stays in the box for another try.
                        showToast(response.getMsg());
                        if (response.getCode().equals("0")) {
                            finish();
                        }
                    }
                });


    }

}

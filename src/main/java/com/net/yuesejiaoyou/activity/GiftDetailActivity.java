/*
 * Shows a user's received gifts in a four-column grid. onCreate reads the "userid" extra, attaches
 * an empty UserGiftAdapter and posts the id as an integer. When the reply has code "0", it parses
 * the "list" array from the data into UserGiftBean items and hands them to the adapter. Network
 * errors and empty lists leave the grid empty.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.UserGiftAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserGiftBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class GiftDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    UserGiftAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userid = getIntent().getStringExtra("userid");
        // With 4 spans, 10 gifts fill two full rows plus a third row holding 2.
        GridLayoutManager layout = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layout);
        adapter = new UserGiftAdapter();
        recyclerView.setAdapter(adapter);
        //请求网络
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/queryZhuboGiftInfo")
                .addParams("zhuboId", Integer.parseInt(userid))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                    String data = resultBean.getData();
                    JSONObject object = JSON.parseObject(data);
                    List<UserGiftBean> labelBeans = JSON.parseArray(object.getString("list"), UserGiftBean.class);
                    // The adapter's data is replaced only when at least one gift came back, so an
                    // empty list leaves what the adapter already shows.
                    if (labelBeans != null && labelBeans.size() > 0) {
                        adapter.setNewData(labelBeans);
                    }
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gift_detail;
    }

    //返回
    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
}

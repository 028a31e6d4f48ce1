/*
 * Lists the user's withdrawal records of one kind in a divided list. onCreate builds the screen
 * from a view binding and sets up the RecyclerView and adapter. getData then posts the user id and
 * the type extra and hands the parsed BillBean list to the adapter. An empty or missing list only
 * shows a toast and leaves the list as it was.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.adapter.TixianAdapter;
import com.net.yuesejiaoyou.bean.BillBean;
import com.net.yuesejiaoyou.databinding.VliaoTixian01168Binding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.List;

import okhttp3.Call;

/**
 * The withdrawal records of the "type" extra (1: earnings, 0: invite income), newest first as the
 * server lists them.
 */
public class TixianDetailActivity extends BaseActivity {

    private VliaoTixian01168Binding binding;
    private TixianAdapter adapter;

    @Override
    protected int getContentView() {
        // the content is the view binding's root, set in onCreate
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through the generated binding gives typed access to btBack and recyclerView
        // without any findViewById calls.
        binding = VliaoTixian01168Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider decoration draws a light grey line between rows; it is added once, because
        // each addItemDecoration call would stack another line.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F2F2F2")).build());
        adapter = new TixianAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Without a type extra, the default 1 is sent.
        getData(getIntent().getIntExtra("type", 1));
    }

    /**
     * type is passed through unchanged as param2, and the server selects the record kind from it.
     */
    private void getData(int type) {
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=tixianmingxi")
                .addParams("param1", getUid())
                .addParams("param2", type)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty reply skips parsing and is treated like an empty list.
                        List<BillBean> beans = TextUtils.isEmpty(response) ? null : JSON.parseArray(response, BillBean.class);
                        if (beans == null || beans.isEmpty()) {
                            showToast("暂无提现记录");
                            return;
                        }
                        adapter.setNewData(beans);
                    }
                });
    }
}

/*
 * Loads a list for the current user from the server and shows it in a RecyclerView. onCreate sets
 * up the list and a loading indicator, then calls getDatas, which posts the request with the user
 * id. The callback hides the indicator. It then either hands the parsed Bills_01165 list to the
 * adapter or shows the no_record text when the request fails, the body is empty or the list has no
 * items.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.RecomeAdapter;
import com.net.yuesejiaoyou.bean.Bills_01165;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.List;

import okhttp3.Call;

public class RecomeActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecomeAdapter adapter;
    private TextView no_record;
    private AVLoadingIndicatorView avi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recyclerView is a @BindView field used right after super.onCreate, so this line relies
        // on that call having already set the layout and bound the fields.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecomeAdapter();
        recyclerView.setAdapter(adapter);
        no_record = findViewById(R.id.no_record);
        avi = findViewById(R.id.avi);
        // The indicator is shown before the request starts, and both the error and the response
        // callbacks hide it again.
        avi.smoothToShow();
        getDatas();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recome;
    }

    private void getDatas() {
        // param1 carries the current user's id from getUid; the callback is built with this
        // activity as its context.
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=my_v_search")
                .addParams("param1", getUid())
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        no_record.setVisibility(View.VISIBLE);
                        avi.smoothToHide();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        avi.smoothToHide();
                        if (TextUtils.isEmpty(response)) {
                            no_record.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The body is expected to be a JSON array; a parse failure here is not
                        // caught inside this callback.
                        List<Bills_01165> list = JSON.parseArray(response, Bills_01165.class);
                        // A null or empty list shows no_record and leaves the adapter's data
                        // untouched.
                        if (list != null && list.size() > 0) {
                            adapter.setNewData(list);
                        } else no_record.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

}

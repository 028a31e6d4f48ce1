/*
 * Shows the impression tags given to one host in a four-column grid. onCreate reads zhubo_id from
 * the starting intent. getData then posts it to the server, turns each JSON element into a Tag
 * with its color, count and name, and replaces the adapter's list with the result.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.TagAdapter;
import com.net.yuesejiaoyou.bean.Tag;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagActivity extends BaseActivity {
    private String zhubo_id;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TagAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new TagAdapter();
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The intent must carry extras that include zhubo_id; with no extras, bundle is null and
        // this call throws.
        zhubo_id = bundle.getString("zhubo_id");

        getData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tag;
    }

    private void getData() {
        // param1 is sent empty and param2 carries the host id; the reply is parsed as a bare JSON
        // array.
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=my_impression")
                .addParams("param1", "")
                .addParams("param2", zhubo_id)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // org.json throws JSONException for a reply that is not an array or
                            // for any element lacking labcolor, count or lab_name, so one bad
                            // element discards the whole list and only a toast appears.
                            JSONArray jsonArray = new JSONArray(response);
                            List<Tag> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Tag bean = new Tag();
                                bean.setColor(jsonObject.getString("labcolor"));
                                bean.setCount(jsonObject.getString("count"));
                                bean.setRecord(jsonObject.getString("lab_name"));
                                list.add(bean);
                            }
                            // Replaces the adapter content rather than appending to it; an empty
                            // array clears the grid.
                            adapter.setNewData(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("数据异常");
                        }
                    }
                });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }
}

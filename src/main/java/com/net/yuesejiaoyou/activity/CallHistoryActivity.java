/*
 * Lists the user's video call records with pull-to-refresh and paging. pageno is shared by both
 * triggers: refresh resets it to 1 and load-more increments it before init posts it, and a failure
 * moves it back. Results land in datas, which the item click reads by position; a host opens a
 * chat with the caller, others open the host's profile, and a long press copies the call's room
 * ID.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.CallRecordAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.Phone_01162;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.utils.Tools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CallHistoryActivity extends BaseActivity {

    /**
     * Page requested by the next init call; rollback only happens above 1, so it does not drop
     * below its starting value.
     */
    private int pageno = 1;

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<Phone_01162> datas = new ArrayList<>();
    CallRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset to the first page so the response clears datas before adding.
        refreshLayout.setOnRefreshListener(() -> {
            pageno = 1;
            init();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#F2F2F2"))
                .margin(Tools.dp2px(this, 16f), 0).build());
        adapter = new CallRecordAdapter(isZhubo());
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_callid);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageno++;
            init();
        });
        adapter.setOnItemClickListener((adapter1, itemView, position) -> {
            Phone_01162 phone = datas.get(position);
            // A host sees callers, so the row opens a conversation with that user; a regular user
            // sees hosts, so it opens the host's profile.
            if (isZhubo())
                ConversationActivity.startAction(this, phone.getNickname(), "" + phone.getUserId());
            else UserActivity.startAction(this, "" + phone.getZhuboId());
        });
        adapter.setOnItemLongClickListener((adapter1, itemView, position) -> {
            // Copies the room ID through the older text clipboard API and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(adapter.getItem(position).getRoomId());
            showToast("房间ID已复制");
            return true;
        });
        init();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_call_history;
    }

    public void init() {
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/app-server/videoNotes/list")
                .addParams("page", pageno)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
                // Step back so the next load-more retries the failed page; the refresh spinner is
                // stopped on both the failure and the response path.
                if (pageno > 1) pageno--;
                adapter.getLoadMoreModule().loadMoreFail();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                refreshLayout.setRefreshing(false);
                if (resultBean.getCode().equals("0")) {
                    String list = JSON.parseObject(resultBean.getData()).getString("list");
                    List<Phone_01162> phones = JSON.parseArray(list, Phone_01162.class);
                    // Page 1 replaces the list, so a pull-to-refresh shows fresh rows instead of
                    // duplicates.
                    if (pageno == 1) datas.clear();
                    // An empty page ends paging; the list is still set so an empty first page
                    // clears old rows.
                    if (phones != null && phones.size() > 0) {
                        datas.addAll(phones);
                        adapter.setNewData(datas);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.setNewData(datas);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    // A rejected page is handled like a network failure: the counter steps back
                    // and load-more is marked as failed.
                    if (pageno > 1) pageno--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
}

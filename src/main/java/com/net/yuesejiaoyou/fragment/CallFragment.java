package com.net.yuesejiaoyou.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.UserActivity;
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

//通话记录
public class CallFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView              recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout        refreshLayout;
    /**
     * Page 1 means the list is replaced; higher pages append.
     */
    private int               pageno = 1;
    private List<Phone_01162> datas  = new ArrayList<>();
    CallRecordAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh starts again from page 1, so the next response clears the list.
        refreshLayout.setOnRefreshListener(() -> {
            pageno = 1;
            init();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.parseColor("#F2F2F2")).margin(Tools.dp2px(getContext(), 16), 0).build();
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new CallRecordAdapter(isZhubo());
        adapter.addChildClickViewIds(R.id.tv_callid);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageno += 1;
            init();
        });
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position indexes datas, which is the list last handed to the adapter by
            // setNewData.
            Phone_01162 phone01162 = datas.get(position);
            // The zhubo side opens a chat with the calling user; the other side opens the zhubo's
            // profile.
            if (isZhubo()) {
                ConversationActivity.startAction(getContent(), phone01162.getNickname(), phone01162.getUserId() + "");
            } else {
                UserActivity.startAction(getContext(), phone01162.getZhuboId() + "");
            }
        });
        adapter.setOnItemLongClickListener((adapter1, v, position) -> {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the room ID of the pressed record.
            cm.setText(adapter.getItem(position).getRoomId());
            showToast("房间ID已复制");
            return true;
        });
        init();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_call;
    }

    public void init() {
        OkHttpUtils.postJson(this).url("http://203.0.113.67:8097/yuese-appserver-new/videoNotes/list").addParams("page", pageno).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
                if (pageno > 1) {
                    pageno -= 1;
                }
                // Both indicators are stopped, so a failed refresh does not keep spinning.
                adapter.getLoadMoreModule().loadMoreFail();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                refreshLayout.setRefreshing(false);
                // Only code "0" is data; any other code fails the load-more, and the refresh
                // spinner is already stopped above.
                if (resultBean.getCode().equals("0")) {
                    String list = JSON.parseObject(resultBean.getData()).getString("list");
                    List<Phone_01162> phone_01162s = JSON.parseArray(list, Phone_01162.class);
                    // Cleared before the emptiness check, so a refresh that returns nothing
                    // empties the screen.
                    if (pageno == 1) {
                        datas.clear();
                    }
                    // Null or empty ends paging, but setNewData still runs so a cleared first page
                    // is shown.
                    if (phone_01162s == null || phone_01162s.size() <= 0) {
                        adapter.setNewData(datas);
                        adapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    datas.addAll(phone_01162s);
                    adapter.setNewData(datas);
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (pageno > 1) {
                        pageno -= 1;
                    }
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
}

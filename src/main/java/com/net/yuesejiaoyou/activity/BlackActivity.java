/*
 * Shows the user's block list page by page and lets them unblock an entry. onCreate wires the
 * adapter, and getDatas posts the current page; load-more bumps page before fetching, and each
 * response either appends to datas or ends paging. Tapping an entry's cancel control runs delete,
 * which on success resets page to 1 and reloads from the start.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.BlackAdapter;
import com.net.yuesejiaoyou.bean.BlackBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BlackActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number sent with the next request; starts at 1 and is moved back by one when a later
     * page fails.
     */
    int page = 1;
    /**
     * Holds every page loaded so far; cleared when page 1 comes back, so a reload replaces the
     * list instead of appending to it.
     */
    List<BlackBean> datas = new ArrayList<>();
    BlackAdapter adapter;

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#F2F2F2")).build());
        adapter = new BlackAdapter();
        recyclerView.setAdapter(adapter);

        // Registers the cancel view so taps on it reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.quxiao);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getDatas();
        });
        // Looks up the bean by adapter position and asks the server to unblock that target.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> delete((BlackBean) adapter.getData().get(position)));
        getDatas();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_black;
    }


    private void getDatas() {
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/app-server/userext/getMyBlackList")
                .addParams("page", page)
                .build().execute(new DialogCallback(this, page == 1) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undo the increment made by load-more so a retry asks for the same page; e.g.
                // page 3 failing leaves page at 2, and the next load-more asks for 3 again.
                if (page > 1)
                    page--;
                adapter.getLoadMoreModule().loadMoreFail();
                // The empty view is attached only once.
                if (!adapter.hasEmptyView())
                    adapter.setEmptyView(R.layout.view_empty);
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                    // A first-page result replaces the list, which covers both the initial load
                    // and the reload after delete.
                    if (page == 1)
                        datas.clear();
                    List<BlackBean> blackBeans = JSON.parseArray(JSON.parseObject(resultBean.getData()).getString("list"), BlackBean.class);
                    // A non-empty page means more may follow; an empty or missing list ends
                    // paging, but the list is still pushed so an empty first page clears old rows.
                    if (blackBeans != null && blackBeans.size() > 0) {
                        datas.addAll(blackBeans);
                        adapter.setList(datas);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.setList(datas);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else
                    adapter.getLoadMoreModule().loadMoreEnd();
                if (!adapter.hasEmptyView())
                    adapter.setEmptyView(R.layout.view_empty);
            }
        });
    }

    private void delete(BlackBean blackBean) {
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/app-server/userext/cancelBlack")
                .addParams("targetId", blackBean.getTargetId())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                showToast(resultBean.getMsg());
                if (resultBean.getCode().equals("0")) {
                    // Restart from the first page so the removed entry disappears without editing
                    // the list locally.
                    page = 1;
                    getDatas();
                }
            }
        });
    }
}

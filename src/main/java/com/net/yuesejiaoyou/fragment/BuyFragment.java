package com.net.yuesejiaoyou.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.DynamicAdapter;
import com.net.yuesejiaoyou.bean.Videoinfo;
import com.net.yuesejiaoyou.mvvm.moments.view.VideoPlayActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述：购买
 */
public class BuyFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rows shown in the grid; page 1 replaces its contents and later pages append to it.
     */
    private ArrayList<Videoinfo> articles = new ArrayList<>();    //帖子动态列表
    private DynamicAdapter adapter;
    private int pageno = 1;

    /**
     * Only 1 selects the liked list; any other value loads the bought list.
     */
    int type = 1;//1喜欢 2购买

    public BuyFragment() {
    }

    public BuyFragment(int type) {
        this.type = type;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new DynamicAdapter(getContext(), articles, 1);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageno++;
            getData();
        });
        // Opens the player on the tapped item with the whole list; type 1 passes -3, anything else
        // -2.
        adapter.setOnItemClickListener((adapter, view1, position) -> VideoPlayActivity.startAction(getContext(), position, articles, 1, type == 1 ? -3 : -2));

        // Reset so a recreated view reloads from the first page, which also clears rows kept from
        // the previous view.
        pageno = 1;
        getData();
    }

    @Override
    protected int getContentView() {//自己创建的内容布局view
        return R.layout.fragment_buy;
    }


    /**
     * 获取视频列表
     */
    private void getData() {
        OkHttpUtils.post(this)
                .url(type == 1 ? "http://203.0.113.67:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-mod&mode2=i_like" : "http://203.0.113.67:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-mod&mode2=i_buy")
                .addParams("param1", getUid())
                .addParams("param2", pageno)
                .addParams("param3", 1000000000)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (pageno > 1) pageno--;
                        adapter.getLoadMoreModule().loadMoreFail();
                        if (!adapter.hasEmptyView()) {
                            adapter.setEmptyView(R.layout.view_empty);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body counts as a failure, not as the end of the list.
                        if (TextUtils.isEmpty(response)) {
                            if (pageno > 1) pageno--;
                            adapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }
                        List<Videoinfo> list = JSON.parseArray(response, Videoinfo.class);
                        if (list == null) {
                            if (pageno > 1) pageno--;
                            adapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }
                        // The last element of every response is never shown, so one element or
                        // fewer means no more pages. For example, 5 returned items add 4 rows.
                        if (list.size() <= 1) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            // Cleared only once the first page returns data, so old rows stay on
                            // screen until then.
                            if (pageno == 1) articles.clear();
                            articles.addAll(list.subList(0, list.size() - 1));
                            adapter.notifyDataSetChanged();
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The empty view is attached once, after the first answer, and shows
                        // whenever the list has no rows.
                        if (!adapter.hasEmptyView()) {
                            adapter.setEmptyView(R.layout.view_empty);
                        }
                    }
                });
    }

}

/*
 * Lists visit records for one tab, a page at a time, with the tab chosen by type. onViewCreated
 * reads type from the arguments, builds the list and adapter, then loads page 1. The adapter's
 * load-more callback raises page and calls getDatas again. Each answer's "list" array is parsed
 * into Step rows and added to datas, which the adapter shows; page 1 clears it first. Tapping a
 * row opens UserActivity with that row's user id.
 */
package com.net.yuesejiaoyou.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.UserActivity;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * One tab of StepActivity: type 0 = 最近来访 (who visited me), 1 = 浏览足迹 (whom I visited), from the
 * visit records that /visit/step keeps. A row opens that user's page.
 */
public class StepFragment extends BaseFragment {
    RecyclerView recyclerView;

    /**
     * Either 0 or 1; it is sent as the request's type parameter, and the adapter turns it into the
     * verb on each row.
     */
    int type = 0;
    /**
     * Page of the current or next request, counted from 1. Load more raises it before the request,
     * and a failed request lowers it again.
     */
    int page = 1;
    /**
     * All rows loaded so far. The same list is handed to the adapter on every answer, so page 1
     * clears it to replace the rows rather than append to them.
     */
    List<Step> datas = new ArrayList<>();
    StepAdapter adapter;

    public StepFragment() {
    }

    /**
     * The type is also put in the arguments. When the system recreates the fragment it uses the
     * empty constructor, and onViewCreated reads type back from the arguments.
     */
    public StepFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_buy;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) type = getArguments().getInt("type");
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(Color.parseColor("#F2F2F2")).build());
        adapter = new StepAdapter(type);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getDatas();
        });
        adapter.setOnItemClickListener((adapter1, view1, position) ->
                UserActivity.startAction(getContext(), String.valueOf(adapter.getData().get(position).getUserId())));
        // The fragment can outlive its view, so page is reset here and a recreated view starts
        // again from the first page.
        page = 1;
        getDatas();
    }

    private void getDatas() {
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8197/yuese.external/visit/list")
                .addParams("type", type)
                .addParams("page", page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undo the increment from load more, so the next attempt asks for the same page.
                // For example, a failed page 3 returns page to 2, and the next scroll asks for 3
                // again; page 1 stays 1.
                if (page > 1) page--;
                adapter.getLoadMoreModule().loadMoreFail();
                // The empty view is set only once an answer or error has come, so it does not show
                // while the first page is still loading.
                if (!adapter.hasEmptyView())
                    adapter.setEmptyView(R.layout.view_empty);
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                // Code "0" means success, and the rows sit under data.list.
                if (resultBean.getCode().equals("0")) {
                    if (page == 1)
                        datas.clear();
                    List<Step> steps = JSON.parseArray(JSON.parseObject(resultBean.getData()).getString("list"), Step.class);
                    // A missing or empty page means the end: the rows so far are shown and load
                    // more stops.
                    if (steps != null && steps.size() > 0) {
                        datas.addAll(steps);
                        adapter.setNewData(datas);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.setNewData(datas);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    // Any other code shows the server's message and stops further paging.
                    showToast(resultBean.getMsg());
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                if (!adapter.hasEmptyView())
                    adapter.setEmptyView(R.layout.view_empty);
            }
        });
    }

    /** One visit record: the other user, how often, and the latest time. */
    public static class Step {
        private int userId;
        private String nickname;
        private String photo;
        private int isVip;
        private int num;
        private String time;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Implementing LoadMoreModule is what gives this adapter the load-more module used above. type
     * is fixed per adapter and only changes the row wording.
     */
    static class StepAdapter extends BaseQuickAdapter<Step, BaseViewHolder> implements LoadMoreModule {
        private final int type;

        StepAdapter(int type) {
            super(R.layout.item_step);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, Step item) {
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_time, item.getTime());
            // For example, type 0 with num 3 gives "来访3次"; any type other than 0 reads "看过".
            helper.setText(R.id.tv_count, (type == 0 ? "来访" : "看过") + item.getNum() + "次");
            // The VIP badge shows only when isVip is exactly 1.
            helper.setGone(R.id.item_vip, item.getIsVip() != 1);
            ImageUtils.loadHead(item.getPhoto(), (ImageView) helper.getView(R.id.iv_head));
        }
    }
}

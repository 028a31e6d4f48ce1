/*
 * Shows a paged list of users fetched with type 2, with an optional banner header. In non-test
 * mode getBanner runs first and calls autoRefresh from both its error and response callbacks, so
 * the list always loads after the banner request finishes. In test mode the refresh starts at once
 * and no banner is requested. Refresh resets pageno to 1 and load-more increments it, and getDatas
 * either replaces or appends to articles. Row taps open a chat in test mode and a profile
 * otherwise. The row buttons open a chat or start a call, but calls are blocked when the viewer is
 * a zhubo or the target is the viewer.
 */
package com.net.yuesejiaoyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.ShareActivity;
import com.net.yuesejiaoyou.activity.UserActivity;
import com.net.yuesejiaoyou.activity.WebActivity;
import com.net.yuesejiaoyou.adapter.TuijianAdapter;
import com.net.yuesejiaoyou.base.Util;
import com.net.yuesejiaoyou.bean.BannerBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity;
import com.net.yuesejiaoyou.utils.MyLoadMoreView;
import com.net.yuesejiaoyou.widget.YDBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TuijianFragment extends BaseFragment {
    TuijianAdapter adapter;
    @BindView(R.id.theme_grre)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list given to the adapter; getDatas clears or appends to it before notifying.
     */
    private List<UserBean> articles = new ArrayList<>();


    /**
     * One-based page index, also sent as param2 in the banner request.
     */
    private int pageno = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paging comes from the adapter's load-more module, so the refresh layout's own load-more
        // is disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageno = 1;
            getDatas();
        });
        recyclerView = view.findViewById(R.id.theme_grre);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new TuijianAdapter(getContext(), articles);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new MyLoadMoreView());
        // Triggers the next page when the list is within one item of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(1);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageno++;
            getDatas();
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In test mode a row tap opens a chat with the user; otherwise it opens their
                // profile.
                if (isTest()) {
                    UserBean userBean = (UserBean) TuijianFragment.this.adapter.getData().get(position);
                    ConversationActivity.startAction(getContent(), userBean.getNickname(), userBean.getId() + "");
                } else {
                    UserActivity.startAction(getContext(), articles.get(position).getId() + "");
                }

            }
        });

        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            UserBean item = (UserBean) TuijianFragment.this.adapter.getData().get(position);
            if (view1.getId() == R.id.iv_chat) {
                ConversationActivity.startAction(getContent(), item.getNickname(), item.getId() + "");
            } else if (view1.getId() == R.id.iv_call) {

                // Both call buttons apply the same two checks before calling: a zhubo viewer
                // cannot call, and a user cannot call their own id. Only the boolean argument
                // passed to Util.startCall differs between them.
                if (isZhubo()) {
                    showToast("主播不能跟主播通话");
                    return;
                }
                String uid = getUid();
                // Compares the ids as strings; item.getId() is turned into text with + "" to match
                // getUid().
                if (uid.equals(item.getId() + "")) {
                    showToast("不能跟自己通话");
                    return;
                }
                Util.startCall(getActivity(), item.getId() + "", item.getNickname(), item.getPhoto(), false, item.getPrice());
            } else if (view1.getId() == R.id.iv_video) {
                if (isZhubo()) {
                    showToast("主播不能跟主播通话");
                    return;
                }
                String uid = getUid();
                if (uid.equals(item.getId() + "")) {
                    showToast("不能跟自己通话");
                    return;
                }
                Util.startCall(getActivity(), item.getId() + "", item.getNickname(), item.getPhoto(), true, item.getPrice());
            }
        });
        // Only the non-test path fetches the banner, and it starts the refresh from its own
        // callbacks.
        if (isTest()) {
            refreshLayout.autoRefresh();
        } else
            getBanner();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_focus;
    }

    private void getBanner() {
        OkHttpUtils.post(this).url("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=activity_search")
                .addParams("param1", "")
                .addParams("param2", pageno).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed banner request still starts the list refresh, so the list loads without
                // a header.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                // The refresh is started before any parsing so that the list loads even when the
                // response is empty, unparsable into banners, or arrives after the fragment is
                // detached (activity null).
                refreshLayout.autoRefresh();
                FragmentActivity activity = getActivity();
                if (TextUtils.isEmpty(response) || activity == null) return;

                List<BannerBean> bannerList = JSON.parseArray(response, BannerBean.class);
                if (bannerList == null || bannerList.size() == 0) return;

                final List<String> mListImage = new ArrayList<>();
                View headview = LayoutInflater.from(activity).inflate(R.layout.activity_banner, null);
                YDBanner banner = headview.findViewById(R.id.banner);
                for (int i = 0; i < bannerList.size(); i++) {
                    mListImage.add(bannerList.get(i).getPhoto());
                }
                banner.setImagesUrl(mListImage);
                banner.setOnItemClickListener(position -> {
                    // photo_item selects the target: "2" opens ShareActivity, "3" opens the rank
                    // screen, and any other value is treated as a URL for WebActivity.
                    if (bannerList.get(position).getPhoto_item().equals("2")) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ShareActivity.class);
                        getActivity().startActivity(intent);
                    } else if (bannerList.get(position).getPhoto_item().equals("3")) {
                        RankActivity.startAction(getActivity());
                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", bannerList.get(position).getPhoto_item());
                        startActivity(intent);
                    }
                });
                // The inflated banner layout is added above the user list as the adapter's header.
                adapter.addHeaderView(headview);
            }
        });
    }

    /**
     * Posts type 2 with the current page. The response data is an object whose "list" field holds
     * the users.
     */
    public void getDatas() {
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/process/userdata/getZhubo")
                .addParams("type", 2)
                .addParams("page", pageno)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshLayout.finishRefresh();
                        if (pageno > 1) pageno--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        refreshLayout.finishRefresh();
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            List<UserBean> userList = JSON.parseArray(jsonObject.getString("list"), UserBean.class);
                            // An empty page ends load-more. On page 1 it also clears the list so
                            // stale users are not shown after a refresh.
                            if (userList == null || userList.size() == 0) {
                                if (pageno == 1) {
                                    articles.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                adapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            // Page 1 replaces the list and later pages append to it.
                            if (pageno == 1) articles.clear();
                            articles.addAll(userList);
                            adapter.notifyDataSetChanged();
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // A non-"0" code rolls back pageno just like a network error, so the
                            // same page is retried on the next load-more.
                            if (pageno > 1) pageno--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }
}

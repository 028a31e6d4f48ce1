/*
 * Shows a two-column, paged grid of users that is first filled from a list cached in shared
 * preferences and then refreshed from the server. The url field selects the source: "one" to
 * "five" request a star level, "free" requests the free list, and any other value is mapped to a
 * type number for the general list. Pull-to-refresh resets pageno to 1 and load-more increments
 * it. All three request methods share one callback shape: they replace the list and the cache on
 * page 1, append on later pages, and step pageno back on failure. Outside test mode and free mode,
 * a banner request runs first and its callback starts the initial refresh.
 */
package com.net.yuesejiaoyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.ShareActivity;
import com.net.yuesejiaoyou.activity.UserActivity;
import com.net.yuesejiaoyou.activity.WebActivity;
import com.net.yuesejiaoyou.adapter.Find2Adapter;
import com.net.yuesejiaoyou.bean.BannerBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity;
import com.net.yuesejiaoyou.utils.MyLoadMoreView;
import com.net.yuesejiaoyou.widget.YDBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActiveFragment extends BaseFragment {
    private RecyclerView recyclerView;
    /**
     * The adapter is built over this same list, so changes to it appear after
     * notifyDataSetChanged, and the item click in normal mode reads from it by position.
     */
    private List<UserBean> articles = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page counter shared by refresh, load-more and all request methods. Failures only
     * move it back when it is above 1, so it never drops below 1.
     */
    private int pageno = 1;

    /**
     * With no arguments, onViewCreated keeps the default url, which leads getDatas to the general
     * list with type 1.
     */
    public ActiveFragment() {

    }

    /**
     * An empty or null url leaves both the field default and the arguments unset, so the fragment
     * behaves as if built with the no-argument constructor.
     */
    public ActiveFragment(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        // Stored in the arguments as well as the field so the value survives when the fragment is
        // rebuilt through the no-argument constructor; onViewCreated reads it back from there.
        setArguments(args);
    }

    Find2Adapter adapter;
    /**
     * Default source. getDatas compares url against this and other fixed strings, and url also
     * forms part of the cache key.
     */
    String url = "http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=activity_v";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments take priority over the field, so a recreated fragment gets back the url it was
        // created with.
        if (getArguments() != null) url = getArguments().getString("url");
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;
                getDatas();
            }
        });
        recyclerView = view.findViewById(R.id.theme_grre);
        pageno = 1;
        recyclerView = (RecyclerView) view.findViewById(R.id.theme_grre);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        // The third argument is true only in free mode.
        adapter = new Find2Adapter(getContext(),articles,(url.equals("free")));
        recyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setLoadMoreView(new MyLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(1);
        // Increments first so that getDatas requests the next page; every failure path in the
        // callbacks undoes this step.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageno++;
            getDatas();
        });
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // In test mode a click opens a conversation with that user. Otherwise it opens the
            // user's page, passing the ID as a string and whether free mode is on.
            if (isTest()) {
                UserBean user_data = (UserBean) adapter.getData().get(position);
                ConversationActivity.startAction(getActivity(), user_data.getNickname(), user_data.getId() + "");
            } else {
                Intent intent = new Intent(getContext(), UserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", articles.get(position).getId() + "");
                bundle.putBoolean("free", url.equals("free"));

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        // Runs before any request so cached users show at once. The first page response later
        // clears them and writes a fresh cache.
        getCacheData();

        // The banner is fetched only in normal mode outside free mode, and its callbacks call
        // autoRefresh in either outcome. Otherwise the refresh starts here, so in every case the
        // first page loads through the refresh listener.
        if (!isTest() && !url.equals("free")) {
            getBanner();
        } else {
            refreshLayout.autoRefresh();
        }
    }

    private void getCacheData() {
        // The key is FIND_CACHE followed by url, so each data source keeps its own cached first
        // page.
        String string = sharedPreferences.getString("FIND_CACHE" + url, "");
        if (TextUtils.isEmpty(string)){
            return;
        }
        // A null or empty parse result leaves the list untouched.
        List<UserBean> list = JSON.parseArray(string, UserBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        articles.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_focus;
    }

    /**
     * Requests banner entries; their photo fields become the banner images, and a new header view
     * is added above the grid.
     */
    private void getBanner() {
        OkHttpUtils.post(this).url("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=activity_search")
                .addParams("param1","")
                .addParams("param2",pageno)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.autoRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                // Called before the checks so that the first data load starts even when the banner
                // response is empty or the activity is gone.
                refreshLayout.autoRefresh();
                if (TextUtils.isEmpty(response) || getActivity() == null) {
                    return;
                }

                List<BannerBean> list = JSON.parseArray(response, BannerBean.class);
                if (list == null || list.size() == 0) {
                    return;
                }
                List<String> mListImage = new ArrayList<>();
                View headview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_banner, null);
                YDBanner banner = (YDBanner) headview.findViewById(R.id.banner);
                for (int i = 0; i < list.size(); i++) {
                    mListImage.add(list.get(i).getPhoto());
                }
                //设置数据集合
                banner.setImagesUrl(mListImage);
                // photo_item chooses the target: "2" opens the share screen, "3" the ranking
                // screen, and any other value is passed to WebActivity as its url extra.
                banner.setOnItemClickListener(position -> {
                    if(list.get(position).getPhoto_item().equals("2")){
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), ShareActivity.class);
                        getActivity().startActivity(intent);
                    }else if(list.get(position).getPhoto_item().equals("3")){
                        RankActivity.startAction(getActivity());
                    }else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", list.get(position).getPhoto_item());
                        startActivity(intent);
                    }
                });
                adapter.addHeaderView(headview);
            }
        });
    }

    /**
     * Dispatches by url: "one" through "five" map to star levels 1 to 5, "free" goes to
     * getFreeData, and anything else posts to the general endpoint with a type number.
     */
    public void getDatas(){

        if (url.equals("one")){
            getStarDatas(1);
        }else if (url.equals("two")){
            getStarDatas(2);
        }else if (url.equals("three")){
            getStarDatas(3);
        }else if (url.equals("four")){
            getStarDatas(4);
        }else if (url.equals("five")){
            getStarDatas(5);
        }else if (url.equals("free")){
            getFreeData();
        }else {
            // Type defaults to 1, and three known list URLs map to 4, 3 and 5. For example, the
            // URL ending in attend sends type 4.
            int index = 1;
            if (url.equals("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=attend")){
                index = 4;
            }else   if (url.equals("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=xinru")){
                index = 3;
            }else   if (url.equals("http://203.0.113.10:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=xunyuan")){
                index = 5;
            }

            // Test mode sends the same parameters to a different port and path.
            OkHttpUtils.postJson(this).url(isTest()?
                    "http://203.0.113.10:8099/yuese-appserver-new/usinessbaudit/getZhubo" :
                    "http://203.0.113.10:8097/yuese-appserver-new/process/userdata/getZhubo")
                    .addParams("type", index)
                    .addParams("page", pageno)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    refreshLayout.finishRefresh();
                    // Undoes the load-more increment. A failed page 3 leaves pageno at 2, so the
                    // next load-more asks for page 3 again; a failed page 1 keeps it at 1.
                    if (pageno > 1) pageno--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onResponse(HttpBean resultBean) {
                    super.onResponse(resultBean);
                    refreshLayout.finishRefresh();
                    // Only code "0" counts as success; any other code is handled like a network
                    // error.
                    if (resultBean.getCode().equals("0")) {
                        JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                        List<UserBean> list = JSON.parseArray(jsonObject.getString("list"), UserBean.class);
                        if (list == null || list.size() == 0) {
                            // An empty page ends paging. On page 1 this also leaves the previous
                            // items, including cached ones, in place.
                            adapter.getLoadMoreModule().loadMoreEnd();
                            return;
                        }
                        // Page 1 replaces the list and saves the raw list JSON as the new cache;
                        // later pages only append.
                        if (pageno == 1) {
                            sharedPreferences.edit().putString("FIND_CACHE" + url, jsonObject.getString("list")).apply();
                            articles.clear();
                        }
                        articles.addAll(list);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        if (pageno > 1) pageno--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });

        }
    }

    /**
     * Same flow as the general request, but for free mode it sends only the page, and results are
     * cached under the key built from "free".
     */
    private void getFreeData() {
                            OkHttpUtils.postJson(this).url("http://203.0.113.10:8098/yuese-appserver-new/freevideooraudio/getFreeZhubo")
                                    .addParams("page", pageno)
                                    .build().execute(new StringCallback() {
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
                        List<UserBean> list = JSON.parseArray(jsonObject.getString("list"), UserBean.class);
                        if (list == null || list.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            return;
                        }
                        if (pageno == 1) {
                            sharedPreferences.edit().putString("FIND_CACHE" + url, jsonObject.getString("list")).apply();
                            articles.clear();
                        }
                        articles.addAll(list);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        if (pageno > 1) pageno--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
    }

    /**
     * Same paging and caching flow, with the star level sent as type. For example, url "three"
     * sends type 3.
     */
    public void getStarDatas(int star) {
        OkHttpUtils.postJson(this).url(isTest() ?
                "http://203.0.113.10:8099/yuese-appserver-new/usinessbaudit/getStarZhubo" :
                "http://203.0.113.10:8097/yuese-appserver-new/process/userdata/getStarZhubo2")
                .addParams("type", star)
                .addParams("page", pageno)
                .build().execute(new StringCallback() {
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
                    List<UserBean> list = JSON.parseArray(jsonObject.getString("list"), UserBean.class);
                    if (list == null || list.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    if (pageno == 1) {
                        sharedPreferences.edit().putString("FIND_CACHE" + url, jsonObject.getString("list")).apply();
                        articles.clear();
                    }
                    articles.addAll(list);
                    adapter.notifyDataSetChanged();
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (pageno > 1) pageno--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
}

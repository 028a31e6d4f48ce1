/*
 * Shows a two-column grid of short videos paged in from the server, with an optional row of tabs
 * to switch the list kind and a popup to delete one entry. A pull to refresh resets page to 1 and
 * calls getVideoData, which sends type 0 to getMyVideo and every other type to a JSON endpoint;
 * load-more raises page and calls the same method. Both response paths share one rule: page 1
 * clears datas before appending, and a failure rolls page back by one, never below 1. A successful
 * delete starts a fresh refresh.
 */
package com.net.yuesejiaoyou.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.DynamicAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.Videoinfo;
import com.net.yuesejiaoyou.mvvm.moments.view.VideoPlayActivity;
import com.net.yuesejiaoyou.utils.MyLoadMoreView;
import com.net.yuesejiaoyou.utils.Tools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDynamicFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    DynamicAdapter adapter;
    /**
     * Backing list shared by reference with the adapter and handed to the player screen, so each
     * change to it is followed by a notify call.
     */
    ArrayList<Videoinfo> datas = new ArrayList<>();
    /**
     * 1-based index of the page being requested; refresh sets it to 1 and load-more adds 1 before
     * fetching.
     */
    int page = 1;
    String url = "http://203.0.113.67:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=newvideolist";
    /**
     * Selects the data source in getVideoData: 0 means the per-user list from getMyVideo, any
     * other value is sent as the type parameter.
     */
    int type = 1;
    /**
     * Must be set before the view is created, since onViewCreated reads it once to show or hide
     * the tab row.
     */
    boolean typeVisible = false;

    public VideoDynamicFragment() {

    }

    /**
     * The type is kept only in this instance, not in the arguments Bundle, so a fragment the
     * system recreates through the no-argument constructor starts with type 1.
     */
    public VideoDynamicFragment(int type) {
        this.type = type;
    }

    public void setTypeVisible(boolean typeVisible) {
        this.typeVisible = typeVisible;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_videodynamic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new DynamicAdapter(getContext(), datas, type);
        adapter.addChildClickViewIds(R.id.item_delete);
        recyclerView.setAdapter(adapter);

        // The refresh layout's own load-more is turned off because paging is driven by the
        // adapter's load-more module below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getVideoData();
        });
        adapter.getLoadMoreModule().setLoadMoreView(new MyLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;

            getVideoData();
        });
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Passes the whole list and the tapped position to the player; the third argument is
            // the size integer-divided by 10, e.g. 25 items give 2, and type 0 is passed as -1.
            VideoPlayActivity.startAction(getContext(), position, datas, datas.size() / 10, type == 0 ? -1 : type, Integer.parseInt(getUid()));
        });
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            if (view1.getId() == R.id.item_delete) {
                Videoinfo videoinfo = adapter.getItem(position);
                showPopupspWindow2(videoinfo);
            }
        });

        llType.setVisibility(typeVisible ? View.VISIBLE : View.GONE);
        // Runs last so the adapter and every listener exist before autoRefresh fires the refresh
        // listener, which performs the first fetch.
        changeType(type);
    }

    public void changeType(int type) {
        this.type = type;
        // autoRefresh plays the pull animation and invokes the refresh listener, so a type switch
        // reloads from page 1.
        refreshLayout.autoRefresh();
    }

    private void getMyVideo() {
        // Form request for the current user's own videos; param2 carries the page and param3 the
        // uid.
        OkHttpUtils.post(this)
                .url("http://203.0.113.67:8095/yuesejiaoyou/uiface/ar?mode=A-user-search&mode2=videolist")
                .addParams("param1", "13")
                .addParams("param2", page)
                .addParams("param3", getUid())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh();
                // Rolling back keeps page on the last page that loaded, so the next load-more asks
                // for the failed page again.
                if (page > 1) page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.finishRefresh();
                if (TextUtils.isEmpty(response)) {
                    if (page > 1) page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    try {
                        List<Videoinfo> videoinfos = JSON.parseArray(response, Videoinfo.class);
                        if (videoinfos == null) {
                            if (page > 1) page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // On the first page the old items are dropped before appending, so a
                            // refresh replaces the list instead of extending it.
                            if (page == 1) {
                                datas.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // The last element of the parsed array is left out: 11 entries add 10
                            // videos. An empty array makes subList(0, -1) throw, which the catch
                            // below turns into a load-more failure.
                            datas.addAll(videoinfos.subList(0, videoinfos.size() - 1));
                            adapter.notifyDataSetChanged();
                            // With exactly one entry nothing was added, so paging is marked ended;
                            // two or more entries let load-more continue.
                            if (videoinfos.size() > 1) {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    } catch (Exception e) {
                        if (page > 1) page--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        });
    }

    private void getVideoData() {
        if (type == 0) {
            getMyVideo();
            return;
        }
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.67:8097/yuese-appserver-new/videotable/getVideos")
                .addParams("page", page)
                .addParams("type", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh();
                if (page > 1) page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(HttpBean httpBean) {
                refreshLayout.finishRefresh();
                // Code "0" is the only success value; the videos sit in a list field inside the
                // data string.
                if (httpBean.getCode().equals("0")) {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(httpBean.getData());
                    String listStr = jsonObject.getString("list");
                    List<Videoinfo> videoinfos = JSON.parseArray(listStr, Videoinfo.class);
                    if (page == 1) {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // A missing or empty list ends paging; on page 1 the list was already cleared
                    // above, so the grid shows empty.
                    if (videoinfos == null || videoinfos.size() <= 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        datas.addAll(videoinfos);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    if (page > 1) page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private PopupWindow popupWindow;

    /**
     *  PopupWindow 删除短视频
     */
    public void showPopupspWindow2(Videoinfo videoinfo) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_del_01160, null);
        TextView eat = view.findViewById(R.id.eat);
        eat.setText(videoinfo.getNickname());
        TextView quxiao = view.findViewById(R.id.quxiao);
        quxiao.setText("删除短视频");
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent before the popup closes; dismiss acts on whichever
                // popup the field holds at click time.
                deleteVideo(videoinfo.getVideoId());
                popupWindow.dismiss();
            }
        });
        // Width is a fixed 520 pixels and height wraps the content.
        popupWindow = new PopupWindow(view, 520, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // The activity is dimmed to 40% opacity while the popup shows; the dismiss listener
        // restores full opacity.
        Tools.backgroundAlpha(getActivity(), 0.4f);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Tools.backgroundAlpha(getActivity(), 1.0f);
            }
        });


    }

    /**
     * Sends the current uid and the video id; only a success field equal to "1" shows a toast and
     * refreshes the grid, other values leave the list as it is.
     */
    private void deleteVideo(String videoid) {
        OkHttpUtils.post(this)
                .url("http://203.0.113.67:8095/yuesejiaoyou/uiface/xiaoxi?mode=A-user-del&mode2=del_video")
                .addParams("param1", getUid())
                .addParams("param2", videoid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response)) {
                    showToast("删除失败");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("success").equals("1")) {
                            showToast("删除成功");
                            refreshLayout.autoRefresh();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    @OnClick(R.id.tv_new)
    public void newClick() {
        // Each tab handler highlights its own label with the red background, greys the other two,
        // and reloads the list through changeType.
        tvNew.setTextColor(getColor(R.color.white));
        tvHot.setTextColor(getColor(R.color.text_color_4));
        tvFocus.setTextColor(getColor(R.color.text_color_4));
        tvNew.setBackgroundResource(R.drawable.bg_red3);
        tvHot.setBackgroundResource(R.drawable.bg_gray3);
        tvFocus.setBackgroundResource(R.drawable.bg_gray3);
        type = 2;
        changeType(1);
    }

    @OnClick(R.id.tv_hot)
    public void hotClick() {
        tvHot.setTextColor(getColor(R.color.white));
        tvNew.setTextColor(getColor(R.color.text_color_4));
        tvFocus.setTextColor(getColor(R.color.text_color_4));
        tvHot.setBackgroundResource(R.drawable.bg_red3);
        tvNew.setBackgroundResource(R.drawable.bg_gray3);
        tvFocus.setBackgroundResource(R.drawable.bg_gray3);
        type = 1;
        changeType(2);
    }

    @OnClick(R.id.tv_focus)
    public void focusClick() {
        tvFocus.setTextColor(getColor(R.color.white));
        tvHot.setTextColor(getColor(R.color.text_color_4));
        tvNew.setTextColor(getColor(R.color.text_color_4));
        tvFocus.setBackgroundResource(R.drawable.bg_red3);
        tvHot.setBackgroundResource(R.drawable.bg_gray3);
        tvNew.setBackgroundResource(R.drawable.bg_gray3);
        type = 3;
        changeType(3);
    }
}

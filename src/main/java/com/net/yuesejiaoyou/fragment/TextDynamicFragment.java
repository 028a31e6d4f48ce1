/*
 * Shows a paged list of dynamic posts in a RecyclerView and handles the actions on each row:
 * like/unlike, commenting through a bottom popup, deleting, opening a profile or chat, a gift
 * dialog and sharing. The list state is held in datas and page. Pull-to-refresh resets page to 1
 * and load-more increments it, and both call getDatas, which replaces or appends to datas and then
 * notifies the adapter. Page-1 responses are also saved in shared preferences under DYNAMIC_CACHE,
 * and getCacheData loads that cache when the view is created. Like, comment and delete each post
 * to the server and only change local state, close the popup or refresh after a "0" response code.
 */
package com.net.yuesejiaoyou.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.DynamicDetailActivity;
import com.net.yuesejiaoyou.activity.UserActivity;
import com.net.yuesejiaoyou.adapter.TextDynamicAdapter;
import com.net.yuesejiaoyou.bean.DynamicBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.utils.ShareManager;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TextDynamicFragment extends BaseFragment{

    TextDynamicAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index sent to the server; after a failed load-more it is moved back so the
     * same page is requested again.
     */
    int page = 1;
    int size = 10;
    /**
     * getCacheData and getDatas mutate this list and then notify the adapter, which is constructed
     * with it.
     */
    List<DynamicBean> datas = new ArrayList<>();
    /**
     * Chooses the endpoint in getDatas and is passed to the adapter: 1 selects the list endpoint
     * (or the test endpoint when isTest()), and any other value selects getMyDynamic.
     */
    int type;
    /**
     * Created with the looper of the thread that constructs the fragment; used only to delay
     * showing the keyboard in pinlunClick.
     */
    Handler handler = new Handler();

    public TextDynamicFragment(int type) {
        super();
        this.type = type;
    }

    /**
     * Android recreates fragments through the no-argument constructor, and in that case type falls
     * back to 1.
     */
    public TextDynamicFragment() {
        this.type = 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(getResources().getColor(R.color.text_color_6)).build());
        adapter = new TextDynamicAdapter(getContext(), datas, type);
        recyclerView.setAdapter(adapter);
        // The refresh layout's own load-more is turned off so that paging is driven only by the
        // adapter's load-more module and the two cannot both fire.
        refreshLayout.setEnableLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getDatas();
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page += 1;
            getDatas();
        });
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.item_delete) {
                delete(this.adapter.getItem(position));
            } else if (view1.getId() == R.id.item_head) {
                DynamicBean item = this.adapter.getItem(position);
                // Tapping the avatar of a verified poster (isV 1) opens their profile only when
                // the viewer is not a zhubo. For any other poster, a chat opens only when the
                // viewer is a zhubo, so other combinations do nothing.
                if (item.getIsV() == 1) {
                    if (!isZhubo()) UserActivity.startAction(getContext(), item.getUserId() + "");
                } else {
                    if (isZhubo())
                        ConversationActivity.startAction(this.getActivity(), item.getNickName(), item.getUserId() + "");
                }
            } else if (view1.getId() == R.id.item_dianzan) {
                dianzanClick(this.adapter.getItem(position));
            } else if (view1.getId() == R.id.item_pinlun) {
                pinlunClick(this.adapter.getItem(position));
            } else if (view1.getId() == R.id.item_shipin) {
                // The gift listener is empty, so choosing a gift triggers nothing further in this
                // fragment.
                new GiftDialog(getActivity(), this.adapter.getItem(position).getUserId()).setLishener((gid, num, ganming, gpice, gimg) -> {
                }).show();
            }else if (view1.getId() == R.id.item_share){
                new ShareManager(getActivity()).showSharePop();
            }
        });
        // The whole DynamicBean is passed as the "dynamic" extra, so it must be Serializable or
        // Parcelable for this putExtra call to compile.
        adapter.setOnItemClickListener((adapter, view1, position) -> startActivity(new Intent(getContext(), DynamicDetailActivity.class).putExtra("dynamic", this.adapter.getItem(position))));
        // The cache is loaded before autoRefresh so cached posts show at once. The refresh,
        // started after a 100 ms delay, then clears and replaces them when page 1 arrives.
        getCacheData();
        refreshLayout.autoRefresh(100);
    }

    private void getCacheData() {
        String s = sharedPreferences.getString("DYNAMIC_CACHE", "");
        // An empty string is the default when nothing has been cached yet, and in that case the
        // list is left empty.
        if (TextUtils.isEmpty(s)) return;
        List<DynamicBean> dynamicBeans = JSON.parseArray(s, DynamicBean.class);
        // A null or empty parse result leaves datas untouched.
        if (dynamicBeans == null || dynamicBeans.size() <= 0) return;
        datas.addAll(dynamicBeans);
        adapter.notifyDataSetChanged();
    }

    private void pinlunClick(DynamicBean item) {
        // The comment popup is inflated with no parent and shown fresh on each tap, so earlier
        // typed text is not kept between taps.
        View laheiView = LayoutInflater.from(getContext()).inflate(R.layout.pop_comment,null);
        PopupWindow laheiPop = new PopupWindow(laheiView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final EditText editText = (EditText) laheiView.findViewById(R.id.pop_edit);
        TextView tvSend = (TextView) laheiView.findViewById(R.id.pop_send);
        tvSend.setOnClickListener(v -> {
            String s = editText.getText().toString();
            // Blank input shows a toast and sends no request.
            if(TextUtils.isEmpty(s)){
                showToast("请输入评论信息");
                return;
            }
            OkHttpUtils.postJson(this)
                    .url("http://203.0.113.10:8097/yuese-appserver-new/userdynamiccomment/save")
                    .addParams("dynamicId",item.getId())
                    .addParams("content",s)
                    .build()
                    .execute(new DialogCallback(getContext()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast("网络异常");
                        }

                        @Override
                        public void onResponse(HttpBean resultBean) {
                            // The popup is only dismissed on success. On failure it stays open
                            // with the typed text so the user can send again.
                            if (resultBean.getCode().equals("0")) {
                                showToast(resultBean.getMsg());
                                laheiPop.dismiss();
                            } else {
                                showToast(resultBean.getMsg());
                            }
                        }
                    });
        });
        laheiPop.setOutsideTouchable(true);
        // The popup must be focusable for its EditText to receive keyboard input. Together with
        // outside touch, this lets a tap outside the popup dismiss it.
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is required for outside-touch dismissal on older Android versions,
        // so a fully transparent one is set.
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        laheiPop.showAtLocation(getActivity().getWindow().getDecorView(),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        // showSoftInput is delayed by 100 ms so that the popup has been shown and its EditText can
        // take focus before the keyboard is requested.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editText, 0);
            }
        },100);
    }

    private void dianzanClick(DynamicBean item) {
        // The current isZan picks the endpoint: 0 sends a like, and any other value cancels the
        // like.
        OkHttpUtils.postJson(this)
                .url(item.getIsZan() == 0 ? "http://203.0.113.10:8097/yuese-appserver-new/userdynamiczan/dianZan" : "http://203.0.113.10:8097/yuese-appserver-new/userdynamiczan/cancelZan")
                .addParams("dynamicId", item.getId())
                .build()
                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        if ("0".equals(resultBean.getCode())) {
                            showToast(resultBean.getMsg());
                            // isZan is flipped first and the count then reads the new value. For
                            // example, isZan 0 with zanNum 5 becomes 1 and 6, and undoing that
                            // gives 0 and 5; swapping these two lines would move the count the
                            // wrong way.
                            item.setIsZan(item.getIsZan() == 0 ? 1 : 0);
                            item.setZanNum(item.getIsZan() == 0 ? item.getZanNum() - 1 : item.getZanNum() + 1);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });

    }

    /**
     * Fetches page `page` and merges it into datas. Page 1 replaces the list, later pages append,
     * and an empty page ends load-more.
     */
    private void getDatas() {
        //默认是获取动态圈数据，
        OkHttpUtils.get(this)
                .url(type == 1
                     ?(isTest() ? "http://203.0.113.10:8099/yuese-appserver-new/usinessbaudit/list" : "http://203.0.113.10:8097/yuese-appserver-new/userdynamic/list"):"http://203.0.113.10:8097/yuese-appserver-new/userdynamic/getMyDynamic")
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshLayout.finishRefresh();
                        // On a failed load-more the page is rolled back. For example, if page goes
                        // from 2 to 3 and the request fails, page returns to 2, so the next
                        // load-more asks for 3 again. Page 1 is never decremented.
                        if (page > 1) page -= 1;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        refreshLayout.finishRefresh();
                        if (resultBean.getCode().equals("0")) {
                            List<DynamicBean> dynamicBeans = JSON.parseArray(resultBean.getData(), DynamicBean.class);
                            // Only page 1 is cached, as the raw data string, and the list is
                            // cleared first so that a refresh replaces the content instead of
                            // appending to it.
                            if (page == 1) {
                                sharedPreferences.edit().putString("DYNAMIC_CACHE", resultBean.getData()).apply();
                                datas.clear();
                            }
                            if (dynamicBeans != null && dynamicBeans.size() > 0) {
                                datas.addAll(dynamicBeans);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                // An empty or null page marks the end of the data. On page 1 this
                                // leaves the list cleared.
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) page -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_textdynamic;
    }

    /**
     * Asks for confirmation before posting the delete. On success the list is not edited locally;
     * autoRefresh reloads it from page 1 instead.
     */
    private void delete(DynamicBean item) {
        new YDDialog.Builder(getContext())
                .setMessage("是否删除改动态？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OkHttpUtils.postJson(this)
                                .url("http://203.0.113.10:8097/yuese-appserver-new/userdynamic/delete")
                                .addParams("dynamicId", item.getId())
                                .build()
                                .execute(new DialogCallback(getContext()) {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        showToast("网络异常");
                                    }

                                    @Override
                                    public void onResponse(HttpBean resultBean) {
                                        super.onResponse(resultBean);
                                        if (resultBean.getCode().equals("0")) {
                                            showToast("删除成功");
                                            refreshLayout.autoRefresh();
                                        } else {
                                            showToast(resultBean.getMsg());
                                        }
                                    }
                                });
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

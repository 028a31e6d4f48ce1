/*
 * Shows a referral screen with a header line that sums up invites, points and earnings, above a
 * paged list with two tabs chosen by status. onCreate sets up the list, its load-more listener and
 * item clicks, then calls userClick, which selects tab 0 and fetches page 1, and getShareInfo,
 * which fetches the totals. Each page request remembers the tab it was made for. Its reply is
 * dropped if the tab has changed since, so a late reply from the old tab never lands in the shared
 * datas list.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.TuiguangAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.ShareInfoBean;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.utils.MyLoadMoreView;
import com.net.yuesejiaoyou.utils.Tools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TuiguangActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onCreate before userClick runs, because userClick calls notifyDataSetChanged on
     * it.
     */
    TuiguangAdapter adapter;
    /**
     * Holds every page loaded for the current tab, is cleared on each tab switch, and is passed to
     * the adapter in full after each append.
     */
    ArrayList<ShareInfoBean> datas = new ArrayList<>();
    /**
     * 1-based page number sent to the server; load-more raises it and a failed request lowers it
     * again.
     */
    private int pageno = 1;
    private int status = 0; //0用户 1主播
    private TextView tvInfo;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    private TextView wenben1;
    private TextView wenben3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置 RecyclerView 布局
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置 RecyclerView 分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F2F2F2")).build());
        adapter = new TuiguangAdapter();
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new MyLoadMoreView());
        // Load-more raises the page before it asks: with page 1 shown, scrolling to the end
        // requests page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageno = pageno + 1;
            getShareDate();
        });
        // What a click does depends on both isZhubo and the current tab. When isZhubo is true, tab
        // 0 opens a conversation and tab 1 opens a profile. Otherwise only tab 1 opens a profile,
        // and clicks on tab 0 do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShareInfoBean shareInfo = (ShareInfoBean) adapter.getData().get(position);
            if (isZhubo()) {
                if (status == 0)
                    ConversationActivity.startAction(getContent(), shareInfo.getNickname(), shareInfo.getId() + "");
                else
                    UserActivity.startAction(this, shareInfo.getId() + "");
            } else if (status == 1) {
                UserActivity.startAction(this, shareInfo.getId() + "");
            }
        });
        // The header holds tvInfo, so it must be inflated before setInfoText is first called.
        View header = View.inflate(this, R.layout.view_share_header, null);
        tvInfo = (TextView) header.findViewById(R.id.tv_info);
        adapter.addHeaderView(header);
        // These two tab labels are looked up here rather than bound, and userClick needs them to
        // exist before it restyles them.
        wenben1 = (TextView) findViewById(R.id.wenben1);
        wenben3 = (TextView) findViewById(R.id.wenben3);
        // Shows zeros until getShareInfo's reply replaces them.
        setInfoText("0", "0", "0");
        // Selecting tab 0 here also loads its first page.
        userClick();
        getShareInfo();
    }

    /**
     * Asks once for the totals. On code "0" it reads userShareTotalEntity from data and rewrites
     * the header; any other code leaves the zeros in place.
     */
    private void getShareInfo() {
        OkHttpUtils.get(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/cashwithdrawl/getSharaTotal")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData()).getJSONObject("userShareTotalEntity");
                            setInfoText(jsonObject.getString("sharePerson"), jsonObject.getString("shareMoney"), jsonObject.getString("shareGrade"));
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tuiguang;
    }

    /**
     * Builds the sentence in pieces, and Tools.appendText adds each number in the given colour.
     * The text shows count, then score, then money, so score is appended before money even though
     * the parameters are ordered differently.
     */
    private void setInfoText(String count, String money, String score) {
        tvInfo.setText("你一共邀请了 ");
        Tools.appendText(tvInfo, count, "#EE82EE");
        tvInfo.append(" 人，共获得 ");
        Tools.appendText(tvInfo, score, "#EE82EE");
        tvInfo.append(" 积分，累计收益 ");
        Tools.appendText(tvInfo, money, "#EE82EE");
        tvInfo.append("被窝币 。");
    }

    @OnClick({R.id.bt_back})
    public void backClick() {
        finish();
    }

    @OnClick({R.id.wenben1})
    public void userClick() {
        status = 0;
        // Resetting to page 1 and clearing datas before the request makes the new tab's first
        // reply start from an empty list.
        pageno = 1;
        wenben1.setTextColor(Color.parseColor("#333333"));
        wenben3.setTextColor(Color.parseColor("#BBBBBB"));
        wenben1.setBackgroundResource(R.mipmap.bg_sy_dl);
        // 0 is a fully transparent colour, which removes the other tab's highlight.
        wenben3.setBackgroundColor(0);
        datas.clear();
        adapter.notifyDataSetChanged();
        getShareDate();
    }

    @OnClick({R.id.wenben3})
    public void zhuboClick() {
        status = 1;
        pageno = 1;
        wenben1.setTextColor(Color.parseColor("#BBBBBB"));
        wenben3.setTextColor(Color.parseColor("#333333"));
        wenben3.setBackgroundResource(R.mipmap.bg_sy_dl);
        wenben1.setBackgroundColor(0);
        datas.clear();
        adapter.notifyDataSetChanged();
        getShareDate();
    }

    @OnClick(R.id.tv_qq)
    public void qqClick() {
        // Opens the address with ACTION_VIEW. If no app can handle it, startActivity throws, and
        // the catch shows a toast instead of crashing.
        try {
            String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请检测是否安装QQ");
        }
    }


    /**
     * Posts the current page number to the endpoint for the current tab.
     */
    public void getShareDate() {
        String url;
        if (status == 0)
            url = "http://203.0.113.10:8097/yuese-appserver-new/cashwithdrawl/getSharePeople";
        else
            url = "http://203.0.113.10:8097/yuese-appserver-new/cashwithdrawl/getSharaInfos";
        // Records the tab at request time; both callbacks compare it with the live status.
        final int reqStatus = status;
        OkHttpUtils.postJson(this)
                .url(url)
                .addParams("page", pageno)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A late failure from the old tab must not change the new tab's page
                        // counter or footer.
                        if (reqStatus != status) return;
                        showToast("网络异常");
                        // Undoes the raise done by load-more so that a retry asks for the same
                        // page; page 1 is never lowered.
                        if (pageno > 1) pageno--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (reqStatus != status) return;
                        if (resultBean.getCode().equals("0")) {
                            String data = resultBean.getData();
                            JSONObject jsonObject = JSON.parseObject(data);
                            // Reads data.list as an array of ShareInfoBean; a null or empty list
                            // means there are no more pages.
                            List<ShareInfoBean> list = JSON.parseArray(jsonObject.getString("list"), ShareInfoBean.class);
                            if (list != null && list.size() > 0) {
                                datas.addAll(list);
                                // Passes the whole collected list together with the tab, so the
                                // adapter can draw rows for that tab.
                                adapter.setData(datas, status);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // Any code other than "0" is handled like the end of the data, so the
                            // footer stops asking for more.
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }
}

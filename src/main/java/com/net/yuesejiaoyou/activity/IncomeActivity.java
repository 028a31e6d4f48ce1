/*
 * Lists billing records in a RecyclerView and chooses the data source from the intent's type
 * extra. Type 1 shows recharge orders fetched 20 per page: the adapter's load-more hook advances
 * page and appends the results to datas. Any other type makes one request for the income list,
 * keyed by the user id, and shows it without paging. getData is the single entry point; it
 * dispatches on type for the first load and for each later page.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.BillAdapter;
import com.net.yuesejiaoyou.bean.BillBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IncomeActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BillAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * One-based page number for recharge orders. It is raised before each load-more request and
     * lowered again if that request fails.
     */
    int page=1;

    private int type = 0;

    /**
     * Holds every recharge page loaded so far, because each successful page is appended here and
     * the whole list is handed to the adapter again.
     */
    List<BillBean> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type",0);
        if(type==1){
            tvTitle.setText("充值明细");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#F2F2F2")).build());
        adapter = new BillAdapter();
        recyclerView.setAdapter(adapter);
        if(type==1){
            // Only type 1 pages; for other types the load-more module gets no listener.
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                page++;
                getData();
            });
        }
        getData();
    }

    private void getData(){
        if(type==1){
            getRechargeData();
        }
        else{
            OkHttpUtils.post(this)
                    .url("http://203.0.113.1:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=shourumingxi")
                    .addParams("param1", getUid())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast("网络异常");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // An empty body leaves the list as it is, and no error is shown.
                            if(TextUtils.isEmpty(response)){
                                return;
                            }
                            List<BillBean> beans = JSON.parseArray(response, BillBean.class);
                            // The last parsed entry is never shown: five entries display four, and
                            // a one-entry reply displays nothing.
                            if(beans!=null&&beans.size()>1){
                                beans.remove(beans.size()-1);
                                //显示列表
                                adapter.setNewData(beans);
                            }

                        }
                    });
        }
    }

    private void getRechargeData(){
        OkHttpUtils.get(this)
                .url("http://203.0.113.1:8197/yuese.external/order/list")
                .addParams("currPage", page)
                .addParams("pageSize", 20)
                .addParams("payStatus", "已付款")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
                // Rolls back so a retry asks for the same page: if page 3 fails, page returns to 2
                // and the next load-more requests page 3 again.
                if (page > 1) page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if(resultBean.getCode().equals("0")){
                    JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                    String list = jsonObject.getString("list");
                    List<BillBean> beans = JSON.parseArray(list, BillBean.class);
                    // A non-empty page is appended and the adapter is told that more may follow;
                    // an empty page marks the end of the list.
                    if(beans!=null&&beans.size()>0){
                        datas.addAll(beans);
                        adapter.setNewData(datas);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    else{
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }

                }else{
                    // A non-zero code also ends paging, so no further pages are requested.
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_income;
    }

    @OnClick(R.id.bt_back)
    public void backClick(){
        finish();
    }
}

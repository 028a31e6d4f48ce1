/*
 * Shows a paged list of guard records, either for the id passed in the intent extra "id" or, when
 * that extra is empty, for the current user through a separate request. onCreate wires the list,
 * the load-more listener and the app bar listener, then asks for page 1. Both request paths write
 * into the shared datas list and the shared page counter. datas is handed to the adapter and
 * changed in place before notifyDataSetChanged. A first-page response also fills the three header
 * slots through initView.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.GuardListAdapter;
import com.net.yuesejiaoyou.bean.GuardBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GuardActivity extends BaseActivity {
    /**
     * Intent extra "id". When it is empty or missing, the user's own list is loaded, the ID labels
     * show zhuboId, and tapping an avatar opens a profile. Otherwise the list for this id is
     * loaded, the labels show kehuId, and avatar taps do nothing.
     */
    private String id;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_head_1)
    ImageView ivHead1;
    @BindView(R.id.iv_head_2)
    ImageView ivHead2;
    @BindView(R.id.iv_head_3)
    ImageView ivHead3;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_name_3)
    TextView tvName3;
    @BindView(R.id.tv_id_1)
    TextView tvId1;
    @BindView(R.id.tv_id_2)
    TextView tvId2;
    @BindView(R.id.tv_id_3)
    TextView tvId3;
    @BindView(R.id.tv_count_1)
    TextView tvCount1;
    @BindView(R.id.tv_count_2)
    TextView tvCount2;
    @BindView(R.id.tv_count_3)
    TextView tvCount3;

    @BindView(R.id.toolbar)
    Toolbar commonTitleTb;

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.bt_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private GuardListAdapter adapter;

    /**
     * 1-based page number sent with every request. Load-more raises it first, and each failure
     * path lowers it again, so after a failure it names the last page that loaded.
     */
    int page = 1;
    /**
     * Rows shown by the adapter; its first three entries also feed the header.
     */
    List<GuardBean> datas = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_guard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        id = getIntent().getStringExtra("id");

        // Rows are separated by light grey dividers that are inset 61dp on one side and 0 on the
        // other.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#F6F6F6"))
                .margin(Tools.dp2px(this, 61), 0)
                .build());

        // The adapter takes the same list that the callbacks clear and fill.
        adapter = new GuardListAdapter(datas, id);
        adapter.addChildClickViewIds(R.id.item_head);
        // Only taps on R.id.item_head reach this lambda. this.adapter is used because the lambda's
        // first parameter shadows the field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(TextUtils.isEmpty(id))
                UserActivity.startAction(this, "" + this.adapter.getItem(position).getZhuboId());
        });
        recyclerView.setAdapter(adapter);
        // page is raised before the request and lowered again if it fails, so a retry asks for
        // the same page. Only page 1 replaces the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page ++;
            getDatas();
        });

        // Title bar switches to dark icons/text once the header is mostly collapsed
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 (fully expanded) leaves the colours as they were. For example, -300
            // keeps the white icon and text, while -800 switches them to #333333.
            if(verticalOffset != 0) {
                if(verticalOffset > -700) {
                    ivBack.setImageResource(R.mipmap.btn_fh_white);
                    tvTitle.setTextColor(Color.WHITE);
                    tvRight.setTextColor(Color.WHITE);
                }
                else {
                    ivBack.setImageResource(R.mipmap.btn_fh_black);
                    tvTitle.setTextColor(Color.parseColor("#333333"));
                    tvRight.setTextColor(Color.parseColor("#333333"));
                }
            }
        });

        // First load: page is still 1, so the response replaces datas and fills the header.
        getDatas();
    }

    /**
     * Picks the request by id: an empty id calls getMyDatas, and any other id queries the list for
     * that zhuboId.
     */
    private void getDatas() {
        if(TextUtils.isEmpty(id))
            getMyDatas();
        else {
            OkHttpUtils
                    .postJson(this)
                    .url("http://203.0.113.10:8097/yuese-appserver-new/guard/list")
                    .addParams("zhuboId", Integer.parseInt(id))
                    .addParams("page", page)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();

                            // The empty view is attached only once, on error or on any response,
                            // and the adapter shows it while datas is empty.
                            if (!adapter.hasEmptyView())
                                adapter.setEmptyView(R.layout.view_empty);
                        }

                        @Override
                        public void onResponse(HttpBean resultBean) {
                            super.onResponse(resultBean);
                            // Only the code "0" counts as success; any other code is handled like
                            // a network failure.
                            if (resultBean.getCode().equals("0")) {

                                // The data string is parsed as a JSON object, and its "list"
                                // member is parsed into GuardBean items; list is null when that
                                // member is absent.
                                String data = JSON.parseObject(resultBean.getData()).getString("list");
                                List<GuardBean> list = JSON.parseArray(data, GuardBean.class);

                                // Clearing only on page 1 makes a first-page load replace old
                                // rows, while later pages append.
                                if (page == 1)
                                    datas.clear();
                                // An empty or null page ends load-more for good. A non-empty page
                                // only completes this round.
                                if (list != null && list.size() > 0) {
                                    datas.addAll(list);
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                } else
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                // The header is rebuilt only from a first-page response, since
                                // later pages do not change datas 0 to 2.
                                if (page == 1)
                                    initView();
                                adapter.notifyDataSetChanged();
                            } else {
                                page--;
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            if (!adapter.hasEmptyView())
                                adapter.setEmptyView(R.layout.view_empty);
                        }
                    });
        }
    }

    /**
     * Loads the current user's list. No zhuboId is sent, and the same page, clear and header rules
     * apply. On error it does not attach the empty view.
     */
    private void getMyDatas() {
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/guard/queryKehuGuard")
                .addParams("page", page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        page--;
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            String data = JSON.parseObject(resultBean.getData()).getString("list");
                            // The local datas shadows the field, so the field is reached as
                            // GuardActivity.this.datas.
                            List<GuardBean> datas = JSON.parseArray(data, GuardBean.class);

                            if (page == 1)
                                GuardActivity.this.datas.clear();
                            if (datas != null && datas.size() > 0) {
                                GuardActivity.this.datas.addAll(datas);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else
                                adapter.getLoadMoreModule().loadMoreEnd();
                            if (page == 1)
                                initView();
                            adapter.notifyDataSetChanged();
                        } else {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Fills header slots 1 to 3 from datas 0 to 2. Slots with no entry are left as they are: with
     * two entries, slot 3 keeps whatever it showed before.
     */
    private void initView() {
        if(datas.size() > 0) {
            GuardBean t = datas.get(0);
            ImageUtils.loadHead(t.getHeadUrl(), ivHead1);
            tvName1.setText(t.getNickName());
            // With an empty id, the label shows the entry's zhuboId, otherwise its kehuId; for
            // example, a kehuId of 1024 shows "ID:1024".
            tvId1.setText("ID:" + (TextUtils.isEmpty(id)?t.getZhuboId():t.getKehuId()));
            tvCount1.setText(String.valueOf(t.getGuardNum()));
            Tools.setDrawableLeft(tvCount1, R.mipmap.icon14_shb_shz2);
        }
        if(datas.size() > 1) {
            GuardBean t = datas.get(1);
            ImageUtils.loadHead(t.getHeadUrl(), ivHead2);
            tvName2.setText(t.getNickName());
            tvId2.setText("ID:" + (TextUtils.isEmpty(id)?t.getZhuboId():t.getKehuId()));
            tvCount2.setText(String.valueOf(t.getGuardNum()));
            Tools.setDrawableLeft(tvCount2, R.mipmap.icon14_shb_shz2);
        }
        if(datas.size() > 2) {
            GuardBean t = datas.get(2);
            ImageUtils.loadHead(t.getHeadUrl(), ivHead3);
            tvName3.setText(t.getNickName());
            tvId3.setText("ID:" + (TextUtils.isEmpty(id)?t.getZhuboId():t.getKehuId()));
            tvCount3.setText(String.valueOf(t.getGuardNum()));
            Tools.setDrawableLeft(tvCount3, R.mipmap.icon14_shb_shz2);
        }
    }

    @Override
    public int statusBarColor() {
        // Transparent colour resource for the status bar.
        return R.color.transparent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void helpClick() {
        // The right-hand title text opens GuardInfoActivity.
        startActivity(GuardInfoActivity.class);
    }

    @OnClick(R.id.iv_head_1)
    public void head1Click() {
        // The size check stops an index error when fewer entries than slots exist. A profile opens
        // only when id is empty.
        if(datas != null && datas.size() >= 1)
            if(TextUtils.isEmpty(id))
                UserActivity.startAction(this, "" + datas.get(0).getZhuboId());
    }

    @OnClick(R.id.iv_head_2)
    public void head2Click() {
        if(datas != null && datas.size() >= 2)
            if(TextUtils.isEmpty(id))
                UserActivity.startAction(this, "" + datas.get(1).getZhuboId());
    }

    @OnClick(R.id.iv_head_3)
    public void head3Click() {
        if(datas != null && datas.size() >= 3)
            if(TextUtils.isEmpty(id))
                UserActivity.startAction(this, "" + datas.get(2).getZhuboId());
    }

}

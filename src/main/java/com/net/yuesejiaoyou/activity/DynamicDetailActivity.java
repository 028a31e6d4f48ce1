/*
 * Shows one dynamic passed in through the intent as a list header above a paged list of its
 * comments, and lets the user post a comment and toggle a like. onCreate reads the "dynamic" extra
 * and builds the adapter. It then calls initHead to add the header and getDatas to load page 1.
 * The load-more listener advances curPage before each further fetch. Page 1 replaces datas and
 * later pages append to it, while a failed fetch rolls curPage back. dynamicBean is read by every
 * request and changed in place by the like toggle.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.CommentAdapter;
import com.net.yuesejiaoyou.bean.CommentBean;
import com.net.yuesejiaoyou.bean.DynamicBean;
import com.net.yuesejiaoyou.bean.FeedPhotoModel;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.ShareManager;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.widget.FeedGridView;
import com.net.yuesejiaoyou.widget.GiftDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DynamicDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pop_edit)
    EditText editText;

    private CommentAdapter adapter;
    /**
     * 1-based page number sent with each comment fetch; it is raised before a load-more request
     * and lowered again if that request fails, so a retry asks for the same page.
     */
    int curPage = 1;
    /**
     * Backing list handed to the adapter once; it is only cleared and appended to, never replaced,
     * so the adapter keeps seeing it.
     */
    List<CommentBean> datas = new ArrayList<>();
    DynamicBean dynamicBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step dereferences this bean, so the launching intent must carry a "dynamic"
        // extra.
        dynamicBean = (DynamicBean) getIntent().getSerializableExtra("dynamic");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(datas);
        adapter.addChildClickViewIds(R.id.head);
        recyclerView.setAdapter(adapter);
        // Runs when the list scrolls to its end; the increment happens first because getDatas
        // sends curPage as it stands.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            curPage++;
            getDatas();
        });
        // Must come after the adapter is created, since initHead ends by adding its view as the
        // adapter's header.
        initHead();
        getDatas();
    }

    @OnClick(R.id.left_img)
    public void backClick(){
        finish();
    }

    @OnClick(R.id.new_comment)
    public void commentClick(){
        String str = editText.getText().toString();
        // Empty input stops here with a toast and sends no request.
        if(TextUtils.isEmpty(str)){
            showToast("请输入评论信息");
            return;
        }
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/yuese-appserver-new/userdynamiccomment/save")
                .addParams("dynamicId",dynamicBean.getId())
                .addParams("content",str)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean response) {
                // The message is shown either way; only success clears the input, and the comment
                // list and header count are left as they are.
                if (response.getCode().equals("0")) {
                    showToast(response.getMsg());
                    editText.setText("");
                }else{
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Inflates the dynamic's layout once, fills it from dynamicBean and wires its like, share and
     * gift actions before attaching it as the list header.
     */
    private void initHead() {
        View view = View.inflate(this,R.layout.item_textdynamic,null);
        BaseViewHolder helper = new BaseViewHolder(view);
        ImageUtils.loadImage(dynamicBean.getHeadUrl(),(ImageView) helper.getView(R.id.item_head));
        helper.setText(R.id.item_nick,dynamicBean.getNickName());
        // The creation time is reformatted from the given pattern and followed by the poster's ID
        // on the same line.
        helper.setText(R.id.item_id,Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss",dynamicBean.getCreateTime())+"  ID:"+dynamicBean.getUserId());
        helper.setText(R.id.item_content,dynamicBean.getContent());
        helper.setText(R.id.item_pinlun,String.valueOf(dynamicBean.getCommentNum()));
        helper.setText(R.id.item_dianzan,String.valueOf(dynamicBean.getZanNum()));
        helper.setVisible(R.id.ll_comment,true);
        // An isZan of 0 selects the first drawable and any other value selects the second.
        Tools.setDrawableLeft((TextView) helper.getView(R.id.item_dianzan),dynamicBean.getIsZan()==0 ?R.mipmap.btn20_ck_dz:R.mipmap.btn20_ck_dz2);
        // A null or empty picture field hides the photo grid entirely.
        if(TextUtils.isEmpty(dynamicBean.getPicUrl())){
            helper.setGone(R.id.item_dynamic_photo,true);
        }else {
            FeedGridView gridview  = helper.getView(R.id.item_dynamic_photo);
            gridview.setVisibility(View.VISIBLE);
            List<FeedPhotoModel> imgsModels = new ArrayList<>();
            // picture urls are stored comma separated
            String[] strings = dynamicBean.getPicUrl().split(",");
            // Each comma-separated entry becomes one grid cell, so "a.jpg,b.jpg" yields two
            // models.
            for (int i = 0; i < strings.length; i++) {
                FeedPhotoModel photoModel = new FeedPhotoModel(strings[i]);
                imgsModels.add(photoModel);
            }
            gridview.setPhotoAdapter(imgsModels);
            gridview.setOnItemClickLishener((parent1, view1, position, id) -> {
                Intent intent = new Intent(this,PictureViewActivity.class);
                // The viewer receives the whole URL array plus the tapped index, so it can open at
                // that picture.
                intent.putExtra("images", (Serializable) strings);
                intent.putExtra("position",position);
                startActivity(intent);
            });

        }
        view.findViewById(R.id.item_dianzan).setOnClickListener(v -> dianzanClick(v));
        view.findViewById(R.id.item_share).setOnClickListener(v -> {
            new ShareManager(this).showSharePop();
        });
        view.findViewById(R.id.item_shipin).setOnClickListener(v -> {
            new GiftDialog(this,dynamicBean.getUserId()).setLishener((giftId, giftPrice, name, anim, giftImgUrl) -> {

            }).show();
        });
        adapter.addHeaderView(view);
    }

    /**
     * Chooses the like or cancel endpoint from the current isZan, so the request always asks for
     * the opposite of the present state.
     */
    private void dianzanClick(View view) {
        OkHttpUtils.postJson(this).url(dynamicBean.getIsZan() == 0
                        ? "http://203.0.113.10:8097/yuese-appserver-new/userdynamiczan/dianZan"
                        : "http://203.0.113.10:8097/yuese-appserver-new/userdynamiczan/cancelZan")
                .addParams("dynamicId",dynamicBean.getId())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean response) {
                if (response.getCode().equals("0")) {
                    showToast(response.getMsg());
                    // toggle the like state and adjust the count accordingly
                    dynamicBean.setIsZan(dynamicBean.getIsZan() ==0?1:0);
                    dynamicBean.setZanNum(dynamicBean.getIsZan() ==0 ? dynamicBean.getZanNum()-1 : dynamicBean.getZanNum()+1);
                    ((TextView) view).setText(String.valueOf(dynamicBean.getZanNum()));
                    Tools.setDrawableLeft((TextView) view,dynamicBean.getIsZan()==0 ?R.mipmap.ic_dianzan:R.mipmap.ic_dianzan_d);
                }else{
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Fetches one page of comments for the dynamic, and reports to the load-more module whether
     * more pages remain or the request failed.
     */
    private void getDatas() {
        OkHttpUtils.get(this).url("http://203.0.113.10:8097/yuese-appserver-new/userdynamiccomment/getListByDynamicId")
                .addParams("dynamicId",dynamicBean.getId())
                .addParams("page",curPage)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
                // Page 1 is never decremented, so curPage stays at least 1.
                if(curPage > 1){
                    curPage--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(HttpBean response) {
                if (response.getCode().equals("0")) {
                    List<CommentBean> list = JSON.parseArray(response.getData(),CommentBean.class);
                    // Page 1 replaces the list, so the first load and any repeat of page 1 do not
                    // duplicate comments.
                    if(curPage == 1){
                        datas.clear();
                    }
                    // A null or empty page still refreshes the view, because page 1 may just have
                    // cleared datas, and it then marks the list as having no more pages.
                    if(list !=null && list.size()>0){
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }else {
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    showToast(response.getMsg());
                    // A non-zero code is handled like a network error: the page number is rolled
                    // back and the load is marked failed so it can be retried.
                    if(curPage > 1){
                        curPage--;
                    }
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }
}

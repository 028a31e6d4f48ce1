/*
 * Collects the user's rating of a finished video call: like or dislike plus up to four impression
 * tags. onCreate reads the room, host ID, gift spend and free flag from the intent; if room or
 * host is missing it goes back to MainActivity, otherwise getLabelData fetches the call details
 * and tag choices and initView fills the header, cost text and tag grid. commitClick joins the
 * checked tags, and saveEvalue posts them with the choice held in pp and the recordId taken in
 * initView. On success a chat text summing up the rating goes to the host and the screen closes.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.base.MyObserver;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.CallCommentAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.Tag;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.im.data.RongManager;
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CallCommentActivity extends BaseActivity {

    @BindView(R.id.headpic)
    ImageView ivHead;
    @BindView(R.id.nickname)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.txt1)
    TextView tvTime;
    @BindView(R.id.txt2)
    TextView tvCharge;
    @BindView(R.id.tv_liwu_charge)
    TextView tvGiftCharge;

    @BindView(R.id.like)
    TextView tvLike;
    @BindView(R.id.dislike)
    TextView tvDislike;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String roomId;//房间号
    private String userId;//对方ID
    private boolean free;//通话是否免费
    /**
     * Gift spend passed in by the caller; defaults to 0 and is shown as is.
     */
    private int giftNum;//礼物消耗
    private CallCommentAdapter callCommentAdapter;
    /**
     * Call record ID taken from the details response in initView; it stays null until that
     * succeeds and is sent back with the rating.
     */
    private String recordId;


    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.like)
    public void likeClick() {
        // Highlights like and greys dislike, then records the choice that is sent as isLike.
        tvLike.setTextColor(Color.parseColor("#FF92E7"));
        tvDislike.setTextColor(Color.parseColor("#DADADA"));
        Tools.setDrawableTop(tvLike, R.mipmap.btn40_thpj_xh2);
        Tools.setDrawableTop(tvDislike, R.mipmap.btn40_thpj_bxh1);
        pp = "like";
    }

    @OnClick(R.id.dislike)
    public void dislikeClick() {
        tvLike.setTextColor(Color.parseColor("#DADADA"));
        tvDislike.setTextColor(Color.parseColor("#B0A1B2"));
        Tools.setDrawableTop(tvLike, R.mipmap.btn40_thpj_xh1);
        Tools.setDrawableTop(tvDislike, R.mipmap.btn40_thpj_bxh2);
        pp = "dislike";
    }

    @OnClick(R.id.besure)
    public void commitClick() {
        String evalue = "";
        String evalues = "";
        // Builds two strings from the checked tags: evalue for the server, as name@color items
        // separated by 卍, and evalues for the chat text, as quoted names separated by a full-width
        // comma. With tags A/red and B/blue they become A@red卍B@blue and “A”，“B”.
        List<Tag> checkList = callCommentAdapter.getCheckTag();
        for (Tag tag : checkList) {
            evalue = evalue + tag.getRecord() + "@" + tag.getColor() + "卍";
            evalues = evalues + "“" + tag.getRecord() + "”，";
        }
        // Nothing is submitted when no tag is checked; otherwise the one-character trailing
        // separator is cut from each string first.
        if (!TextUtils.isEmpty(evalue)) {
            evalue = evalue.substring(0, evalue.length() - 1);
            evalues = evalues.substring(0, evalues.length() - 1);
            saveEvalue(evalue, evalues);
        }
    }

    /**
     * Defaults to like, so submitting without touching either button rates the call as liked.
     */
    String pp = "like";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomId");
        userId = intent.getStringExtra("zhuboId");
        giftNum = intent.getIntExtra("giftNum", 0);
        free = intent.getBooleanExtra("free", false);
        // Both IDs are needed by the requests below; without them the task is cleared and
        // MainActivity is started fresh.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId)) {
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("getusered", true);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else
            getLabelData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_call_comment;
    }

    private void getLabelData() {
        // The host ID must be numeric text, since it is parsed to int for the request; a failed or
        // rejected request closes the screen because there is nothing to rate.
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/app-server/evaluatelist/getEvaluateInfo")
                .addParams("roomId", roomId)
                .addParams("zhuboId", Integer.parseInt(userId))
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
                finish();
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0"))
                    initView(resultBean.getData());
                else finish();
            }
        });
    }

    private void initView(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        JSONObject videoInfo = jsonObject.getJSONObject("videoInfo");
        String photo = videoInfo.getString("photo");
        String price = videoInfo.getString("price");
        String nickname = videoInfo.getString("nickname");
        recordId = videoInfo.getString("recordId");
        int time = videoInfo.getIntValue("time");
        // Cost text is shown only when a price came back; it is minutes times price, with a VIP
        // discount where it applies.
        if (!TextUtils.isEmpty(price)) {
            double aDouble = Double.parseDouble(price);
            tvTime.setText("通话: " + time + " 分钟");
            if (UserManager.getIsVip()) {
                // The discount depends on the user's level, which is fetched asynchronously, so
                // for VIPs the cost text is filled in later by the observer.
                UserManager.getExp(false, new MyObserver<UserExp>() {
                    @Override
                    public void onPost(UserExp result) {
                        if (result != null && result.getVipLevel() >= 5) {
                            // Level 7 and up pays 80%, levels 5 and 6 pay 90%, lower levels pay
                            // full price; e.g. 10 minutes at 2.5 with level 6 shows 22.5. A free
                            // call shows one call card used instead of coins.
                            double discount = 0.9;
                            if (result.getVipLevel() >= 7)//VIP等级
                                discount = 0.8;
                            tvCharge.setText(!free ? "花费: " + (time * aDouble * discount) + "被窝币" : "花费1张通话卡");
                        } else {
                            tvCharge.setText(!free ? "花费: " + (time * aDouble) + "被窝币" : "花费1张通话卡");
                        }
                    }
                }, this);
            } else tvCharge.setText(free ? "花费1张通话卡" : "花费: " + (time * aDouble) + "被窝币");
        }

        tvName.setText(nickname);
        tvId.setText("ID:" + userId);
        ImageUtils.loadImage(photo, ivHead);
        tvGiftCharge.setText("消费：" + giftNum + "币");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        List<Tag> list = new ArrayList<>();
        // Each label becomes a Tag with its name and colour; these are the choices in the
        // four-column grid.
        JSONArray labs = jsonObject.getJSONArray("labs");
        for (int i = 0; i < labs.size(); i++) {
            JSONObject object = labs.getJSONObject(i);
            Tag bean = new Tag();
            bean.setRecord(object.getString("labName"));
            bean.setColor(object.getString("labcolor"));
            list.add(bean);
        }

        callCommentAdapter = new CallCommentAdapter(list);

        // Unchecking is always allowed; checking another tag is ignored once four are already
        // checked, which keeps the counter text at most 4/4.
        callCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Tag tag = (Tag) callCommentAdapter.getData().get(position);
            if (tag.isIs_check())
                tag.setIs_check(false);
            else {
                if (callCommentAdapter.getCheckTag().size() >= 4) {
                    return;
                }
                tag.setIs_check(true);
            }
            tvCount.setText("留下您的印象评价吧(" + callCommentAdapter.getCheckTag().size() + "/4):");
            callCommentAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(callCommentAdapter);
    }

    private void saveEvalue(String evalue, String evalues) {
        // Both IDs are parsed to int here as well, so getUid() must also return numeric text.
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/app-server/evaluatelist/save")
                .addParams("dvId", Integer.parseInt(userId))
                .addParams("userId", Integer.parseInt(getUid()))
                .addParams("plValue", evalue)
                .addParams("isLike", pp)
                .addParams("recordId", recordId)
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (!"0".equals(resultBean.getCode())) {
                    showToast(resultBean.getMsg());
                    return;
                }
                // Once the server accepts the rating, the same tags go to the host as a chat text
                // prefixed with like or dislike, and the screen then closes.
                sendPtMsgText(pp.equals("dislike") ? "视频评价：不喜欢，" + evalues : "视频评价：喜欢，" + evalues);
                finish();
            }
        });
    }

    void sendPtMsgText(String ptMsg) {
        RongManager.senTextMsg(ptMsg, userId);
    }
}

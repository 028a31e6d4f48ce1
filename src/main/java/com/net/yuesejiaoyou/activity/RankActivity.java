/*
 * Shows a ranking screen with four boards (set by the tv_meili, tv_tuhao, tv_hot and tv_score tabs
 * as topType 1 to 4) and three date ranges (day, month and all, as dateType 1, 2 and 4). A tab
 * click restyles the tabs, sets topType and re-runs the handler of the current date button. A date
 * handler styles the date buttons, sets dateType and calls getDatas. getDatas fetches the ranking,
 * stores it in list, hands it to the adapter and fills the top-three slots through initView. An
 * AppBarLayout offset listener switches the tabs between a light and a dark palette and records
 * which one is active in isBlack, which the tab handlers read.
 */
package com.net.yuesejiaoyou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.adapter.RankAdapter;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RankActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar commonTitleTb;
    @BindView(R.id.bt_back)
    ImageView ivBack;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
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
    @BindView(R.id.tv_meili)
    TextView tvBeaty;
    @BindView(R.id.tv_tuhao)
    TextView tvMoney;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_count_2)
    TextView tvCount2;
    @BindView(R.id.tv_count_3)
    TextView tvCount3;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built with the starting topType; every later setDatas call passes the current topType again,
     * so the adapter follows tab changes.
     */
    RankAdapter adapter;
    /**
     * Latest ranking from the server, null until the first successful response. initView and the
     * three head click handlers index into it directly, while row clicks read the adapter instead.
     */
    private List<UserBean> list;
    /**
     * Board selector: 1, 2, 3 or 4, set only by beatyClick, montyClick, hotClick and scoreClick.
     * It picks the endpoint in getDatas, the count text in initView and what a click opens.
     */
    int topType = 3;
    /**
     * Sent as the last path segment for board 4 and as "mold" for the others. The tab handlers
     * treat any value other than 1 or 2 as the all range and call allClick.
     */
    int dateType = 1;  //1日 2月 4历史
    /**
     * True once the app bar has collapsed to an offset of -700 or below. Tab clicks use it to pick
     * the dark (#333333/#BBBBBB) or light (#FFFFFF/#99FFFFFF) palette, so a new tab matches the
     * current scroll state.
     */
    boolean isBlack = false;
    @Override
    protected int getContentView() {
        return R.layout.activity_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so binding must already be done by
        // then.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#F2F2F2")).build());
        adapter=new RankAdapter(topType);
        recyclerView.setAdapter(adapter);
        // Board 4 rows do nothing. Board 2 rows open a conversation only when isZhubo() is true.
        // Rows on every other board open the user's profile. The head click handlers apply the
        // same rules to the top three.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if(topType==4){//积分不可点
                return;
            }
            if(topType==2){
                if(isZhubo()){
                    UserBean user_data= (UserBean) adapter.getItem(position);

                    ConversationActivity.startAction(getContent(),user_data.getNickname(),""+user_data.getUid());
                }
            }else {
                UserActivity.startAction(this,""+((UserBean)adapter.getItem(position)).getUid());
            }

        });
        // Restyles the selected tab and the back button as the app bar scrolls. Only the selected
        // tab's bottom drawable is set here, because the tab handlers already cleared the others.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // At offset 0 nothing changes, so the styling and isBlack stay as they were after the
            // last nonzero offset.
            if(verticalOffset==0){
                //AppBarLayout展开时不处理
            }else if(verticalOffset>-700){
                ivBack.setImageResource(R.mipmap.btn_fh_white);
                if (topType==1){//美丽榜
                    tvBeaty.setTextColor(Color.parseColor("#FFFFFF"));
                    Tools.setDrawableBottom(tvBeaty,R.mipmap.icon3_phb_bg);
                    tvMoney.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvHot.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvScore.setTextColor(Color.parseColor("#99FFFFFF"));
                }else if (topType==2){//土豪榜
                    tvMoney.setTextColor(Color.parseColor("#FFFFFF"));
                    Tools.setDrawableBottom(tvMoney,R.mipmap.icon3_phb_bg);
                    tvBeaty.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvHot.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvScore.setTextColor(Color.parseColor("#99FFFFFF"));
                }else if (topType==3){
                    tvHot.setTextColor(Color.parseColor("#FFFFFF"));
                    Tools.setDrawableBottom(tvHot,R.mipmap.icon3_phb_bg);
                    tvBeaty.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvMoney.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvScore.setTextColor(Color.parseColor("#99FFFFFF"));
                }else if(topType==4){
                    tvScore.setTextColor(Color.parseColor("#FFFFFF"));
                    Tools.setDrawableBottom(tvScore,R.mipmap.icon3_phb_bg);
                    tvBeaty.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvHot.setTextColor(Color.parseColor("#99FFFFFF"));
                    tvMoney.setTextColor(Color.parseColor("#99FFFFFF"));
                }
                isBlack=false;
            }else {
                ivBack.setImageResource(R.mipmap.btn_fh_black);
                if (topType==1){//美丽榜
                    tvBeaty.setTextColor(Color.parseColor("#333333"));
                    Tools.setDrawableBottom(tvBeaty,R.mipmap.icon3_phb_bg2);
                    tvMoney.setTextColor(Color.parseColor("#BBBBBB"));
                    tvHot.setTextColor(Color.parseColor("#BBBBBB"));
                    tvScore.setTextColor(Color.parseColor("#BBBBBB"));
                }else if (topType==2){//土豪榜
                    tvMoney.setTextColor(Color.parseColor("#333333"));
                    Tools.setDrawableBottom(tvMoney,R.mipmap.icon3_phb_bg2);
                    tvBeaty.setTextColor(Color.parseColor("#BBBBBB"));
                    tvHot.setTextColor(Color.parseColor("#BBBBBB"));
                    tvScore.setTextColor(Color.parseColor("#BBBBBB"));
                }else if (topType==3){
                    tvHot.setTextColor(Color.parseColor("#333333"));
                    Tools.setDrawableBottom(tvHot,R.mipmap.icon3_phb_bg2);
                    tvBeaty.setTextColor(Color.parseColor("#BBBBBB"));
                    tvMoney.setTextColor(Color.parseColor("#BBBBBB"));
                    tvScore.setTextColor(Color.parseColor("#BBBBBB"));
                }else if(topType==4){
                    tvScore.setTextColor(Color.parseColor("#333333"));
                    Tools.setDrawableBottom(tvScore,R.mipmap.icon3_phb_bg2);
                    tvBeaty.setTextColor(Color.parseColor("#BBBBBB"));
                    tvMoney.setTextColor(Color.parseColor("#BBBBBB"));
                    tvHot.setTextColor(Color.parseColor("#BBBBBB"));
                }
                isBlack=true;
            }
        });
        // The first load uses topType 3 and dateType 1 without calling dayClick, so the date
        // buttons keep their layout styling until one is clicked.
        getDatas();
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    /**
     * Each call replaces list and the adapter data as a whole. A failed request or a nonzero code
     * only shows a toast and leaves the previous ranking on screen.
     */
    public void getDatas(){
        if(topType==4){//积分
            // The score board has its own GET endpoint, with the date range as a path segment, for
            // example .../census/2 for the month.
            OkHttpUtils.get(this).url("http://203.0.113.1:8197/yuese.external/adv/score/census/"+dateType)
                    .build().execute(new DialogCallback(this) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("网络异常");
                }

                @Override
                public void onResponse(HttpBean httpBean) {
                    // The code "0" marks success; on any other code the server's message is shown.
                    if(httpBean.getCode().equals("0")){
                        list = JSON.parseArray(httpBean.getData(), UserBean.class);
                        // A null result is shown as an empty ranking, and short results are shown
                        // as they are. The head clicks check the size of list.
                        if(list==null){
                            list = new ArrayList<>();
                        }
                        adapter.setDatas(list,topType);
                        initView();
                    }else {
                        showToast(httpBean.getMsg());
                    }
                }
            });
        }else {
            // Boards 1 to 3 share one POST endpoint, with the board in "type" and the range in
            // "mold".
            OkHttpUtils.postJson(this)
                    .url("http://203.0.113.1:8097/yuese-appserver-new/census/getInfo")
                    .addParams("type",topType)
                    .addParams("mold",dateType)
                    .build().execute(new DialogCallback(this) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("网络异常");
                }

                @Override
                public void onResponse(HttpBean httpBean) {
                    if(httpBean.getCode().equals("0")){
                        // Unlike the score endpoint, this response wraps the rows in a "list"
                        // field of the data object.
                        JSONObject object=JSON.parseObject(httpBean.getData());

                        list = JSON.parseArray(object.getString("list"), UserBean.class);
                        // A null parse result becomes an empty list, so initView and the adapter
                        // always receive a list.
                        if(list==null){
                            list = new ArrayList<>();
                        }
                        adapter.setDatas(list,topType);
                        initView();
                    }else {
                        showToast(httpBean.getMsg());
                    }
                }
            });
        }

    }

    /**
     * Fills podium slot n from list index n-1 only when the list is longer than n-1. For example,
     * a two-entry list fills slots 1 and 2 and clears slot 3.
     */
    private void initView(){

        if(list.size()>0){
            UserBean guardBean = list.get(0);
            ImageUtils.loadHead(guardBean.getPhoto(),ivHead1);
            tvName1.setText(guardBean.getNickname());
            tvId1.setText("ID:"+guardBean.getUid());
            // INVISIBLE rather than GONE keeps the slot's layout the same on boards 1 and 2, where
            // the count is hidden.
            tvCount1.setVisibility(topType==1||topType==2?View.INVISIBLE:View.VISIBLE);
            // Board 4 shows the score as a string; every other board shows the money field.
            tvCount1.setText(topType==4?String.valueOf(guardBean.getScore()):guardBean.getMoney());
            Tools.setDrawableLeft(tvCount1,topType==2?R.mipmap.icon14_phb_thz1:R.mipmap.icon14_phb_ml2);
        }else {
            ivHead1.setImageDrawable(null);
            tvName1.setText("");
            tvId1.setText("");
            tvCount1.setText("");
        }
        if(list.size()>1){
            UserBean guardBean = list.get(1);
            ImageUtils.loadHead(guardBean.getPhoto(),ivHead2);
            tvName2.setText(guardBean.getNickname());
            tvId2.setText("ID:"+guardBean.getUid());
            tvCount2.setVisibility(topType==1||topType==2?View.INVISIBLE:View.VISIBLE);
            tvCount2.setText(topType==4?String.valueOf(guardBean.getScore()):guardBean.getMoney());
            Tools.setDrawableLeft(tvCount2,topType==2?R.mipmap.icon14_phb_thz1:R.mipmap.icon14_phb_ml2);
        }else {
            ivHead2.setImageDrawable(null);
            tvName2.setText("");
            tvId2.setText("");
            tvCount2.setText("");
        }
        if(list.size()>2){
            UserBean guardBean = list.get(2);
            ImageUtils.loadHead(guardBean.getPhoto(),ivHead3);
            tvName3.setText(guardBean.getNickname());
            tvId3.setText("ID:"+guardBean.getUid());
            tvCount3.setVisibility(topType==1||topType==2?View.INVISIBLE:View.VISIBLE);
            tvCount3.setText(topType==4?String.valueOf(guardBean.getScore()):guardBean.getMoney());
            Tools.setDrawableLeft(tvCount3,topType==2?R.mipmap.icon14_phb_thz1:R.mipmap.icon14_phb_ml2);
        }else {
            ivHead3.setImageDrawable(null);
            tvName3.setText("");
            tvId3.setText("");
            tvCount3.setText("");
        }
    }

    @OnClick(R.id.bt_back)
    public void backClick(){
        finish();
    }

    @OnClick(R.id.iv_head_1)
    public void head1Click(){
        // Guards against a tap before the first response or when the ranking has fewer entries
        // than this slot.
        if(list==null || list.size()<1){
            return;
        }
        if(topType==4){//积分
            return;
        }
        // Board 2 opens a conversation instead of a profile, and only when isZhubo() is true;
        // otherwise the tap is ignored.
        if(topType==2){
            if(isZhubo()){
                UserBean user_data = list.get(0);

                ConversationActivity.startAction(getContent(),user_data.getNickname(),""+user_data.getUid());
            }
        }else {
            UserActivity.startAction(this,""+list.get(0).getUid());
        }
    }

    @OnClick(R.id.iv_head_2)
    public void head2Click(){
        // Needs at least two entries, because this slot shows list index 1.
        if(list==null || list.size()<2){
            return;
        }
        if(topType==4){//积分
            return;
        }
        if(topType==2){
            if(isZhubo()){
                UserBean user_data = list.get(1);

                ConversationActivity.startAction(this,user_data.getNickname(),""+user_data.getUid());
            }
        }else {
            UserActivity.startAction(this,""+list.get(1).getUid());
        }
    }

    @OnClick(R.id.iv_head_3)
    public void head3Click(){
        // Needs at least three entries, because this slot shows list index 2.
        if(list==null || list.size()<3){
            return;
        }
        if(topType==4){//积分
            return;
        }
        if(topType==2){
            if(isZhubo()){
                UserBean user_data = list.get(2);

                ConversationActivity.startAction(getContent(),user_data.getNickname(),""+user_data.getUid());
            }
        }else {
            UserActivity.startAction(this,""+list.get(2).getUid());
        }
    }

    /**
     * Switches to board 3: restyles the tabs in the palette isBlack selects, clears the other
     * tabs' underline drawables, sets the header background and reloads.
     */
    @OnClick(R.id.tv_hot)//人气
    public void hotClick(){
        if(isBlack){
            tvHot.setTextColor(Color.parseColor("#333333"));
            Tools.setDrawableBottom(tvHot,R.mipmap.icon3_phb_bg2);
            tvMoney.setTextColor(Color.parseColor("#BBBBBB"));
            tvScore.setTextColor(Color.parseColor("#BBBBBB"));
            tvBeaty.setTextColor(Color.parseColor("#BBBBBB"));
        }else {
            tvHot.setTextColor(Color.parseColor("#FFFFFF"));
            Tools.setDrawableBottom(tvHot,R.mipmap.icon3_phb_bg);
            tvMoney.setTextColor(Color.parseColor("#99FFFFFF"));
            tvScore.setTextColor(Color.parseColor("#99FFFFFF"));
            tvBeaty.setTextColor(Color.parseColor("#99FFFFFF"));
        }

        // Only the selected tab gets a bottom drawable above, so the other three are cleared here
        // to leave a single underlined tab.
        Tools.setNullDrawable(tvMoney);
        Tools.setNullDrawable(tvScore);
        Tools.setNullDrawable(tvBeaty);
        mAppBarLayout.setBackgroundResource(R.mipmap.bg_mlb2);
        // topType must change before the date handler runs, because that handler picks its button
        // background from topType and getDatas reads it.
        topType=3;
        // Re-runs the current date button's handler to keep the range while reloading for the new
        // board.
        if(dateType==1){
            dayClick();
        }else if(dateType==2){
            monthClick();
        }else {
            allClick();
        }
    }

    /**
     * Switches to board 4, whose rows and heads are not clickable and whose counts show scores.
     */
    @OnClick(R.id.tv_score)//积分
    public void scoreClick(){
        if(isBlack){
            tvScore.setTextColor(Color.parseColor("#333333"));
            Tools.setDrawableBottom(tvScore,R.mipmap.icon3_phb_bg2);
            tvMoney.setTextColor(Color.parseColor("#BBBBBB"));
            tvHot.setTextColor(Color.parseColor("#BBBBBB"));
            tvBeaty.setTextColor(Color.parseColor("#BBBBBB"));
        }else {
            tvScore.setTextColor(Color.parseColor("#FFFFFF"));
            Tools.setDrawableBottom(tvScore,R.mipmap.icon3_phb_bg);
            tvMoney.setTextColor(Color.parseColor("#99FFFFFF"));
            tvHot.setTextColor(Color.parseColor("#99FFFFFF"));
            tvBeaty.setTextColor(Color.parseColor("#99FFFFFF"));
        }
        Tools.setNullDrawable(tvMoney);
        Tools.setNullDrawable(tvHot);
        Tools.setNullDrawable(tvBeaty);
        mAppBarLayout.setBackgroundResource(R.mipmap.bg_mlb2);
        topType=4;
        if(dateType==1){
            dayClick();
        }else if(dateType==2){
            monthClick();
        }else {
            allClick();
        }
    }


    /**
     * Switches to board 1, with the same styling, background and reload steps as the other tab
     * handlers.
     */
    @OnClick(R.id.tv_meili)
    public void beatyClick(){
        if(isBlack){
            tvBeaty.setTextColor(Color.parseColor("#333333"));
            Tools.setDrawableBottom(tvBeaty,R.mipmap.icon3_phb_bg2);
            tvMoney.setTextColor(Color.parseColor("#BBBBBB"));
            tvHot.setTextColor(Color.parseColor("#BBBBBB"));
            tvScore.setTextColor(Color.parseColor("#BBBBBB"));
        }else {
            tvBeaty.setTextColor(Color.parseColor("#FFFFFF"));
            Tools.setDrawableBottom(tvBeaty,R.mipmap.icon3_phb_bg);
            tvMoney.setTextColor(Color.parseColor("#99FFFFFF"));
            tvHot.setTextColor(Color.parseColor("#99FFFFFF"));
            tvScore.setTextColor(Color.parseColor("#99FFFFFF"));
        }

        Tools.setNullDrawable(tvMoney);
        Tools.setNullDrawable(tvHot);
        Tools.setNullDrawable(tvScore);
        mAppBarLayout.setBackgroundResource(R.mipmap.bg_mlb2);
        topType=1;
        if(dateType==1){
            dayClick();
        }else if(dateType==2){
            monthClick();
        }else {
            allClick();
        }
    }

    /**
     * Switches to board 2, the only board with its own header background and blue date buttons.
     */
    @OnClick(R.id.tv_tuhao)
    public void montyClick(){
        if(isBlack){
            tvMoney.setTextColor(Color.parseColor("#333333"));
            Tools.setDrawableBottom(tvMoney,R.mipmap.icon3_phb_bg2);
            tvBeaty.setTextColor(Color.parseColor("#BBBBBB"));
            tvHot.setTextColor(Color.parseColor("#BBBBBB"));
            tvScore.setTextColor(Color.parseColor("#BBBBBB"));
        }else {
            tvMoney.setTextColor(Color.parseColor("#FFFFFF"));
            Tools.setDrawableBottom(tvMoney,R.mipmap.icon3_phb_bg);
            tvBeaty.setTextColor(Color.parseColor("#99FFFFFF"));
            tvHot.setTextColor(Color.parseColor("#99FFFFFF"));
            tvScore.setTextColor(Color.parseColor("#99FFFFFF"));
        }

        Tools.setNullDrawable(tvBeaty);
        Tools.setNullDrawable(tvHot);
        Tools.setNullDrawable(tvScore);
        // Set before the date handler below, so the selected date button gets bg_blue2 instead of
        // the red background.
        topType=2;
        mAppBarLayout.setBackgroundResource(R.mipmap.bg_thb2);
        if(dateType==1){
            dayClick();
        }else if(dateType==2){
            monthClick();
        }else {
            allClick();
        }
    }

    /**
     * Highlights the day button and dims the other two, then reloads the ranking with dateType 1.
     */
    @OnClick(R.id.tv_day)
    public void dayClick(){
        tvDay.setTextColor(Color.WHITE);
        tvMonth.setTextColor(Color.parseColor("#BBBBBB"));
        tvAll.setTextColor(Color.parseColor("#BBBBBB"));
        // Board 2 uses the blue background; every other board uses the red one.
        tvDay.setBackgroundResource(topType==2?R.drawable.bg_blue2:R.drawable.bg_ract_red);
        tvMonth.setBackgroundColor(Color.WHITE);
        tvAll.setBackgroundColor(Color.WHITE);
        // dateType must be stored before getDatas, which reads it for the request.
        dateType=1;
        getDatas();
    }

    @OnClick(R.id.tv_month)
    public void monthClick(){
        tvMonth.setTextColor(Color.WHITE);
        tvDay.setTextColor(Color.parseColor("#BBBBBB"));
        tvAll.setTextColor(Color.parseColor("#BBBBBB"));
        tvMonth.setBackgroundResource(topType==2?R.drawable.bg_blue2:R.drawable.bg_ract_red);
        tvDay.setBackgroundColor(Color.WHITE);
        tvAll.setBackgroundColor(Color.WHITE);
        dateType=2;
        getDatas();
    }

    @OnClick(R.id.tv_all)
    public void allClick(){
        tvAll.setTextColor(Color.WHITE);
        tvMonth.setTextColor(Color.parseColor("#BBBBBB"));
        tvDay.setTextColor(Color.parseColor("#BBBBBB"));
        tvAll.setBackgroundResource(topType==2?R.drawable.bg_blue2:R.drawable.bg_ract_red);
        tvMonth.setBackgroundColor(Color.WHITE);
        tvDay.setBackgroundColor(Color.WHITE);
        dateType=4;
        getDatas();
    }
}

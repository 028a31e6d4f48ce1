/*
 * Shows one host's profile inside a user page, filling labels, ratings, gift and guard sections
 * from a UserBean passed in at construction and from follow-up JSON posts keyed by that host's id.
 * onViewCreated binds the local fields, then starts the review, gift and guard requests, whose
 * callbacks overwrite or fill views when the server code is "0". A guard purchase runs from a
 * centered popup through a confirm dialog to a post, and on success re-fetches guard avatars and
 * user data. showWeixin reads a stored VIP flag and the is_guard state that the purchase flow
 * updates.
 */
package com.net.yuesejiaoyou.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.GiftDetailActivity;
import com.net.yuesejiaoyou.activity.GuardActivity;
import com.net.yuesejiaoyou.activity.GuardInfoActivity;
import com.net.yuesejiaoyou.activity.UserActivity;
import com.net.yuesejiaoyou.adapter.UserGiftAdapter;
import com.net.yuesejiaoyou.adapter.UserLabelAdapter;
import com.net.yuesejiaoyou.adapter.UserQinmiAdapter;
import com.net.yuesejiaoyou.bean.GuardBean;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.LabelBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.bean.UserGiftBean;
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.YDDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Profile-detail fragment; every request and click path reads zhubo_id, which is set only in
 * onViewCreated, so none of them should run before the view is created.
 */
public class UserInfoFragment extends BaseFragment {
    @BindView(R.id.text_view_evaluate_difference)
    TextView tvBad;
    @BindView(R.id.text_view_evaluate_good)
    TextView tvGood;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_qinmi)
    RecyclerView qinmiRecycler;
    /**
     * Four-column grid of received gifts, filled only by getGiftDatas.
     */
    private UserGiftAdapter userGiftAdapter;
    /**
     * Vertical list of review labels, filled only by evaluate.
     */
    private UserLabelAdapter userLabelAdapter;
    /**
     * Profile shown by this fragment; stays null when the no-argument constructor is used, and
     * some fields (weixin number, is_guard) are later updated in place by getUserData and the
     * guard flow.
     */
    private UserBean userinfo;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_logintime)
    TextView tvLoginTime;
    @BindView(R.id.tv_rating)
    TextView tvRating;
    @BindView(R.id.iv_guard_top1)
    ImageView ivTop1;
    @BindView(R.id.iv_guard_top2)
    ImageView ivTop2;
    @BindView(R.id.iv_guard_top3)
    ImageView ivTop3;
    @BindView(R.id.tv_callrate)
    TextView tvCallRate;
    @BindView(R.id.tv_gift)
    TextView tvGiftCount;
    @BindView(R.id.pj1)
    TextView tvPj1;
    @BindView(R.id.pj2)
    TextView tvPj2;
    @BindView(R.id.pj3)
    TextView tvPj3;
    @BindView(R.id.tv_guard)
    TextView tvGuard;
    /**
     * Host id as a string, parsed back with Integer.parseInt for each request; set to "0" when
     * there is no profile.
     */
    String zhubo_id;

    /**
     * Guard list from the latest getGuard response; only its first three entries are shown.
     */
    private List<GuardBean> guardBeans;

    /**
     * Leaves userinfo null, so onViewCreated sets zhubo_id to "0" and returns before binding any
     * view or sending any request.
     */
    public UserInfoFragment() {
    }

    /**
     * Keeps a reference to the caller's bean rather than a copy, so later setIs_guard and
     * setWeixin_num calls change the caller's object too.
     */
    public UserInfoFragment(UserBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Binds views in a fixed order: local profile fields first, then the network calls, whose
     * results may replace the review counts set here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a profile nothing below runs, including the adapters, so later adapter calls
        // from this fragment would find them null.
        if (userinfo == null) {
            zhubo_id = "0";
            return;
        }
        zhubo_id = userinfo.getId() + "";
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        userGiftAdapter = new UserGiftAdapter();
        recyclerView.setAdapter(userGiftAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        userLabelAdapter = new UserLabelAdapter();
        recyclerView1.setAdapter(userLabelAdapter);

        // 亲密度
        if (!userinfo.getLikep().equals("")) {
            // Splits the comma-separated likep string into one item per entry, e.g. "a,b,c" gives
            // three horizontal items; when likep is empty the recycler gets no adapter at all.
            String[] likeItems= userinfo.getLikep().split(",");
            qinmiRecycler.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
            qinmiRecycler.setAdapter(new UserQinmiAdapter(likeItems));
        }
        // 个人标签
        if (!TextUtils.isEmpty(userinfo.getImage_label())) {
            // Label string is a list of "name@color" entries separated by 卍, e.g.
            // "Cute@#FF6699卍Tall@#3399FF" puts "Cute" on a pink pill in tvPj1 and "Tall" on a blue
            // one in tvPj2; entries past the second are ignored.
            String[] pj = userinfo.getImage_label().split("卍");
            for (int i = 0; i < pj.length; i++) {
                // Entries without an '@' are skipped, but i still counts them, so a malformed
                // first entry leaves tvPj1 hidden while the second entry still goes to tvPj2.
                if (pj[i].split("@").length < 2) {
                    continue;
                }
                if (i == 0) {
                    String[] split = pj[i].split("@");
                    tvPj1.setVisibility(View.VISIBLE);
                    // mutate() gives this view its own drawable so recoloring does not change
                    // other views sharing the same background resource; the cast requires the
                    // layout background to be a GradientDrawable, and Color.parseColor throws
                    // IllegalArgumentException on a malformed color string.
                    GradientDrawable drawable = (GradientDrawable) tvPj1.getBackground().mutate();
                    int color = Color.parseColor(split[1]);
                    drawable.setColor(color);
                    // This one label is shortened to its first two characters, presumably to fit
                    // the pill; any other label is shown as sent.
                    if ("性感女神".equals(split[0])) {
                        tvPj1.setText("性感");
                    } else {
                        tvPj1.setText(split[0]);
                    }
                } else if (i == 1) {
                    String[] split = pj[i].split("@");
                    tvPj2.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = (GradientDrawable) tvPj2.getBackground().mutate();
                    int color = Color.parseColor(split[1]);
                    drawable.setColor(color);
                    if ("性感女神".equals(split[0])) {
                        tvPj2.setText("性感");
                    } else {
                        tvPj2.setText(split[0]);
                    }
                }
            }
        }
        //接听率
        Tools.appendText(tvCallRate, userinfo.getJieting(), "#333333");
        //最后登陆时间
        Tools.appendText(tvLoginTime, userinfo.getLoginTime(), "#333333");
        //身高
        Tools.appendText(tvHeight, userinfo.getHeight(), "#333333");
        //体重
        Tools.appendText(tvWeight, userinfo.getWeight(), "#333333");
        //星座
        Tools.appendText(tvStar, userinfo.getConstellation(), "#333333");
        //城市
        Tools.appendText(tvCity, userinfo.getCity(), "#333333");
        // Star score is stored in tenths: 45 becomes "* 4.5"; the leading '*' is only a
        // placeholder that the ImageSpan on range 0..1 draws over with the star icon.
        SpannableString edPriceString = new SpannableString("* " + String.valueOf(userinfo.getStar() / 10f));
        edPriceString.setSpan(new ImageSpan(getContext(), R.mipmap.icon_xj , ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors everything after the icon, including the space, e.g. " 4.5" in the example above.
        edPriceString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBF3D")), 1, edPriceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append keeps whatever caption text the layout already put in tvRating ahead of the
        // score.
        tvRating.append(edPriceString);
        //守护状态
        if (userinfo.getIs_guard() == 1) { // 不显示守护
            // INVISIBLE rather than GONE keeps the button's space so the surrounding layout does
            // not shift.
            tvGuard.setVisibility(View.INVISIBLE);
        }
        // The guard button is also hidden when the viewer is this host or is a host account,
        // whatever is_guard says.
        if (zhubo_id.equals(String.valueOf(getUid())) || isZhubo()) { // 不显示守护
            tvGuard.setVisibility(View.INVISIBLE);
        }
        //评价
        tvBad.setText(userinfo.getBad_num());
        // Counts from the profile are shown right away and replaced when the evaluate response
        // arrives.
        tvGood.setText(userinfo.getGood_num());
        // In test mode the label list is hidden and neither the review nor the gift request is
        // sent; the guard request below still runs in both modes.
        if (isTest()) {
            recyclerView1.setVisibility(View.GONE);
        } else {
            // 评价数据
            evaluate();
            // 礼物数据
            getGiftDatas();
        }
        // Also called again after a successful guard purchase so a new guard shows up among the
        // top avatars.
        getGuard();
    }



    /**
     * Posts for page 1 of the guard list and loads up to three head images into ivTop1..ivTop3 in
     * list order; with fewer than three guards the remaining image views keep their previous
     * content, and errors are ignored.
     */
    private void getGuard() {
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/guard/list")
                .addParams("zhuboId", Integer.parseInt(zhubo_id))
                .addParams("page", 1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            // Expects data to be a JSON object whose "list" field holds the guard
                            // array.
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            String list = jsonObject.getString("list");
                            guardBeans = JSON.parseArray(list, GuardBean.class);
                            if (guardBeans != null && guardBeans.size() > 0) {
                                if (guardBeans.size() > 0) {
                                    ImageUtils.loadHead(guardBeans.get(0).getHeadUrl(), ivTop1);
                                }
                                if (guardBeans.size() > 1) {
                                    ImageUtils.loadHead(guardBeans.get(1).getHeadUrl(), ivTop2);
                                }
                                if (guardBeans.size() > 2) {
                                    ImageUtils.loadHead(guardBeans.get(2).getHeadUrl(), ivTop3);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Re-fetches this host's profile and copies only weixin number and is_guard into the local
     * bean, then hands the whole fresh bean to the host activity; the cast requires the fragment
     * to sit in a UserActivity.
     */
    public void getUserData() {
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/process/userdata/getZhuboInfo")
                .addParams("zhuboId", userinfo.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }
                    @Override
                    public void onResponse(HttpBean resultBean){
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            String result = jsonObject.getString("result");
                            UserBean userBean = JSON.parseObject(result,UserBean.class);
                            userinfo.setWeixin_num(userBean.getWeixin_num());
                            userinfo .setIs_guard(userBean.getIs_guard() );
                            ((UserActivity) getActivity()).setUserInfo(userBean);
                        }
                    }
                });

    }

    @Override
    protected int getContentView() {
        // Layout holding every @BindView target above.
        return R.layout.fragment_userinfo;
    }

    @OnClick(R.id.iv_guard_list)
    public void guardListClick() { // 守护列表点击
        if (userinfo!=null) {
            Intent intent = new Intent(getContext(), GuardActivity.class);
            intent.putExtra("id",userinfo.getId()+"");
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_guard)
    public void guardClick() {
        // 弹窗
        showGuard("188");
    }

    /**
     * Builds the guard offer popup at screen width minus 40 dp; its confirm button leads to a
     * second confirmation dialog and then the guard post.
     */
    private void showGuard(String fee) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_guard, null, false);
        final PopupWindow popWindow = new PopupWindow(view,
                Tools.getScreenWidth(getActivity()) - Tools.dp2px(getActivity(),40),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView pop_help = view.findViewById(R.id.pop_help);
        // setFlags replaces all existing paint flags with the underline flag, which is why
        // anti-aliasing is switched back on in the next line.
        pop_help.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //下划线
        pop_help.getPaint().setAntiAlias(true);//抗锯齿

        TextView tvPrice = view.findViewById(R.id.tv_price);
        tvPrice.setText("守护值+" + fee + "(" + fee + "被窝币)");

        TextView tvTitle = view.findViewById(R.id.tv_title);
        SpannableString edPriceString = new SpannableString("送出[守护之心]即可成为她的守护");
        // Range 2..8 (end exclusive) covers the six bracketed characters of the gift name,
        // coloring them pink.
        edPriceString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3C95")), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(edPriceString);

        // Dismisses the popup before asking again, so only the dialog is on screen when the
        // request is sent.
        view.findViewById(R.id.pop_btn).setOnClickListener(v -> {
            popWindow.dismiss();
            YDDialog.Builder builder = new YDDialog.Builder(getActivity());
            builder.setMessage("是否守护该主播？");
            builder.setTitle("温馨提示");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Response code "0" marks this host as guarded locally and refreshes avatars
                    // and profile; "500" opens the recharge prompt; any other code shows the
                    // server message.
                    OkHttpUtils
                            .postJson()
                            .url("http://203.0.113.10:8097/yuese-appserver-new/guard/guardZhubo")
                            .addParams("zhuboId", Integer.parseInt(zhubo_id))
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
                                        showToast("守护成功");
                                        // Set locally right away so showWeixin can open the number
                                        // dialog even before getUserData returns.
                                        userinfo.setIs_guard(1);
                                        getGuard();
                                        //刷新守护状态
                                        getUserData();
                                    } else if (resultBean.getCode().equals("500")){
                                        Tools.showCharge(getContext());
                                    } else {
                                        showToast(resultBean.getMsg());
                                    }
                                }
                            });
                }
            })
                    .setNegativeButton("取消", null).show();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> popWindow.dismiss());
        pop_help.setOnClickListener(v -> startActivity(GuardInfoActivity.class));

        // 设置窗口点击事件可用
        popWindow.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup.
        popWindow.setFocusable(true);
        // 软键盘顶起弹窗
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // Android versions; the fully transparent color leaves the layout's own shape visible.
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Restores full brightness on any dismissal, whether by button, outside tap or back key,
        // undoing the 0.6 dim set just below.
        popWindow.setOnDismissListener(() -> Tools.backgroundAlpha(getActivity(), 1f));
        Tools.backgroundAlpha(getActivity(), 0.6f); //设置屏幕透明度
        popWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Smaller prompt with the host's photo, shown when a VIP user asks for the weixin number
     * without guarding; confirm chains into guardClick and so into the full guard popup.
     */
    private void showGuardDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_guard, null, false);
        final PopupWindow popWindow = new PopupWindow(view,
                Tools.getScreenWidth(getContext()) - Tools.dp2px(getContext(),52),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = view.findViewById(R.id.iv_head);
        ImageUtils.loadHead(userinfo.getPhoto(), imageView);
        view.findViewById(R.id.cancel).setOnClickListener(v -> popWindow.dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            popWindow.dismiss();
            guardClick();
        });
        // 设置窗口点击事件可用
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        // 软键盘顶起弹窗
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popWindow.setOnDismissListener(() -> Tools.backgroundAlpha(getActivity(), 1f));
        Tools.backgroundAlpha(getActivity(), 0.6f); //设置屏幕透明度
        popWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Both the gift-detail link and the more-news link open the same gift screen for this host.
     */
    @OnClick({R.id.tv_gift_detail,R.id.tv_morenews})
    public void giftDetailClick() { // 礼物详情
        Intent intent =new Intent(getContext(), GiftDetailActivity.class);
        intent.putExtra("userid",zhubo_id);
        startActivity(intent);
    }

    /**
     * Fetches review counts and labels; the counts always overwrite the ones set from the profile,
     * while the label list is replaced only when the response holds at least one label, so an
     * empty list leaves the adapter as it was.
     */
    public void evaluate() {
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/getZhuboLabAll")
                .addParams("zhuboId", Integer.parseInt(zhubo_id))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            tvBad.setText(jsonObject.getString("badNum"));
                            tvGood.setText(jsonObject.getString("goodNum"));
                            String list = jsonObject.getString("list");
                            List<LabelBean> labelBeans = JSON.parseArray(list, LabelBean.class);
                            if (labelBeans != null && labelBeans.size() > 0) {
                                userLabelAdapter.setNewData(labelBeans);
                            }
                        }
                    }
                });

    }

    /**
     * Fetches received gifts; the heading shows the server's total count, while the grid shows at
     * most the first four, e.g. a list of 7 gifts with count 7 reads "(7)" but displays four items
     * to fill one four-column row.
     */
    public void getGiftDatas() {
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/queryZhuboGiftInfo")
                .addParams("zhuboId", Integer.parseInt(zhubo_id))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (resultBean.getCode().equals("0")) {
                            JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                            tvGiftCount.setText("收到的礼物(" +jsonObject.getString("count")+")");
                            String list = jsonObject.getString("list");
                            List<UserGiftBean> userBeans = JSON.parseArray(list, UserGiftBean.class);
                            if (userBeans != null && userBeans.size() > 0) {
                                if(userBeans.size()>4){
                                    // subList returns a view of the parsed list, which is fine
                                    // here since nothing else keeps the full list.
                                    userBeans=userBeans.subList (0,4);
                                }
                                userGiftAdapter.setNewData(userBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Gates the host's weixin number twice: first the stored user_vip flag (missing counts as "0",
     * non-VIP), then is_guard on the local bean.
     */
    public void showWeixin() {
        // Loads preferences lazily from the host activity into the inherited field, so
        // getActivity() must not be null when this runs.
        if (sharedPreferences == null) {
            sharedPreferences =  getActivity().getSharedPreferences("Acitivity",Context.MODE_PRIVATE);
        }

        if(sharedPreferences==null){
            return;
        }

        String user_vip =  sharedPreferences.getString("user_vip",
                        "0");
        // Any stored value other than "0" counts as VIP.
        if (user_vip.equals("0")) {
            YDDialog.Builder builder = new YDDialog.Builder(getActivity());
            builder.setMessage("贵族才有查看权限");
            builder.setTitle("贵族专属特权");
            builder.setPositiveButton("领取贵族", (dialog, which) -> startActivity(UserVipActivity.class))
                    .setNegativeButton("继续单身", null).show();
            return;
        } else {

                // is_guard becomes 1 either from the profile, from a successful guard post, or
                // from getUserData; otherwise the user is sent to the guard prompt instead.
                if (userinfo.getIs_guard()==1) {
                    YDDialog.Builder builder = new YDDialog.Builder(getActivity());
                    builder.setMessage("微信号：" + userinfo.getWeixin_num())
                            .setTitle("查看微信")
                            .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //创建剪切板管理器
                                    ClipboardManager clipboard = (ClipboardManager) getActivity().
                                            getSystemService(Context.CLIPBOARD_SERVICE);
                                    //将String内容放进剪切板
                                    clipboard.setText(userinfo.getWeixin_num());
                                    // Copying uses the android.text ClipboardManager, whose
                                    // setText stores plain text in the system clipboard.
                                    showToast("已复制");
                                }
                            }).setNegativeButton("取消", null).show();
                }else {
                    showGuardDialog();
                }
            }
        }


}

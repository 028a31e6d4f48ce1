/*
 * Binds user cards for a list of men: a VIP marker, a greeting button whose background depends on
 * both the viewer's own VIP flag and the listed user's recharge total, an online icon beside the
 * nickname, ID, a relative last-login time, a level badge and a VIP-level icon.
 * dataStrToOtherFormat is static, so it can also be called from outside the adapter. The
 * constructor keeps the preferences handle and reads it again on every bind, so a changed user_vip
 * value shows on the next redraw.
 */
package com.net.yuesejiaoyou.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FindAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> implements LoadMoreModule {

    Context context;
    private final SharedPreferences sp;
    /**
     * Indexed by VIP level minus one, so levels 1 to 10 map to the ten icons in order.
     */
    private int[] vipIcon = {R.drawable.vip_icon1, R.drawable.vip_icon2,
            R.drawable.vip_icon3, R.drawable.vip_icon4, R.drawable.vip_icon5,
            R.drawable.vip_icon6, R.drawable.vip_icon7, R.drawable.vip_icon8,
            R.drawable.vip_icon9, R.drawable.vip_icon10};

    public FindAdapter(Context context, List<UserBean> datas) {
        super(R.layout.item_man_01066);
        this.context = context;
        sp = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        setNewInstance(datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // The marker shows only when isVip is 0; otherwise it is INVISIBLE.
        helper.setVisible(R.id.item_vip, item.getIsVip() == 0);
        // A viewer whose own stored user_vip is "0" (also the default when it is unset) always
        // sees hello_0. Otherwise the listed user's recharge total picks the background: 600 gives
        // hello_2, exactly 500 gives hello_1, and 0 or less gives hello_0.
        if (sp.getString("user_vip", "0").equals("0")) {
            helper.setBackgroundResource(R.id.zhichi, R.mipmap.hello_0);
        } else if (item.getRechargeAll() > 500) {
            helper.setBackgroundResource(R.id.zhichi, R.mipmap.hello_2);
        } else if (item.getRechargeAll() > 0) {
            helper.setBackgroundResource(R.id.zhichi, R.mipmap.hello_1);
        } else {
            helper.setBackgroundResource(R.id.zhichi, R.mipmap.hello_0);
        }
        // The status icon is drawn to the right of the nickname text instead of in a separate
        // view; codes 1 to 3 have their own icons, and every other value uses the last one.
        if (item.getOnline() == 1) {
            Tools.setDrawableRight((TextView) helper.getView(R.id.nickname),R.mipmap.icon_ckzl_zx);
        } else if (item.getOnline() == 2) {
            Tools.setDrawableRight((TextView) helper.getView(R.id.nickname),R.mipmap.icon_ckzl_ml);
        } else if (item.getOnline() == 3) {
            Tools.setDrawableRight((TextView) helper.getView(R.id.nickname),R.mipmap.icon_ckzl_wr);
        } else {
            Tools.setDrawableRight((TextView) helper.getView(R.id.nickname),R.mipmap.icon_ckzl_lx);
        }
        helper.setText(R.id.nickname, item.getNickname());
        helper.setText(R.id.tv_id, "ID:" + item.getId());
        helper.setText(R.id.tv_time, "最后登录：" + dataStrToOtherFormat(item.getLoginTime()));
        ImageUtils.loadImage(item.getPhoto(),helper.getView(R.id.headpic));
        int level = item.getOrdinaryLevel();
        helper.setText(R.id.levelNum,level + "");
        // Thresholds are checked from the top down: 75 gets the 61 badge, 45 the 41 badge, 20 the
        // 21 badge, and anything below 20, including negatives, the low badge.
        if (level >= 60){
            helper.setBackgroundResource(R.id.levelNum,R.drawable.level_icon_61);
        }else if (level >= 40){
            helper.setBackgroundResource(R.id.levelNum,R.drawable.level_icon_41);
        }else if (level >= 20){
            helper.setBackgroundResource(R.id.levelNum,R.drawable.level_icon_21);
        }else {
            helper.setBackgroundResource(R.id.levelNum,R.drawable.level_icon_low);
        }
        // A VIP experience of 0 hides the icon; any other value shows the icon for getVipLevel,
        // which must then lie between 1 and 10 for the array lookup.
        if (item.getVipExp() == 0) {
            helper.setGone(R.id.vipNum, true);
        } else {
            helper.setGone(R.id.vipNum, false);
            helper.setImageResource(R.id.vipNum, vipIcon[item.getVipLevel() - 1]);
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and rewrites it relative to the current date by
     * comparing calendar year, month and day-of-month. Only the formatting differs between cases;
     * the chosen pattern is always applied to the parsed instant.
     */
    public static String dataStrToOtherFormat(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(time);
            long timeMillSeconds = date.getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year1 = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, but only equality is tested, so that does not matter
            // here.
            int moth1 = calendar.get(Calendar.MONTH);
            int day1 = calendar.get(Calendar.DAY_OF_MONTH);
            // A fresh instance holds the current time; the fields read from the parsed date are
            // already saved above.
            calendar = Calendar.getInstance();
            int year2 = calendar.get(Calendar.YEAR);
            int moth2 = calendar.get(Calendar.MONTH);
            int day2 = calendar.get(Calendar.DAY_OF_MONTH);
            SimpleDateFormat format_new = null;
            if (year1 == year2) {
                if (moth1 == moth2) {
                    // Day differences are only counted within the same month. For example, day 3
                    // against today's day 5 gives "2天前", while the last day of the previous month
                    // against day 1 falls through to "MM月dd日". A future day gives a negative
                    // difference and also ends up there.
                    if (day2 - day1 == 0) {
                        format_new = new SimpleDateFormat(
                                "今天 HH:mm");
                    } else if (day2 - day1 == 1) {
                        // "天" and "前" are not pattern letters, so this pattern prints the text
                        // literally, with no date fields.
                        format_new = new SimpleDateFormat("1天前");
                    } else if (day2 - day1 == 2) {
                        format_new = new SimpleDateFormat("2天前");
                    } else {
                        format_new = new SimpleDateFormat(
                                "MM月dd日");
                    }
                } else {
                    format_new = new SimpleDateFormat(
                            "MM月dd日");
                }
            } else {
                format_new = new SimpleDateFormat(
                        "MM月dd日");
            }
            return format_new.format(timeMillSeconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException; the unparsed input is returned unchanged, so a bad
        // string shows as-is.
        return time;
    }
}

/*
 * Fills recommendation cards for users: an online status icon, the nickname, an optional city
 * before the ID, the answer rate, the per-minute price and a cover image. A flag read once from
 * the "Acitivity" preferences at construction decides whether the rate, price, call and video
 * controls are hidden. Chat, call and video taps go through the child click listener, and
 * LoadMoreModule supports paging.
 */
package com.net.yuesejiaoyou.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class TuijianAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> implements LoadMoreModule {
    Context context;
    private final SharedPreferences sharedPreferences;
    private final String control;

    public TuijianAdapter(Context context, List<UserBean> datas) {
        super(R.layout.item_tuijian);
        this.context = context;
        sharedPreferences = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        // Read once, so a later change to the stored control value only takes effect in a new
        // adapter. When the key is missing, the default does not match "0", so the controls stay
        // shown.
        control = sharedPreferences.getString("control", "");
        setNewData(datas);
        addChildClickViewIds(R.id.iv_chat, R.id.iv_call, R.id.iv_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // Online values 1, 2 and 3 each have their own status icon, and every other value,
        // including 0, falls through to icon_ckzl_lx.
        if (item.getOnline() == 1) {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_zx);
        } else if (item.getOnline() == 2) {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_ml);
        } else if (item.getOnline() == 3) {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_wr);
        } else {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_lx);
        }

        helper.setText(R.id.tv_home_nickname, item.getNickname());
        if (TextUtils.isEmpty(item.getCity())) {
            helper.setText(R.id.tv_id, "ID:" + item.getId());
        } else {
            helper.setText(R.id.tv_id, item.getCity() + " ID:" + item.getId());
        }
        helper.setText(R.id.tv_rating, "接通率" + item.getJieting());
        helper.setText(R.id.tv_price, "每分钟" + item.getPrice() + "币");

        // The first entry of the comma-separated pictures list becomes the cover; for example
        // "p1.jpg,p2.jpg" uses p1.jpg. With no pictures, the profile photo is used instead.
        if (TextUtils.isEmpty(item.getPictures())) {
            ImageUtils.loadImage(item.getPhoto(), (ImageView) helper.getView(R.id.sd_home_avatar_img));
        } else {
            ImageUtils.loadImage(item.getPictures().split(",")[0], (ImageView) helper.getView(R.id.sd_home_avatar_img));
        }

        // These views are made invisible and convert never restores them, which holds only because
        // control is fixed for the adapter.
        if (control.equals("0")) {
            helper.setVisible(R.id.tv_rating, false);
            helper.setVisible(R.id.tv_price, false);
            helper.setVisible(R.id.iv_call, false);
            helper.setVisible(R.id.iv_video, false);
        }

        addChildClickViewIds(R.id.iv_chat, R.id.iv_call, R.id.iv_video);

    }

}

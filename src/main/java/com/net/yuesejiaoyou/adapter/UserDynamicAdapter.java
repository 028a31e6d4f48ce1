/*
 * Draws a user's video tiles: a cover image, a lock badge that depends on the pay state, a review
 * overlay, and the like count.
 */
package com.net.yuesejiaoyou.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Videoinfo;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class UserDynamicAdapter extends BaseQuickAdapter<Videoinfo, BaseViewHolder> implements LoadMoreModule {


    public UserDynamicAdapter(List<Videoinfo> datas) {
        super(R.layout.item_userdynamic);
        setNewData(datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Videoinfo item) {
        // An ispay of 0 shows no badge and a plain cover. An ispay of 1 shows the lock badge and
        // loads the cover through loadTransformImage. Any other value shows the unlock badge with
        // a plain cover.
        if (item.getIspay() == 0) {
            helper.setGone(R.id.iv_lock, true);
            ImageUtils.loadImage(item.getVideoPhoto(), (ImageView) helper.getView(R.id.iv_cover));
        } else if (item.getIspay() == 1) {
            helper.setGone(R.id.iv_lock, false);
            helper.setImageResource(R.id.iv_lock, R.drawable.videopay_lock);
            ImageUtils.loadTransformImage(item.getVideoPhoto(), (ImageView) helper.getView(R.id.iv_cover));
        } else {
            helper.setGone(R.id.iv_lock, false);
            helper.setImageResource(R.id.iv_lock, R.drawable.videopay_unlock);
            ImageUtils.loadImage(item.getVideoPhoto(), (ImageView) helper.getView(R.id.iv_cover));
        }

        // Runs after the pay branch, so when there is no video cover, the profile photo replaces
        // it through loadTransformImage whatever the pay state.
        if (TextUtils.isEmpty(item.getVideoPhoto())) {
            ImageUtils.loadTransformImage(item.getPhoto(), (ImageView) helper.getView(R.id.iv_cover));
        }

        // Status 0 shows the review overlay, and any other status keeps it invisible.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.findpage_list_item_examine_rl, true);
        } else {
            helper.setVisible(R.id.findpage_list_item_examine_rl, false);
        }

        helper.setText(R.id.follow_tv,item.getLikeNum());

    }
}

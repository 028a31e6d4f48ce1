/*
 * Shows a user's photos as covers with status badges.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.PhotoBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

public class UserPhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public UserPhotoAdapter() {
        super(R.layout.item_userphoto);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        ImageUtils.loadImage(item.getPicUrl(), (ImageView) helper.getView(R.id.iv_cover));
        // Status 1 shows tv_status and status 3 shows tv_home. Every other status leaves both
        // invisible, so at most one badge appears.
        helper.setVisible(R.id.tv_status, item.getStatus() == 1);
        helper.setVisible(R.id.tv_home, item.getStatus() == 3);
    }
}

/*
 * Shows received gifts as an icon with a multiplier, such as x3 for a count of 3. The constructor
 * sets no list, so the data is supplied later through the base adapter.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.UserGiftBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

public class UserGiftAdapter extends BaseQuickAdapter<UserGiftBean, BaseViewHolder> {

    public UserGiftAdapter() {
        super(R.layout.item_usergift);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGiftBean item) {
        ImageUtils.loadHead(item.getGiftPhoto(), (ImageView) helper.getView(R.id.item_image));
        helper.setText(R.id.item_text, "x" + item.getCount());
    }


}

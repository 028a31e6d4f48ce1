/*
 * Renders BlackBean rows from item_black, showing the nickname and a head image loaded through
 * ImageUtils.loadHead; LoadMoreModule lets the list page in more entries.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.BlackBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

public class BlackAdapter extends BaseQuickAdapter<BlackBean, BaseViewHolder> implements LoadMoreModule {
    public BlackAdapter() {
        super(R.layout.item_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackBean item) {
        helper.setText(R.id.name, item.getNickName());
        ImageUtils.loadHead(item.getHeadUrl(), (ImageView) helper.getView(R.id.touxiang));
    }
}

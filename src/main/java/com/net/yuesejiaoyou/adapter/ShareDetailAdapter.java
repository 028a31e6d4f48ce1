/*
 * Binds each UserBean into an item_sharedetail row: the nickname, a reward line built from
 * getAbleMoney(), and the avatar loaded through ImageUtils.loadHead.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.ArrayList;

public class ShareDetailAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {


    public ShareDetailAdapter() {
        super(R.layout.item_sharedetail);
        // Starts from an empty ArrayList rather than no list, so rows can be added later without
        // first supplying data.
        setNewData(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_money,"奖励"+item.getAbleMoney()+"被窝币");
        ImageUtils.loadHead(item.getPhoto(), (ImageView) helper.getView(R.id.touxiang));
    }


}

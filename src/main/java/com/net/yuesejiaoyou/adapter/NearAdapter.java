/*
 * Fills each row of a load-more list of users with a status icon, avatar, nickname, ID with
 * distance, weight and height. It also exposes the call button to the adapter's child-click
 * listener. The list passed to the constructor becomes the adapter's data, and convert rebinds a
 * row each time it is shown.
 */
package com.net.yuesejiaoyou.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class NearAdapter extends BaseQuickAdapter<RecommendGirlItem, BaseViewHolder> implements LoadMoreModule {


    public NearAdapter(Context mContext, List<RecommendGirlItem> datas) {
        super(R.layout.item_near);
        setNewData(datas);
        // Registering item_call lets a child-click listener set on the adapter receive taps on the
        // call button of any row.
        addChildClickViewIds(R.id.item_call);

    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendGirlItem item) {
        // Codes 1, 2 and 3 each pick their own status drawable; any other value, such as 0, falls
        // through to the offline icon.
        if (item.getOnline() == 1) {
            holder.setImageResource(R.id.item_status, R.drawable.zt_zaixian);
        } else if (item.getOnline() == 2) {
            holder.setImageResource(R.id.item_status, R.drawable.zt_zailiao);
        } else if (item.getOnline() == 3) {
            holder.setImageResource(R.id.item_status, R.drawable.zt_wurao);
        } else {
            holder.setImageResource(R.id.item_status, R.drawable.zt_lixian);
        }

        ImageUtils.loadHead(item.getPhoto(), (ImageView) holder.getView(R.id.item_head));
        holder.setText(R.id.item_nick, item.getNickname());
        holder.setText(R.id.item_id, "ID：" + item.getUserId() + " | 距离：" + item.getDistance() + "km");
        holder.setText(R.id.item_weight, "体重：" + item.getWeight());
        holder.setText(R.id.item_height, "身高：" + item.getHeight());
        holder.setVisible(R.id.item_vip, false);
        addChildClickViewIds(R.id.item_call);

        if (UserManager.isTest()) {
            holder.setVisible(R.id.item_call, false);
        }

    }


}

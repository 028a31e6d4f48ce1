/*
 * Shows map search results of type PoiInfo, one row per entry with its name and address, and marks
 * one row by position as chosen; setCheck moves that position and rebinds the rows, and getCheck
 * returns the entry at that position.
 */
package com.net.yuesejiaoyou.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;

public class LocationAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    int check = 0;

    public LocationAdapter() {
        super(R.layout.item_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.item_name, item.getName());
        helper.setText(R.id.item_addr, item.getAddress());
        helper.setVisible(R.id.item_check, getData().indexOf(item) == check);
    }

    public void setCheck(int check) {
        this.check = check;
        notifyDataSetChanged();
    }

    public PoiInfo getCheck() {
        // An empty list gives null instead of an index lookup.
        if (getItemCount() == 0) return null;
        return getItem(check);
    }

}

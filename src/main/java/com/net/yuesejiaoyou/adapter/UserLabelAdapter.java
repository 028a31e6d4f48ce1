/*
 * Lists labels with their name, their count as text, and the same count as the fill of a progress
 * bar.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.LabelBean;

public class UserLabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public UserLabelAdapter() {
        super(R.layout.item_userlabel);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        helper.setText(R.id.item_name, item.getLabName());
        helper.setText(R.id.item_count, item.getCount() + "");
        ProgressBar progressBar = helper.getView(R.id.item_pro);
        // ProgressBar clamps the count to its own range, so a count above the bar's maximum shows
        // as a full bar.
        progressBar.setProgress(item.getCount());
    }
}

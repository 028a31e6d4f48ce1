/*
 * Lists withdrawal records from BillBean: the status, the time, and the cash amount labelled in
 * the coin unit.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.BillBean;
import com.net.yuesejiaoyou.utils.Tools;

public class TixianAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {

    public TixianAdapter() {
        super(R.layout.item_tixian);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
        helper.setText(R.id.item_status, "提现状态：" + item.getStatus());
        helper.setText(R.id.item_time, item.getTime());
        helper.setText(R.id.item_num, "提现金额：");
        // item_num is set to the fixed label first, so appendText adds the amount after it, with
        // the colour string passed alongside.
        Tools.appendText((TextView) helper.getView(R.id.item_num), item.getCash() + "被窝币", "#EE82EE");
    }
}

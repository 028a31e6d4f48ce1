/*
 * Binds the recharge package grid: coin amount and price text, selected or unselected styling from
 * the bean's select flag, and a bonus label for certain prices. Which item is selected is kept on
 * the beans themselves, so changing the selection means updating the flags and rebinding the rows.
 */
package com.net.yuesejiaoyou.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.RechargeBean;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.item_coin, item.getV_num() + "被窝币");
        helper.setText(R.id.item_money, item.getPrice() + "元");
        // The selected package gets the red background and light text; every other package gets
        // the gray background and dark text.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.item_bg, R.drawable.bg_red4);
            helper.setTextColor(R.id.item_coin, Color.WHITE);
            helper.setTextColor(R.id.item_money, Color.parseColor("#AAFFFFFF"));
        } else {
            helper.setBackgroundResource(R.id.item_bg, R.drawable.bg_gray4);
            helper.setTextColor(R.id.item_coin, Color.parseColor("#111111"));
            helper.setTextColor(R.id.item_money, Color.parseColor("#BBBBBB"));
        }
        // Prices are compared as exact strings, so only "100", "200", "520" and "888" get a bonus
        // label; "100.0" would not match, and a null price throws.
        if (item.getPrice().equals("100")) {
            helper.setText(R.id.item_zhengsong, "赠送1个月贵族");
            helper.setVisible(R.id.item_zhengsong, true);
        } else if (item.getPrice().equals("200")) {
            helper.setText(R.id.item_zhengsong, "赠送3个月贵族");
            helper.setVisible(R.id.item_zhengsong, true);
        } else if (item.getPrice().equals("520")) {
            helper.setText(R.id.item_zhengsong, "赠送12个月贵族");
            helper.setVisible(R.id.item_zhengsong, true);
        } else if (item.getPrice().equals("888")) {
            helper.setText(R.id.item_zhengsong, "赠送24个月贵族");
            helper.setVisible(R.id.item_zhengsong, true);
        } else {
            // INVISIBLE rather than GONE, so packages without a bonus keep the same height as
            // those with one.
            helper.setVisible(R.id.item_zhengsong, false);
        }
    }
}

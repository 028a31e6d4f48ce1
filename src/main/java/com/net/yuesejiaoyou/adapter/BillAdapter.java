/*
 * Renders bill rows from item_bill in two forms: an account record with an avatar, or a recharge
 * record, which is chosen whenever the pay type is non-empty. LoadMoreModule lets the list page in
 * more rows.
 */
package com.net.yuesejiaoyou.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.BillBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> implements LoadMoreModule {
    public BillAdapter() {
        super(R.layout.item_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillBean item) {
        // An empty pay type selects the account-record form; the label falls back from type to
        // status to nickname, and the first non-empty value wins.
        if (TextUtils.isEmpty(item.getPayType())) {
            if (!TextUtils.isEmpty(item.getType())) {
                helper.setText(R.id.tujing, item.getType());
            } else if (!TextUtils.isEmpty(item.getStatus())) {
                helper.setText(R.id.tujing, item.getStatus());
            } else if (!TextUtils.isEmpty(item.getNickname())) {
                helper.setText(R.id.tujing, item.getNickname());
            }

            if (!TextUtils.isEmpty(item.getTime())) {
                helper.setText(R.id.shijian, item.getTime());
            }
            helper.setGone(R.id.touxiang, false);
            ImageUtils.loadHead(item.getPhoto(), (ImageView) helper.getView(R.id.touxiang));
            // The amount comes from num, else money, else cash. A type containing "积分" gets the
            // "积分" suffix and anything else gets "被窝币", e.g. num "50" with such a type shows
            // "50积分".
            if (!TextUtils.isEmpty(item.getNum())) {
                if(!TextUtils.isEmpty(item.getType()) && item.getType().contains("积分")){
                    helper.setText(R.id.jine, item.getNum() + "积分");
                }else {
                    helper.setText(R.id.jine, item.getNum() + "被窝币");
                }
            } else if (!TextUtils.isEmpty(item.getMoney())) {
                if(!TextUtils.isEmpty(item.getType()) && item.getType().contains("积分")){
                    helper.setText(R.id.jine, item.getMoney() + "积分");
                }else {
                    helper.setText(R.id.jine, item.getMoney() + "被窝币");
                }
            } else if (!TextUtils.isEmpty(item.getCash())) {
                if(!TextUtils.isEmpty(item.getType()) && item.getType().contains("积分")){
                    helper.setText(R.id.jine, item.getCash() + "积分");
                }else {
                    helper.setText(R.id.jine, item.getCash() + "被窝币");
                }
            }
        } else {
            // Recharge rows hide the avatar and show the pay type joined with the pay item, the
            // pay time, and the price followed by "元".
            helper.setGone(R.id.touxiang, true);
            helper.setText(R.id.tujing, item.getPayType() + item.getPayWhat());
            helper.setText(R.id.shijian, "充值时间：" + item.getPayTime());
            helper.setText(R.id.jine, item.getPayPrice() + "元");
        }

    }
}

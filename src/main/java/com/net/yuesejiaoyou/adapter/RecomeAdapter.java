/*
 * Binds coin transaction records: avatar, nickname, full time and a shortened time, the
 * transaction type, and an amount labeled as income or expense. Which field is empty decides the
 * direction, because income uses money and expense uses num.
 */
package com.net.yuesejiaoyou.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Bills_01165;
import com.net.yuesejiaoyou.utils.ImageUtils;

public class RecomeAdapter extends BaseQuickAdapter<Bills_01165, BaseViewHolder> {

    public RecomeAdapter() {
        super(R.layout.my_v_yangshi_01165);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bills_01165 item) {
        ImageUtils.loadHead(item.getPhoto(), helper.getView(R.id.touxiang));
        helper.setText(R.id.nickname, item.getNickname());
        helper.setText(R.id.time, item.getTime());
        // Takes the first ten characters, which is the date part when the time starts with a
        // yyyy-MM-dd value; a string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        String str1 = item.getTime().substring(0, 10);
        helper.setText(R.id.time2, str1);
        helper.setText(R.id.type, item.getType() + ": ");
        // An empty or null num marks the record as income and shows money; any other value marks
        // it as an expense and shows num.
        if (TextUtils.isEmpty(item.getNum())) {
            helper.setText(R.id.shouzhi, "我的被窝币收入");
            helper.setText(R.id.shouzhi2, "收入金额");
            helper.setText(R.id.pay, item.getMoney());
            helper.setText(R.id.pay2, item.getMoney() + "被窝币");
        } else {
            helper.setText(R.id.shouzhi, "我的被窝币支出");
            helper.setText(R.id.shouzhi2, "支出金额");
            helper.setText(R.id.pay, item.getNum());
            helper.setText(R.id.pay2, item.getNum() + "被窝币");
        }
    }
}

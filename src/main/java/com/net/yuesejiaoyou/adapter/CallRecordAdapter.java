/*
 * Renders call history rows from item_callrecord. The isZhubo flag passed to the constructor
 * chooses which side's ID is shown and whether the amount is labeled as income or as spending.
 */
package com.net.yuesejiaoyou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Phone_01162;

public class CallRecordAdapter extends BaseQuickAdapter<Phone_01162, BaseViewHolder> implements LoadMoreModule {
    public CallRecordAdapter(boolean isZhubo) {
        super(R.layout.item_callrecord);

        this.isZhubo = isZhubo;
    }

    boolean isZhubo = false;

    @Override
    protected void convert(BaseViewHolder helper, Phone_01162 item) {

        // Type 1 is labeled a video call and any other type a voice call, with the room id
        // appended.
        helper.setText(R.id.tv_callid, (item.getType() == 1 ? "视频通话" : "语音通话") + item.getRoomId());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_nick, "对方昵称：" + item.getNickname());
        // A num of "0" is shown as unanswered in place of the status duration.
        helper.setText(R.id.tv_calltime, "通话时长：" + (item.getNum().equals("0") ? "未接听" : item.getStatus()));
        helper.setText(R.id.tv_id, "对方ID：" + (isZhubo ? item.getUserId() : item.getZhuboId()));

        if (isZhubo) {
            try {
                // The amount is num times the per-unit price, using the audio price for type 2 and
                // the plain price otherwise, e.g. num 3 at price 2.5 shows 7.5; any parse failure
                // shows 0.
                double p = Double.parseDouble(item.getType() == 2 ? item.getAudioPrice() : item.getPrice());
                int m = Integer.parseInt(item.getNum());

                helper.setText(R.id.tv_price, "通话收益：" + (m * p) + "被窝币");
            } catch (Exception e) {
                helper.setText(R.id.tv_price, "通话收益：" + " 0被窝币");
            }
        } else {
            try {
                double p = Double.parseDouble(item.getType() == 2 ? item.getAudioPrice() : item.getPrice());
                int m = Integer.parseInt(item.getNum());

                helper.setText(R.id.tv_price, "通话开销：" + (m * p) + "被窝币");
            } catch (Exception e) {
                helper.setText(R.id.tv_price, "通话开销：" + " 0被窝币");
            }
        }


    }
}

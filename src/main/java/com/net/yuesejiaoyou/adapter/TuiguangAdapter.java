/*
 * Binds invitation records in one of two modes chosen by setData. Mode 0 shows the invitee's
 * avatar, nickname and ID, plus the memo and an invite time. Any other mode hides those views and
 * writes a sentence built from the record type instead. Paging is left to LoadMoreModule.
 */
package com.net.yuesejiaoyou.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.ShareInfoBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class TuiguangAdapter extends BaseQuickAdapter<ShareInfoBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on every bind, so change it only through setData, which sets it before handing over the
     * list.
     */
    int type = 0;

    public TuiguangAdapter() {
        super(R.layout.item_tuiguang);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareInfoBean item) {
        if (type == 0) {
            helper.setGone(R.id.touxiang, false);
            helper.setGone(R.id.tv_id, false);
            helper.setGone(R.id.tv_content, true);
            helper.setGone(R.id.nicheng, false);
            ImageUtils.loadImage(item.getTargetHead(), (ImageView) helper.getView(R.id.touxiang));
            helper.setText(R.id.nicheng, item.getTargetNick());
            helper.setText(R.id.tv_id, "ID:" + item.getTargetId());
            helper.setText(R.id.tv_info, item.getMemo());
            try {
                // For a time shaped yyyy-MM-dd HH:mm:ss, dropping the first five and last three
                // characters leaves MM-dd HH:mm. A null time, or one shorter than eight
                // characters, throws, and the catch then leaves tv_time unset.
                helper.setText(R.id.tv_time, "邀请时间：" + item.getCreateTime().substring(5, item.getCreateTime().length() - 3));
            }catch (Exception e){

            }
        } else {
            helper.setGone(R.id.touxiang, true);
            helper.setGone(R.id.tv_id, true);
            helper.setGone(R.id.nicheng, true);
            helper.setGone(R.id.tv_content, false);
            String info;
            // Type 1 reads as a registration, 2 as a recharge of getNum() yuan, and any other
            // value as a withdrawal.
            if (item.getType() == 1) {
                info = "邀请 “用户：" + item.getTargetId() + "” 成功注册";
                helper.setText(R.id.tv_content, info);
            } else if (item.getType() == 2) {
                info = "邀请 “用户：" + item.getTargetId() + "” 成功充值" + item.getNum() + "元";
                helper.setText(R.id.tv_content, info);
            } else {
                info = "邀请 “用户：" + item.getTargetId() + "” 成功提现" + item.getNum() + "元";
                helper.setText(R.id.tv_content, info);
            }
            helper.setText(R.id.tv_info, item.getMemo());

            try {
                helper.setText(R.id.tv_time,item.getCreateTime().substring(5, item.getCreateTime().length() - 3));
            }catch (Exception e){

            }

        }
    }

    public void setData(List<ShareInfoBean> datas, int type) {
        // The mode is stored before setNewData so that the rows bound by the refresh already use
        // it.
        this.type = type;
        setNewData(datas);
    }

}

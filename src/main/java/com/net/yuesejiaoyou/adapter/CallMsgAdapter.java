/*
 * Lists call messages as text rows from item_callmsg and adds a gift image when a message names a
 * known gift. setGift supplies the gift list that both hasGift and getPrice search; until it is
 * given a non-empty list, no row shows an image and every price is 0.
 */
package com.net.yuesejiaoyou.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.GiftBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class CallMsgAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> implements LoadMoreModule {
    public CallMsgAdapter() {
        super(R.layout.item_callmsg);

    }

    @Override
    protected void convert(BaseViewHolder helper, CharSequence item) {
        helper.setText(R.id.item_text, item);
        String giftUrl = hasGift(item.toString());
        if (TextUtils.isEmpty(giftUrl)) {
            helper.setGone(R.id.item_img, true);
        } else {
            helper.setGone(R.id.item_img, false);
            ImageUtils.loadHead(giftUrl, (ImageView) helper.getView(R.id.item_img));
        }


    }

    List<GiftBean> giftBeans;

    public void setGift(List<GiftBean> giftBeans) {
        this.giftBeans = giftBeans;
    }

    /**
     * Matches a gift by its name in square brackets anywhere in the message, e.g. "sent [Rose]"
     * matches a gift named Rose. The first match in list order wins, and an empty string means no
     * gift.
     */
    private String hasGift(String msg) {
        String giftUrl = "";
        if (giftBeans == null || giftBeans.size() == 0) {
            return giftUrl;
        }
        for (GiftBean giftBean : giftBeans) {
            String name = "[" + giftBean.getName() + "]";
            if (msg.contains(name)) {
                return giftBean.getPhoto();
            }
        }
        return giftUrl;
    }

    /**
     * Unlike hasGift, this requires the whole message to equal the bare gift name; an exception
     * anywhere in the loop, such as an unparsable price, yields 0.
     */
    public int getPrice(String msg) {
        if (giftBeans == null || giftBeans.size() == 0 || TextUtils.isEmpty(msg)) {
            return 0;
        }
        try {
            for (GiftBean giftBean : giftBeans) {
                String name = giftBean.getName();
                if (msg.equals(name)) {
                    return Integer.parseInt(giftBean.getPrice());
                }
            }
        } catch (Exception e) {

        }

        return 0;
    }
}

/*
 * Binds user cards for a discovery list, showing an online-status icon, nickname, a price and
 * rating line, and a cover picture chosen from the user's photos. The isFree flag and the
 * "control" preference are both fixed when the adapter is built and apply to every row. The
 * constructor hands the first list to the base adapter, and LoadMoreModule lets it page in more.
 */
package com.net.yuesejiaoyou.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.PhotoBean;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class Find2Adapter extends BaseQuickAdapter<UserBean, BaseViewHolder> implements LoadMoreModule {
    Context context;
    boolean isFree = false;
    private final SharedPreferences sharedPreferences;
    private final String control;

    public Find2Adapter(Context context, List<UserBean> datas, boolean isFree) {
        super(R.layout.listvie_item_01066);
        this.context = context;
        this.isFree = isFree;
        sharedPreferences = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        // Read once here, so a later change to the stored value only takes effect in a new
        // adapter; the default is an empty string, which leaves prices visible.
        control = sharedPreferences.getString("control", "");
        setNewInstance(datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

        // Status codes 1, 2 and 3 each have their own icon, and every other value, including 0,
        // gets the remaining icon.
        if (item.getOnline() == 1) {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_zx);
        } else if (item.getOnline() == 2) {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_ml);
        } else if (item.getOnline() == 3) {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_wr);
        } else {
            helper.setImageResource(R.id.item_status, R.mipmap.icon_ckzl_lx);
        }
        helper.setText(R.id.tv_home_nickname, item.getNickname());
        // Free mode replaces the per-minute price with a fixed label and blanks the rating;
        // otherwise the text is built from the price and the answer rate.
        if (isFree) {
            helper.setText(R.id.tv_price, "免费通话");
            helper.setText(R.id.tv_rating, "");
        } else {
            helper.setText(R.id.tv_price, "每分钟" + item.getPrice() + "币");
            helper.setText(R.id.tv_rating, "接通率" + item.getJieting());
        }
        if (item.getPics() == null || item.getPics().size() == 0) {
            ImageUtils.loadImage(item.getPhoto(), helper.getView(R.id.sd_home_avatar_img));
        } else {
            String url = "";
            // The last photo with status 3 wins, because the loop keeps overwriting url and never
            // breaks.
            for (PhotoBean photoBean : item.getPics()) {
                if (photoBean.getStatus() == 3) {
                    url = photoBean.getPicUrl();
                }
            }
            // With no status-3 photo, or one with an empty URL, the first photo is used.
            if (TextUtils.isEmpty(url)) {
                url = item.getPics().get(0).getPicUrl();
            }
            ImageUtils.loadImage(url, helper.getView(R.id.sd_home_avatar_img));
        }
        // A stored value of "0" hides price and rating on every row; the views become INVISIBLE,
        // so the card keeps its layout.
        if (control.equals("0")) {
            helper.setVisible(R.id.tv_rating, false);
            helper.setVisible(R.id.tv_price, false);
        }
    }
}

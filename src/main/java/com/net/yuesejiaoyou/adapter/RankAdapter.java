/*
 * Shows a ranking list without its first three entries: the overridden getItem and getItemCount
 * shift every row by three. Each row has a rank number, nickname, ID and a count, and the mode in
 * type picks the count's value, icon, color and visibility. setDatas changes the mode and the list
 * together, so rows are rebound under the new mode.
 */
package com.net.yuesejiaoyou.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    int type = 1;

    public RankAdapter(int type) {
        super(R.layout.item_rank);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // Because getItem adds 3, the first visible row is data item 3, so its index is 3 and it
        // shows the text rank "4".
        int index = getData().indexOf(item);
        if (index == 0) {
            helper.setGone(R.id.numbertext, true);
            helper.setGone(R.id.numberimg, false);
            helper.setImageResource(R.id.numberimg, R.mipmap.icon30_phba_1);
        } else if (index == 1) {
            helper.setGone(R.id.numbertext, true);
            helper.setGone(R.id.numberimg, false);
            helper.setImageResource(R.id.numberimg, R.mipmap.icon30_phba_2);
        } else if (index == 2) {
            helper.setGone(R.id.numbertext, true);
            helper.setGone(R.id.numberimg, false);
            helper.setImageResource(R.id.numberimg, R.mipmap.icon30_phba_3);
        } else {
            helper.setGone(R.id.numbertext, false);
            helper.setGone(R.id.numberimg, true);
            helper.setText(R.id.numbertext, index + 1 + "");
        }

        helper.setText(R.id.name, item.getNickname());
        helper.setText(R.id.item_id, "(ID:" + item.getUid() + ")");
        TextView textView = helper.getView(R.id.tv_count);
        // Mode 2 shows money with one icon and color. Mode 4 shows the score, and every other mode
        // shows money, with a second icon and color.
        if (type == 2) {
            helper.setText(R.id.tv_count, item.getMoney());
            Tools.setDrawableLeft(textView, R.mipmap.icon14_phb_thz1);
            textView.setTextColor(Color.parseColor("#FFC826"));
        } else {
            helper.setText(R.id.tv_count, type == 4 ? item.getScore() + "" : item.getMoney());
            //set魔力图标
            Tools.setDrawableLeft(textView, R.mipmap.icon14_phb_ml1);
            textView.setTextColor(Color.parseColor("#FF86BE"));
        }
        // In modes 1 and 2 the count stays bound but becomes INVISIBLE, keeping its space in the
        // row.
        textView.setVisibility((type == 1 || type == 2) ? View.INVISIBLE : View.VISIBLE);
        ImageUtils.loadHead(item.getPhoto(), helper.getView(R.id.touxiang));
    }

    // The first three entries are shown elsewhere, so the list skips them
    @Override
    public UserBean getItem(int position) {
        return getData().get(position + 3);
    }

    @Override
    public int getItemCount() {
        // Clamped at zero, so a list of 2 entries gives 0 rows instead of a negative count; 10
        // entries give 7 rows.
        return Math.max(0, getData().size()-3);
    }

    public void setDatas(List<UserBean> list, int type) {
        // The type is set before the new list is installed, so the rebinding that follows already
        // uses the new mode.
        this.type = type;
        setNewInstance(list);
    }
}

/*
 * Renders one evaluation record per list row from the my_pingjia_yanshi_01165 layout: nickname,
 * time and status text, a like or dislike icon pair, and up to four colored label chips. The list
 * library calls convert for each bound row, and convert splits the packed label string and spreads
 * it across the four fixed label views.
 */
package com.net.yuesejiaoyou.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Bills_01165;

public class AppariseAdapter extends BaseQuickAdapter<Bills_01165, BaseViewHolder> {
    public AppariseAdapter() {
        super(R.layout.my_pingjia_yanshi_01165);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bills_01165 item) {
        helper.setText(R.id.nickname, item.getNickname());
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.duration, item.getStatus());
        // Only the exact value "dislike" shows the no-love views; any other value shows the love
        // views.
        if (item.getIsLike().equals("dislike")) {
            helper.setGone(R.id.love_img,true);
            helper.setGone(R.id.love,true);
            helper.setGone(R.id.no_love_img,false);
            helper.setGone(R.id.no_love,false);

        } else {
            helper.setGone(R.id.love_img,false);
            helper.setGone(R.id.love,false);
            helper.setGone(R.id.no_love_img,true);
            helper.setGone(R.id.no_love,true);
        }
        String[] strs = item.getPl_value().split("卍");
        // All four labels are hidden first because row views are recycled; without this a row
        // could keep labels from an earlier item.
        helper.setGone(R.id.lable1,true);
        helper.setGone(R.id.lable2,true);
        helper.setGone(R.id.lable3,true);
        helper.setGone(R.id.lable4,true);
        // Segments are separated by 卍 and each one is text@color, e.g. "Nice@#FF0000卍Fun@#00AA00"
        // shows lable1 as Nice on red and lable2 as Fun on green. Segments past the fourth are
        // ignored, and a segment without an @ part leaves its own slot hidden rather than shifting
        // later ones.
        for (int m = 0; m < strs.length; ++m) {
            if (strs[m].split("@").length < 2) {
                continue;
            }
            if (m == 0) {
                helper.setGone(R.id.lable1,false);
                final String[] label1 = strs[m].split("@");
                helper.setText(R.id.lable1, label1[0]);
                // mutate gives this view its own drawable, so setting the color does not change
                // other views that share the same background.
                GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.lable1).getBackground().mutate();
                drawable.setColor(Color.parseColor(label1[1]));

            } else if (m == 1) {
                helper.setGone(R.id.lable2,false);
                final String[] label1 = strs[m].split("@");
                helper.setText(R.id.lable2, label1[0]);
                GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.lable2).getBackground().mutate();
                drawable.setColor(Color.parseColor(label1[1]));
            } else if (m == 2) {
                helper.setGone(R.id.lable3,false);
                final String[] label1 = strs[m].split("@");
                helper.setText(R.id.lable3, label1[0]);
                GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.lable3).getBackground().mutate();
                drawable.setColor(Color.parseColor(label1[1]));
            } else if (m == 3) {
                helper.setGone(R.id.lable4,false);
                final String[] label1 = strs[m].split("@");
                helper.setText(R.id.lable4, label1[0]);
                GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.lable4).getBackground().mutate();
                drawable.setColor(Color.parseColor(label1[1]));
            }

        }

    }
}

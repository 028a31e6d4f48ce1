/*
 * Binds a ranked list of fans by closeness: a rank number and avatar border colored for the top
 * three, the nickname, a rounded closeness value, and the avatar. The rank comes from each item's
 * position in the adapter's data, not from a field on the bean. LoadMoreModule lets the base
 * adapter append pages, and appended items are ranked after the ones already loaded.
 */
package com.net.yuesejiaoyou.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.FansBean;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.text.DecimalFormat;

public class IntimateAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> implements LoadMoreModule {

    public IntimateAdapter() {
        super(R.layout.item_intimate);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        // The rank is the first position where indexOf finds an equal item, so items that compare
        // equal all get the rank of the first one.
        int index = getData().indexOf(item);
        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.touxiang);
        // Positions 0 to 2 each get their own color for both the number and the border; later rows
        // share the third number color but get a different border color.
        if (index == 0) {
            helper.setText(R.id.numbertext, "" + (index + 1));
            helper.setTextColor(R.id.numbertext, Color.parseColor("#FFCC00"));
            imageView.setBorderColor(Color.parseColor("#FFCC00"));
        } else if (index == 1) {
            helper.setText(R.id.numbertext, "" + (index + 1));
            helper.setTextColor(R.id.numbertext, Color.parseColor("#E9B489"));
            imageView.setBorderColor(Color.parseColor("#E9B489"));
        } else if (index == 2) {
            helper.setText(R.id.numbertext, "" + (index + 1));
            helper.setTextColor(R.id.numbertext, Color.parseColor("#A9A9A9"));
            imageView.setBorderColor(Color.parseColor("#A9A9A9"));
        } else {
            helper.setText(R.id.numbertext, "" + (index + 1));
            helper.setTextColor(R.id.numbertext, Color.parseColor("#A9A9A9"));
            imageView.setBorderColor(Color.parseColor("#FFFFFF"));
        }
        helper.setText(R.id.name, item.getNickname());
        // Cleared when the value is empty or the "-1" marker.
        if (!TextUtils.isEmpty(item.getQinmvalue()) && !"-1".equals(item.getQinmvalue())) {
            // The "#" pattern drops the fraction and rounds half-even, so "13.6" shows 14 and
            // "12.5" shows 12; a value that is not numeric makes parseDouble throw
            // NumberFormatException.
            DecimalFormat df = new DecimalFormat("#");
            String a = df.format(Double.parseDouble(item.getQinmvalue()));
            helper.setText(R.id.shuoming, "亲密值：" + a);
        } else {
            helper.setText(R.id.shuoming, "");
        }
        ImageUtils.loadHead(item.getPhoto(), helper.getView(R.id.touxiang));
    }
}

/*
 * Renders selectable tags as pills and collects the selected ones. A selected tag is filled with
 * the color string it carries and gets white text; an unselected one uses a gray drawable and gray
 * text. getChecked reads the same is_check flags that convert draws, so selection is toggled on
 * the beans and the row then redrawn.
 */
package com.net.yuesejiaoyou.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * @tips 标签
 */
public class LabelAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {

    public LabelAdapter() {
        super(R.layout.item_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tag item) {
        helper.setText(R.id.tag_item, item.getRecord());
        if (item.isIs_check()) {
            GradientDrawable gd = new GradientDrawable();
            // parseColor throws IllegalArgumentException if the tag's color string is not a valid
            // color.
            int color = Color.parseColor(item.getColor());
            gd.setColor(color);// 设置背景颜色
            gd.setShape(GradientDrawable.RECTANGLE);// 设置形状-矩形
            // A radius of 100 pixels is larger than half a normal pill's height, so the ends
            // render as full semicircles.
            gd.setCornerRadius(100);// 设置圆角
            helper.getView(R.id.tag_item).setBackground(gd);
            helper.setTextColor(R.id.tag_item, Color.WHITE);
        } else {
            helper.getView(R.id.tag_item).setBackgroundResource(R.drawable.bg_gray3);
            helper.setTextColor(R.id.tag_item, Color.parseColor("#777777"));
        }
    }

    /**
     * Builds a new list in data order containing every selected tag; it is empty when nothing is
     * selected.
     */
    public List<Tag> getChecked() {
        List<Tag> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isIs_check()) {
                list.add(getData().get(i));
            }
        }
        return list;
    }
}

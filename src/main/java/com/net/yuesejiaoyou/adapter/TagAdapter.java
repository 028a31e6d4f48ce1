/*
 * Shows each Tag as a rounded label whose text joins the record and the count, with a background
 * colour taken from the tag itself.
 */
package com.net.yuesejiaoyou.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Tag;

public class TagAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {

    public TagAdapter() {
        super(R.layout.item_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tag item) {
        helper.setText(R.id.tag_item, item.getRecord() + " " + item.getCount());
        // A new drawable is made on each bind so that each row keeps its own colour;
        // Color.parseColor throws IllegalArgumentException on a colour string it does not
        // recognise.
        GradientDrawable gd = new GradientDrawable();
        int mcolor = Color.parseColor(item.getColor());
        gd.setColor(mcolor);
        gd.setShape(GradientDrawable.RECTANGLE);
        // A 100-pixel radius fully rounds both short ends of labels up to 200 pixels tall, which
        // gives a pill shape.
        gd.setCornerRadius(100.0f);
        helper.getView(R.id.tag_item).setBackground(gd);
    }
}

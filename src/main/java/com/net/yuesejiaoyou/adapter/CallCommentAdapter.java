/*
 * Shows Tag chips from item_label, seeded with the list passed to the constructor, and reports
 * which of them are checked. The checked state lives on each Tag and convert draws from that flag,
 * so a changed flag shows only after the row is bound again.
 */
package com.net.yuesejiaoyou.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Tag;

import java.util.ArrayList;
import java.util.List;

public class CallCommentAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> implements LoadMoreModule {
    public CallCommentAdapter(List<Tag> articles) {
        super(R.layout.item_label);
        setNewData(articles);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tag item) {
        TextView tv_tag = helper.getView(R.id.tag_item);
        tv_tag.setText(item.getRecord());

        if (item.isIs_check()) {

            // A new drawable for each bind keeps each checked chip's color separate; a radius of
            // 100 turns the ends of chips up to 200 pixels tall into half-circles.
            GradientDrawable gd = new GradientDrawable();//创建drawable
            int color = Color.parseColor(item.getColor());
            gd.setColor(color);
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(100);
            tv_tag.setBackground(gd);
            tv_tag.setTextColor(Color.WHITE);

        } else {
            tv_tag.setBackgroundResource(R.drawable.bg_gray3);
            tv_tag.setTextColor(Color.parseColor("#777777"));
        }
    }

    /**
     * Scans the current data in order and returns a new list of the checked tags, which is empty
     * when none are checked.
     */
    public List<Tag> getCheckTag(){
        List<Tag> list=new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            Tag t=getData().get(i);
            if(t.isIs_check()){
                list.add(t);
            }
        }

        return list;
    }

}

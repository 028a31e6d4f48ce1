/*
 * Binds each video entry to an item_dynamic row: a cover image with a lock badge that depends on
 * the entry's payment state, a review overlay, and the poster's avatar, nickname and like count.
 * The type given to the constructor stays fixed for the adapter's life and decides whether the
 * like count or the delete button appears. The constructor hands the first list to the base
 * adapter, and LoadMoreModule lets the base adapter append later pages.
 */
package com.net.yuesejiaoyou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.Videoinfo;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<Videoinfo, BaseViewHolder> implements LoadMoreModule {
    Context context;
    /**
     * Replaced by the constructor argument, so the default of 1 is never used for binding.
     */
    int type =1;

    public DynamicAdapter(Context context, List<Videoinfo> datas,int type){
        super(R.layout.item_dynamic);
        this.context =context;
        this.type = type;
        setNewData(datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Videoinfo item) {
        // Payment state 0 shows no badge and a plain cover, 1 shows the lock badge and loads the
        // cover through the transform loader, and any other value shows the unlock badge with a
        // plain cover.
        if (item.getIspay() == 0) {
            helper.setGone(R.id.iv_lock,true);
            ImageUtils.loadImage(item.getVideoPhoto(), helper.getView(R.id.iv_cover));
        } else if (item.getIspay() == 1) {
            helper.setGone(R.id.iv_lock,false);
            helper.setImageResource(R.id.iv_lock,R.drawable.videopay_lock);
            ImageUtils.loadTransformImage(item.getVideoPhoto(), helper.getView(R.id.iv_cover));
        } else {
            helper.setGone(R.id.iv_lock,false);
            helper.setImageResource(R.id.iv_lock,R.drawable.videopay_unlock);
            ImageUtils.loadImage(item.getVideoPhoto(), helper.getView(R.id.iv_cover));
        }
        // A missing cover falls back to the poster's photo, always through the transform loader,
        // and the load started by the branch above is superseded.
        if(TextUtils.isEmpty(item.getVideoPhoto())){
            ImageUtils.loadTransformImage(item.getPhoto(),helper.getView(R.id.iv_cover));
        }
        // Status 0 shows the review overlay; otherwise it becomes INVISIBLE, so it still takes its
        // space in the layout.
        if(item.getStatus() == 0){
            helper.setVisible(R.id.findpage_list_item_examine_rl,true);
        }else{
            helper.setVisible(R.id.findpage_list_item_examine_rl,false);
        }
        ImageUtils.loadHead(item.getPhoto(),helper.getView(R.id.iv_headIcon));
        helper.setText(R.id.tv_v_name,item.getNickname());
        helper.setText(R.id.follow_tv,item.getLikeNum());
        // type 0 (the user's own videos) hides the like count; only there is the delete button shown.
        if(type == 0){
            helper.setGone(R.id.follow_tv,true);
        }
        helper.setGone(R.id.item_delete,type != 0);
    }
}

/*
 * Renders feed posts with the avatar, nickname, formatted time and user ID, text, comment and like
 * counts, and an optional photo grid that opens a full-screen picture viewer. The type passed in
 * stays fixed for the adapter's life. A type of 0 gives an owner view with a delete control and
 * the social buttons hidden, and any other value keeps those buttons. Taps on the listed child
 * views go to whoever registers the child click listener, and LoadMoreModule lets a paging list
 * attach load-more behaviour.
 */
package com.net.yuesejiaoyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.PictureViewActivity;
import com.net.yuesejiaoyou.bean.DynamicBean;
import com.net.yuesejiaoyou.bean.FeedPhotoModel;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.widget.FeedGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TextDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Display mode, where 0 is the owner view handled at the end of convert.
     */
    int type = 1;
    /**
     * Used to start PictureViewActivity from the photo grid's click handler.
     */
    Context context;

    public TextDynamicAdapter(Context context, List<DynamicBean> datas, int type) {
        super(R.layout.item_textdynamic);
        this.context = context;
        this.type = type;
        setNewData(datas);
        // These ids report taps through the adapter's child click listener, not the row click
        // (rows take them when they are created, so they are named before any row exists).
        addChildClickViewIds(R.id.item_delete, R.id.item_head, R.id.item_dianzan, R.id.item_pinlun, R.id.item_share, R.id.item_shipin);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {

        ImageUtils.loadHead(item.getHeadUrl(), (ImageView) helper.getView(R.id.item_head));//头像

        helper.setText(R.id.item_nick, item.getNickName());//昵称
        // The time passes through Tools.dataStrToOtherFormat with the pattern yyyy-MM-dd HH:mm:ss,
        // and the user ID follows after two spaces.
        helper.setText(R.id.item_id, Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", item.getCreateTime()) + "  ID:" + item.getUserId());//时间  Id

        helper.setText(R.id.item_content, item.getContent());//作品描述
        helper.setText(R.id.item_pinlun, String.valueOf(item.getCommentNum()));//评论数量
        helper.setText(R.id.item_dianzan, String.valueOf(item.getZanNum()));//点赞数量

        // The VIP badge shows only when getIsVip() returns 0; any other value makes it invisible,
        // but it still takes up space.
        helper.setVisible(R.id.item_vip, item.getIsVip() == 0);

        // A getIsZan() of 0 picks btn20_ck_dz as the like icon, and any other value picks
        // btn20_ck_dz2.
        Tools.setDrawableLeft((TextView) helper.getView(R.id.item_dianzan), item.getIsZan() == 0 ? R.mipmap.btn20_ck_dz : R.mipmap.btn20_ck_dz2);

        if (TextUtils.isEmpty(item.getPicUrl())) {
            helper.setGone(R.id.item_dynamic_photo, true);
        } else {
            FeedGridView gridView = helper.getView(R.id.item_dynamic_photo);
            // Visibility is set back on purpose because a recycled row may have had the grid
            // hidden by the empty-URL branch.
            gridView.setVisibility(View.VISIBLE);
            List<FeedPhotoModel> imgs = new ArrayList<>();
            // picUrl is a comma-separated list; for example "a.jpg,b.jpg" yields two
            // FeedPhotoModel entries in the grid, in the same order.
            String[] strings = item.getPicUrl().split(",");

            for (int i = 0; i < strings.length; i++) {
                FeedPhotoModel model = new FeedPhotoModel(strings[i]);
                imgs.add(model);
            }
            gridView.setPhotoAdapter(imgs);

            // The listener captures this row's URL array, so the viewer receives every image of
            // the post and opens at the tapped position.
            gridView.setOnItemClickLishener((parent, view1, position, id) -> {
                Intent intent = new Intent(context, PictureViewActivity.class);
                intent.putExtra("images", (Serializable) strings);//图片地址
                intent.putExtra("position", position);//当前页
                context.startActivity(intent);
            });
        }

        // item_shipin is set again below from isV, except in the owner view, where it stays hidden.
        if (type == 0) {
            // setVisible(false) makes views invisible rather than gone, so the owner layout keeps
            // the space of the hidden controls. Rows never reset these views, which stays correct
            // only because type cannot change after construction.
            helper.setVisible(R.id.item_delete, true);
            helper.setVisible(R.id.item_focus, false);
            helper.setVisible(R.id.item_shipin, false);
            helper.setVisible(R.id.item_dianzan, false);
            helper.setVisible(R.id.item_pinlun, false);
            helper.setVisible(R.id.item_share, false);
        }

        // For example, type 1 with a getIsV() of 1 shows item_shipin, while type 1 with a getIsV()
        // of 0 removes it from the layout.
        helper.setGone(R.id.item_shipin, type == 0 || item.getIsV() != 1);

    }
}

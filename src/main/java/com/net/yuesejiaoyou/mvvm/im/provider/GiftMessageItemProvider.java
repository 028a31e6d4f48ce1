/*
 * Renders gift messages in the chat list through the chat kit's message provider. The kit calls
 * isMessageViewType to decide whether a message belongs here, builds the row from the gift layout,
 * then binds it. Binding loads the gift picture from content.img and sets the caption, background
 * colour and alignment according to whether the message was sent or received. Tapping a row posts
 * a PLAY_GIFT event carrying content.svga on the default EventBus. The conversation list shows a
 * fixed gift summary text.
 */
package com.net.yuesejiaoyou.mvvm.im.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.base.EventMessage;
import com.net.yuesejiaoyou.mvvm.base.EventType;
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftMessageItemProvider extends BaseMessageItemProvider<GiftMessage> {

    /**
     * Turns off the progress indicator and the kit's own bubble, because binding paints a
     * background on rl_content itself, and keeps the read state visible.
     */
    public GiftMessageItemProvider(){
        mConfig.showProgress=false;
        mConfig.showReadState=true;
        mConfig.showContentBubble=false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_send_gift_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftMessage content, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ImageView ivGift=holder.getView(R.id.iv_gift);
        Glide.with(holder.getContext()).load(content.img).into(ivGift);
        LinearLayout rootView=holder.getView(R.id.rootView);
        // Sent messages get the blue background, white text and END alignment; received ones get
        // the white background, black text and START alignment. Both branches set all three, so a
        // reused view holder never keeps the other direction's look.
        if(message.getMessageDirection()==Message.MessageDirection.SEND){
            holder.setBackgroundRes(R.id.rl_content,R.drawable.normal_bg_bule_custom);
            holder.setTextColor(R.id.jmui_msg_content,Color.WHITE);
            rootView.setGravity(Gravity.END);
            holder.setText(R.id.jmui_msg_content,"你赠送TA一个["+content.text+"]");
        }else {
            holder.setText(R.id.jmui_msg_content,"TA赠送你一个["+content.text+"]");
            holder.setBackgroundRes(R.id.rl_content,R.drawable.normal_bg_white_custom);
            holder.setTextColor(R.id.jmui_msg_content,Color.BLACK);
            rootView.setGravity(Gravity.START);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GiftMessage content, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Playback is left to whichever subscriber handles PLAY_GIFT; this provider only passes
        // along the animation reference in content.svga.
        EventBus.getDefault().post(new EventMessage(EventType.PLAY_GIFT,content.svga));
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage content) {
        return new SpannableString("[礼物]");
    }
}

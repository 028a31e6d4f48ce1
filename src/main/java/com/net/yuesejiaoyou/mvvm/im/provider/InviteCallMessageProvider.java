/*
 * Renders video-invite messages in the chat list through the chat kit's message provider. The row
 * layout holds a send block and a receive block, and binding shows exactly one of them according
 * to the message direction. It fills that block's price text view with the message text, or with a
 * default invite phrase when the text is empty. A click does nothing except return false, and the
 * conversation list summary is a fixed video-invite label.
 */
package com.net.yuesejiaoyou.mvvm.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.im.bean.message.InviteCallMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class InviteCallMessageProvider extends BaseMessageItemProvider<InviteCallMessage> {
    /**
     * Hides the progress indicator and the kit's bubble, because the layout brings its own send
     * and receive blocks; the read state stays visible.
     */
    public InviteCallMessageProvider() {
        mConfig.showProgress = false;
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_invite_call_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder, InviteCallMessage inviteCallMessage,
                                                UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        LinearLayout view = holder.getView(R.id.rootView);
        // Sent messages write into tv_price1 in the send block, and received ones write into
        // tv_price in the receive block. Both visibility calls run in each branch because view
        // holders are reused; a row last bound for the other direction would otherwise keep that
        // block showing as well.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            if (TextUtils.isEmpty(inviteCallMessage.getText())) {
                holder.setText(R.id.tv_price1, "给他发出一条视频邀请");
            } else {
                holder.setText(R.id.tv_price1, inviteCallMessage.getText());
            }

            holder.setVisible(R.id.receive, false);
            holder.setVisible(R.id.send, true);
        } else {
            if (TextUtils.isEmpty(inviteCallMessage.getText())) {
                holder.setText(R.id.tv_price, "给你发来一条视频邀请");
            } else {
                holder.setText(R.id.tv_price, inviteCallMessage.getText());
            }
            holder.setVisible(R.id.send, false);
            holder.setVisible(R.id.receive, true);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, InviteCallMessage inviteCallMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InviteCallMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, InviteCallMessage messageContent) {
        return new SpannableString("[视频邀请]");
    }
}

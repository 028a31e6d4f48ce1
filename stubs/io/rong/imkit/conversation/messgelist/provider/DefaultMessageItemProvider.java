// Part of the RongCloud IMKit stand-in: the row for every content type the app registered no provider for:
// the text of a TextMessage, the thumbnail of an ImageMessage (a tap opens the picture full-size), else a
// one-line summary.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    private static final int ID_IMAGE = View.generateViewId();
    private static final int ID_TEXT = View.generateViewId();

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        image.setId(ID_IMAGE);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(dp(context, 160));
        image.setMaxHeight(dp(context, 160));
        box.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setId(ID_TEXT);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        box.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(context, box);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        Bitmap thumbnail = null;
        if (content instanceof ImageMessage && ((ImageMessage) content).getBase64() != null) {
            try {
                byte[] jpeg = Base64.decode(((ImageMessage) content).getBase64(), Base64.DEFAULT);
                thumbnail = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            } catch (IllegalArgumentException e) {
                thumbnail = null;
            }
        }
        ImageView image = holder.getView(ID_IMAGE);
        image.setImageBitmap(thumbnail);
        holder.setVisible(ID_IMAGE, thumbnail != null);
        holder.setVisible(ID_TEXT, thumbnail == null);
        holder.setText(ID_TEXT, getSummarySpannable(holder.getContext(), content));
        holder.setTextColor(ID_TEXT, uiMessage.getMessageDirection() == Message.MessageDirection.SEND
                ? Color.WHITE : Color.BLACK);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (!(content instanceof ImageMessage) || ((ImageMessage) content).getImageUri() == null) return false;
        holder.getContext().startActivity(new Intent(holder.getContext(), PicturePagerActivity.class)
                .setData(((ImageMessage) content).getImageUri()));
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        String text;
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            text = "[图片]";
        } else if (content instanceof SightMessage) {
            text = "[小视频]";
        } else {
            text = "[" + MessageContent.objectNameOf(content.getClass()) + "]";
        }
        return new SpannableString(text == null ? "" : text);
    }
}

/*
 * Supplies the chat kit's image-loading hooks. Only the two portrait callbacks, for the
 * conversation list and for messages inside a conversation, load anything. Each passes the URL and
 * target view straight to ImageUtils.loadHead and ignores the context, conversation and message
 * arguments. The other hooks leave the view untouched.
 */
package com.net.yuesejiaoyou.mvvm.im.data;

import android.content.Context;
import android.widget.ImageView;

import com.net.yuesejiaoyou.utils.ImageUtils;

import io.rong.imkit.KitImageEngine;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class GlideKitImageEngine implements KitImageEngine {
    @Override
    public void loadImage(Context context, String imageUri, ImageView holder) {
    }

    @Override
    public void loadFolderImage(Context context, String path, ImageView holder) {
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView view) {
    }

    @Override
    public void loadConversationListPortrait(Context context, String url, ImageView holder, Conversation conversation) {
        ImageUtils.loadHead(url,holder);
    }

    @Override
    public void loadConversationPortrait(Context context, String url, ImageView holder, Message message) {
        ImageUtils.loadHead(url,holder);
    }

    @Override
    public void loadGridImage(Context context, String path, ImageView holder) {
    }
}

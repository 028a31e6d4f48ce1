package com.net.yuesejiaoyou.mvvm.im.data;

import io.rong.calllib.RongCallClient;
import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * What the call pages do through RongCloud: a text to the other user during the call, and this side's
 * microphone and camera.
 */
public class RongManager {

    public static void senTextMsg(String content, String targetId) {
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content));
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }

    public static void setEnableLocalAudio(boolean enable) {
        RongCallClient.getInstance().setEnableLocalAudio(enable);
    }

    public static void setEnableLocalVideo(boolean enable) {
        RongCallClient.getInstance().setEnableLocalVideo(enable);
    }

    public static void switchCamera() {
        RongCallClient.getInstance().switchCamera();
    }
}

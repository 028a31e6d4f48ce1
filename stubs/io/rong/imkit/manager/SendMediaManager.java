// Stand-in for RongCloud IMKit's SendMediaManager (not served): sends a picked video as a SightMessage with
// its local uri and length (the backend stand-in keeps no files).
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    /** @param duration the video's length in ms */
    public void sendMedia(Context context, Conversation.ConversationType type, String targetId, Uri mediaUri,
                          long duration) {
        SightMessage content = SightMessage.obtain(mediaUri, (int) (duration / 1000));
        IMCenter.getInstance().sendMediaMessage(Message.obtain(targetId, type, content), null, null, null);
    }
}

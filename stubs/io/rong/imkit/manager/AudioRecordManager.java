// Stand-in for the app's RongCloud IMKit AudioRecordManager (not served): the voice recorder, a device here.
// It keeps the app's send listener, which gets a recorded voice message to send; nothing records here.
package io.rong.imkit.manager;

import io.rong.imlib.model.Message;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private OnSendListener sendListener;

    public interface OnSendListener {
        void onSend(Message message);
    }

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void setSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    public OnSendListener getSendListener() {
        return sendListener;
    }
}

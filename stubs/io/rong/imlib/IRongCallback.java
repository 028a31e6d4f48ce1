// Stand-in for RongCloud IMLib's IRongCallback (not served): send callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class IRongCallback {

    public interface ISendMessageCallback {
        /** The message is stored locally and about to be sent. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    public interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}

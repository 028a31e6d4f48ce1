// Stand-in for RongCloud IMKit's IMCenter (not served): the kit's entry over the IM client. It runs the
// message interceptors, hands received messages to the app's listeners and tells the kit's screens
// (conversation list, conversation, unread badges) when the kept messages changed. A message that
// arrives while none of the app's activities is started goes to the app's push receiver, as a push would.
package io.rong.imkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.push.notification.PushMessageReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private Context context;
    private MessageInterceptor interceptor;
    private MessageInterceptor2 interceptor2;
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private Handler main;
    private int startedActivities;
    private final Application.ActivityLifecycleCallbacks foreground = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
    private final Runnable runChangeListeners = () -> {
        for (Runnable listener : changeListeners) listener.run();
    };

    /** Hands a message to the app's receive listeners, on the main thread. */
    private final RongIMClient.OnReceiveMessageWrapperListener dispatcher = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            runOnMain(() -> {
                if (startedActivities <= 0 && context != null) push(message);
                for (RongIMClient.OnReceiveMessageWrapperListener listener : receiveListeners) {
                    listener.onReceived(message, left, hasPackage, offline);
                }
            });
            return false;
        }
    };

    private final RongIMClient.OnReceiveMessageWrapperListener kitReceiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) {
                RongIMClient.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                return true;
            }
            if (interceptor2 != null
                    && interceptor2.interceptReceivedMessage(message, left, hasPackage, offline, dispatcher)) {
                return true;
            }
            return dispatcher.onReceived(message, left, hasPackage, offline);
        }
    };

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.startedActivities = 0;
        if (INSTANCE.context instanceof Application) {
            ((Application) INSTANCE.context).registerActivityLifecycleCallbacks(INSTANCE.foreground);
        }
        RongIMClient.init(context, appKey);
        RongIMClient.setOnReceiveMessageListener(INSTANCE.kitReceiver);
        RongIMClient.setStoreObserver(INSTANCE::notifyChanged);
    }

    public Context getContext() {
        return context;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setMessageInterceptor2(MessageInterceptor2 interceptor2) {
        this.interceptor2 = interceptor2;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (!receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /** The kit's screens: run (on the main thread, once per burst) after the kept messages or user infos changed. */
    public void addConversationChangeListener(Runnable listener) {
        if (!changeListeners.contains(listener)) changeListeners.add(listener);
    }

    public void removeConversationChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    /** Sent like any message: SendImageManager has uploaded the picture and put its address in the content. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        // Unlike IMKit, where sending a media message uploads the local file and reports progress
        // as it goes, this stub uploads nothing and calls onProgress only once, with 100, just
        // before onSuccess; a failed send gets no progress call.
        sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) {
                    callback.onProgress(m, 100);
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null
                && interceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) {
            return;
        }
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderId,
                receivedStatus, content, sentTime)) {
            return;
        }
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime,
                callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        // This stub ignores type and targetId and deletes by message id alone, whereas IMKit also
        // uses them to tell its own message listeners which conversation the deleted messages came
        // from.
        RongIMClient.getInstance().deleteMessages(messageIds, callback);
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messages, callback);
    }

    @SuppressWarnings("rawtypes")
    public void clearConversations(RongIMClient.ResultCallback callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().clearConversations(callback, types);
    }

    /** Tells the kit's screens that something they show changed; callable from any thread. */
    public void notifyChanged() {
        Handler handler = main();
        handler.removeCallbacks(runChangeListeners);
        handler.post(runChangeListeners);
    }

    /** The push of a message: sender, conversation and its one-line summary (as the conversation list shows it). */
    private void push(Message message) {
        MessageContent content = message.getContent();
        CharSequence summary = null;
        for (BaseMessageItemProvider<?> provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (summary == null && provider.isSummaryType(content)) summary = provider.getSummary(context, content);
        }
        if (summary == null) summary = new DefaultMessageItemProvider().getSummary(context, content);
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        String title = sender != null && sender.getName() != null ? sender.getName() : message.getSenderUserId();
        PushMessageReceiver.deliver(context, message.getSenderUserId(), message.getTargetId(), title,
                summary.toString());
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main().post(r);
    }

    private synchronized Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        return main;
    }
}

// Stand-in for RongCloud IMLib's RongIMClient (not served). A small working IM client over the backend
// stand-in's /im/connect, /im/send and /im/pull (address from the `yuese.server` setting): it connects with
// the token, sends messages, polls for new ones every second while connected, decodes them into the
// registered MessageContent classes and keeps them in memory per conversation with their unread state.
// Since every connect pulls the user's whole history again, the points up to which a conversation was read
// or cleared are kept in SharedPreferences, so history comes back read or stays cleared after a restart.
// The connection ends with KICKED_OFFLINE_BY_OTHER_CLIENT when the user connects elsewhere, and with
// CONN_USER_BLOCKED when the account is banned.
// All state is touched on the main thread; HTTP runs on background threads.
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final long POLL_INTERVAL_MS = 1000;
    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode {
        /**
         * This stub defines only a handful of RongCloud's error codes, just the ones its own
         * failures raise.
         */
        UNKNOWN(-1), RC_NET_CHANNEL_INVALID(30001), RC_NET_UNAVAILABLE(30002), RC_MSG_SEND_FAIL(30008);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_NET_UNAVAILABLE(30002), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009),
        RC_CONNECTION_EXIST(34001), RC_CONNECT_TIMEOUT(34006);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left       messages still to come in the same batch
         * @param hasPackage whether more batches wait on the server (always false here)
         * @param offline    whether the message came in the first pull after connecting
         * @return ignored
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT, SIGN_OUT,
            KICKED_OFFLINE_BY_OTHER_CLIENT, CONN_USER_BLOCKED
        }

        void onChanged(ConnectionStatus status);
    }

    /** The messages of one conversation, oldest first. */
    private static class Entry {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();

        Entry(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private static OnReceiveMessageWrapperListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static Runnable storeObserver;
    private static final List<OnReceiveMessageWrapperListener> signalListeners = new CopyOnWriteArrayList<>();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(SightMessage.class);
    }

    private final ExecutorService io = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rong-io");
        t.setDaemon(true);
        return t;
    });
    private Handler main;
    private Context context;

    private volatile int session;
    private volatile String token;
    private volatile String currentUserId;
    /** The server's number of this connection: a later connect of the user elsewhere ends it. */
    private volatile long conn;
    private volatile long deltaTime;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private ScheduledExecutorService poller;

    private String storeOwner;
    private final Map<String, Entry> store = new LinkedHashMap<>();
    private final Set<String> knownUids = new HashSet<>();
    private int nextLocalId = 1;

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        // The appKey is ignored in this stub, whereas RongCloud's init ties the client to the app
        // with that key.
        INSTANCE.context = context.getApplicationContext();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        String name = MessageContent.objectNameOf(type);
        if (name == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        synchronized (TYPES) {
            TYPES.put(name, type);
        }
    }

    /** The kit's listener for every incoming message. */
    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * For the call stand-in (io.rong.calllib): sees each received message first, before the kit and its
     * interceptors; a listener that answers true takes the message (it is neither kept nor handed on).
     */
    public static void addSignalListener(OnReceiveMessageWrapperListener listener) {
        signalListeners.add(listener);
    }

    /** Run on the main thread after every change of the kept messages or unread state (the kit refreshes its UI). */
    public static void setStoreObserver(Runnable observer) {
        storeObserver = observer;
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.runOnMain(() -> INSTANCE.doConnect(token, callback));
    }

    public Context getContext() {
        return context;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Local clock minus server clock, in ms, as last seen on a send. */
    public long getDeltaTime() {
        return deltaTime;
    }

    /** Longest video, in seconds, that may be sent. */
    public int getVideoLimitTime() {
        return 120;
    }

    /** Stops receiving; the kept messages stay. */
    public void disconnect() {
        runOnMain(() -> {
            stop();
            setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        });
    }

    /** Stops receiving and forgets the user and the kept messages. */
    public void logout() {
        // Unlike RongCloud's logout, which leaves the user's local message database in place, this
        // forgets every kept message.
        runOnMain(() -> {
            stop();
            token = null;
            currentUserId = null;
            storeOwner = null;
            store.clear();
            knownUids.clear();
            setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
            changed();
        });
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // This stub does not pass pushData on; only pushContent goes to the server. RongCloud's
        // client delivers pushData with the push notification.
        runOnMain(() -> doSend(message, pushContent, callback));
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        runOnMain(() -> {
            Message message = Message.obtain(targetId, type, content);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSenderUserId(currentUserId);
            message.setSentStatus(sentStatus);
            message.setSentTime(sentTime);
            keep(message);
            changed();
            if (callback != null) callback.onSuccess(message);
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        runOnMain(() -> {
            Message message = Message.obtain(targetId, type, content);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setSenderUserId(senderUserId);
            message.setReceivedStatus(receivedStatus != null ? receivedStatus : new Message.ReceivedStatus(0));
            message.setSentTime(sentTime);
            message.setReceivedTime(System.currentTimeMillis());
            keep(message);
            changed();
            if (callback != null) callback.onSuccess(message);
        });
    }

    /** Conversations of the given types (all when none given), latest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        runOnMain(() -> {
            List<Conversation> list = new ArrayList<>();
            for (Entry entry : store.values()) {
                if (entry.messages.isEmpty() || !matches(entry.type, types)) continue;
                Conversation conversation = new Conversation(entry.type, entry.targetId);
                conversation.setLatest(entry.messages.get(entry.messages.size() - 1));
                conversation.setUnreadMessageCount(unread(entry));
                list.add(conversation);
            }
            Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
            if (callback != null) callback.onSuccess(list);
        });
    }

    /**
     * Up to count messages older than oldestMessageId (-1: the latest), newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        runOnMain(() -> {
            List<Message> list = new ArrayList<>();
            Entry entry = store.get(key(type, targetId));
            if (entry != null) {
                boolean older = oldestMessageId < 0;
                for (int i = entry.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                    Message message = entry.messages.get(i);
                    if (older) list.add(message);
                    else if (message.getMessageId() == oldestMessageId) older = true;
                }
            }
            if (callback != null) callback.onSuccess(list);
        });
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        getUnreadCount(new Conversation.ConversationType[0], callback);
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        runOnMain(() -> {
            int total = 0;
            for (Entry entry : store.values()) {
                if (matches(entry.type, types)) total += unread(entry);
            }
            if (callback != null) callback.onSuccess(total);
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        runOnMain(() -> {
            Entry entry = store.get(key(type, targetId));
            boolean cleared = false;
            if (entry != null) {
                for (Message message : entry.messages) {
                    if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                            && !message.getReceivedStatus().isRead()) {
                        message.getReceivedStatus().setRead();
                        setMark(MARK_READ, key(type, targetId), message.getSentTime());
                        cleared = true;
                    }
                }
            }
            if (cleared) changed();
            if (callback != null) callback.onSuccess(true);
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        runOnMain(() -> {
            // Unlike RongCloud's removeConversation, which takes the conversation off the list but
            // keeps its messages, this stub drops the messages with it. It also records the clear
            // mark, so the messages do not come back on the next connect.
            Entry entry = store.remove(key(type, targetId));
            boolean removed = entry != null;
            if (removed) markCleared(entry);
            if (removed) changed();
            if (callback != null) callback.onSuccess(removed);
        });
    }

    /** Removes the conversations of the given types (all when none given) with their messages. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void clearConversations(ResultCallback callback, Conversation.ConversationType... types) {
        runOnMain(() -> {
            Iterator<Entry> it = store.values().iterator();
            while (it.hasNext()) {
                Entry entry = it.next();
                if (matches(entry.type, types)) {
                    markCleared(entry);
                    it.remove();
                }
            }
            changed();
            if (callback != null) callback.onSuccess(true);
        });
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        runOnMain(() -> {
            boolean removed = false;
            for (Entry entry : store.values()) {
                Iterator<Message> it = entry.messages.iterator();
                while (it.hasNext()) {
                    int id = it.next().getMessageId();
                    for (int messageId : messageIds) {
                        if (id == messageId) {
                            it.remove();
                            removed = true;
                            break;
                        }
                    }
                }
            }
            if (removed) changed();
            if (callback != null) callback.onSuccess(removed);
        });
    }

    /** The backend stand-in keeps no delete: the messages are removed from this client only. */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     OperationCallback callback) {
        int[] ids = new int[messages.length];
        for (int i = 0; i < messages.length; i++) ids[i] = messages[i].getMessageId();
        deleteMessages(ids, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }
        });
    }

    // ---- connection

    private void doConnect(String newToken, ConnectCallback callback) {
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED
                || status == ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
            return;
        }
        String base = serverBase();
        if (base == null) {
            Log.w(TAG, "no yuese.server setting: IM stays unconnected");
            setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        stop();
        int s = session;
        token = newToken;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        io.execute(() -> {
            JSONObject answer = null;
            ConnectionErrorCode error = null;
            try {
                answer = http(base + "connect", "token=" + enc(newToken));
            } catch (SocketTimeoutException e) {
                error = ConnectionErrorCode.RC_CONNECT_TIMEOUT;
            } catch (IOException | JSONException e) {
                Log.w(TAG, "connect failed", e);
                error = ConnectionErrorCode.RC_NET_UNAVAILABLE;
            }
            JSONObject result = answer;
            ConnectionErrorCode failure = error;
            main().post(() -> onConnectAnswer(s, result, failure, callback));
        });
    }

    private void onConnectAnswer(int s, JSONObject answer, ConnectionErrorCode error, ConnectCallback callback) {
        if (s != session) return;
        if (error == null) {
            int code = answer.optInt("code", -1);
            JSONObject data = answer.optJSONObject("data");
            String userId = data == null ? null : data.optString("userId", null);
            if (code == 0 && userId != null) {
                if (!userId.equals(storeOwner)) {
                    store.clear();
                    knownUids.clear();
                    storeOwner = userId;
                }
                currentUserId = userId;
                conn = data.optLong("conn", 0);
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                startPolling(s);
                if (callback != null) {
                    // The database is always reported as opened because this stub opens none.
                    // RongCloud's client opens its local message database at this point and can
                    // report DATABASE_OPEN_ERROR.
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(userId);
                }
                changed();
                return;
            }
            error = code == 401 ? ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                    : code == 403 ? ConnectionErrorCode.RC_CONN_USER_BLOCKED : ConnectionErrorCode.UNKNOWN;
        }
        token = null;
        setStatus(error == ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                : error == ConnectionErrorCode.RC_CONN_USER_BLOCKED
                ? ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED
                : ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
        if (callback != null) callback.onError(error);
    }

    private void stop() {
        session++;
        if (poller != null) {
            poller.shutdownNow();
            poller = null;
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        if (statusListener != null) statusListener.onChanged(newStatus);
    }

    // ---- receiving

    private void startPolling(int s) {
        String base = serverBase();
        String pollToken = token;
        long pollConn = conn;
        poller = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "rong-pull");
            t.setDaemon(true);
            return t;
        });
        long[] after = {0};
        boolean[] first = {true};
        poller.scheduleWithFixedDelay(() -> {
            if (s != session) return;
            try {
                JSONObject answer = http(base + "pull?token=" + enc(pollToken) + "&conn=" + pollConn
                        + "&after=" + after[0], null);
                int code = answer.optInt("code", -1);
                // 401: bad token; 403: the account is banned; 409: it connected on another device
                if (code == 401 || code == 403 || code == 409) {
                    main().post(() -> {
                        if (s != session) return;
                        stop();
                        setStatus(code == 401 ? ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                                : code == 403 ? ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED
                                : ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                    });
                    return;
                }
                if (code != 0) return;
                JSONArray data = answer.optJSONArray("data");
                List<JSONObject> items = new ArrayList<>();
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    if (item == null) continue;
                    items.add(item);
                    after[0] = Math.max(after[0], item.optLong("messageId"));
                }
                boolean offline = first[0];
                first[0] = false;
                if (!items.isEmpty() || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    main().post(() -> deliver(s, items, offline));
                }
            } catch (IOException | JSONException e) {
                main().post(() -> {
                    if (s == session && status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    }
                });
            }
        }, 0, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    private void deliver(int s, List<JSONObject> items, boolean offline) {
        if (s != session) return;
        if (status == ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        boolean any = false;
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.get(i);
            String uid = item.optString("uid", "");
            if (!uid.isEmpty() && knownUids.contains(uid)) continue;
            Message message = decode(item);
            if (message == null) continue;
            if (!uid.isEmpty()) knownUids.add(uid);
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && takenBySignalListener(message, items.size() - 1 - i, offline)) continue;
            String key = key(message.getConversationType(), message.getTargetId());
            if (message.getSentTime() <= mark(MARK_CLEARED, key)) continue;
            any = true;
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                // Our own message, sent from here (its answer not yet in) or from another device.
                if (!adoptPending(message)) keep(message);
                continue;
            }
            if (message.getSentTime() <= mark(MARK_READ, key)) {
                // history read before this connect: kept, not handed on again
                message.getReceivedStatus().setRead();
                keep(message);
                continue;
            }
            keep(message);
            if (receiveListener != null) receiveListener.onReceived(message, items.size() - 1 - i, false, offline);
        }
        if (any) changed();
    }

    private static boolean takenBySignalListener(Message message, int left, boolean offline) {
        for (OnReceiveMessageWrapperListener listener : signalListeners) {
            if (listener.onReceived(message, left, false, offline)) return true;
        }
        return false;
    }

    private Message decode(JSONObject item) {
        String objectName = item.optString("objectName");
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = TYPES.get(objectName);
        }
        Conversation.ConversationType conversationType = Conversation.ConversationType.setValue(item.optInt("type", 1));
        if (type == null || conversationType == null) {
            Log.w(TAG, "dropped message of unregistered type " + objectName);
            return null;
        }
        MessageContent content;
        try {
            byte[] bytes = item.optString("content", "{}").getBytes(StandardCharsets.UTF_8);
            content = type.getConstructor(byte[].class).newInstance((Object) bytes);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot decode " + objectName, e);
            return null;
        }
        String sender = item.optString("senderUserId");
        boolean mine = sender.equals(currentUserId);
        Message message = Message.obtain(mine ? item.optString("targetId") : sender, conversationType, content);
        message.setObjectName(objectName);
        message.setSenderUserId(sender);
        message.setSentTime(item.optLong("sentTime"));
        message.setReceivedTime(System.currentTimeMillis());
        message.setUId(item.optString("uid", null));
        if (mine) {
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentStatus(Message.SentStatus.SENT);
        } else {
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setReceivedStatus(new Message.ReceivedStatus(0));
        }
        return message;
    }

    /** Marks a message still being sent from here as the pulled copy, so it is not kept twice. */
    private boolean adoptPending(Message pulled) {
        Entry entry = store.get(key(pulled.getConversationType(), pulled.getTargetId()));
        if (entry == null) return false;
        byte[] body = pulled.getContent().encode();
        for (Message message : entry.messages) {
            if (message.getSentStatus() == Message.SentStatus.SENDING
                    && pulled.getObjectName().equals(message.getObjectName())
                    && Arrays.equals(body, message.getContent().encode())) {
                message.setUId(pulled.getUId());
                message.setSentStatus(Message.SentStatus.SENT);
                return true;
            }
        }
        return false;
    }

    // ---- sending

    private void doSend(Message message, String pushContent, IRongCallback.ISendMessageCallback callback) {
        MessageContent content = message.getContent();
        message.setObjectName(MessageContent.objectNameOf(content.getClass()));
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis() - deltaTime);
        keep(message);
        if (callback != null) callback.onAttached(message);
        changed();
        String base = serverBase();
        String sendToken = token;
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED || base == null || sendToken == null) {
            sendFailed(message, ErrorCode.RC_NET_CHANNEL_INVALID, callback);
            return;
        }
        byte[] bytes = content.encode();
        String json = bytes == null ? "{}" : new String(bytes, StandardCharsets.UTF_8);
        String form = "token=" + enc(sendToken)
                + "&targetId=" + enc(message.getTargetId())
                + "&type=" + message.getConversationType().getValue()
                + "&objectName=" + enc(message.getObjectName())
                + "&content=" + enc(json)
                + "&pushContent=" + enc(pushContent == null ? "" : pushContent);
        io.execute(() -> {
            try {
                JSONObject answer = http(base + "send", form);
                main().post(() -> onSendAnswer(message, answer, callback));
            } catch (IOException | JSONException e) {
                main().post(() -> sendFailed(message, ErrorCode.RC_NET_UNAVAILABLE, callback));
            }
        });
    }

    private void onSendAnswer(Message message, JSONObject answer, IRongCallback.ISendMessageCallback callback) {
        JSONObject data = answer.optJSONObject("data");
        if (answer.optInt("code", -1) != 0 || data == null) {
            sendFailed(message, ErrorCode.RC_MSG_SEND_FAIL, callback);
            return;
        }
        String uid = data.optString("uid", "");
        if (!uid.isEmpty()) {
            knownUids.add(uid);
            message.setUId(uid);
        }
        long sentTime = data.optLong("sentTime", 0);
        if (sentTime > 0) {
            deltaTime = System.currentTimeMillis() - sentTime;
            message.setSentTime(sentTime);
            Entry entry = store.get(key(message.getConversationType(), message.getTargetId()));
            if (entry != null) sortByTime(entry.messages);
        }
        message.setSentStatus(Message.SentStatus.SENT);
        changed();
        if (callback != null) callback.onSuccess(message);
    }

    private void sendFailed(Message message, ErrorCode code, IRongCallback.ISendMessageCallback callback) {
        message.setSentStatus(Message.SentStatus.FAILED);
        changed();
        if (callback != null) callback.onError(message, code);
    }

    // ---- store

    /** Gives the message a local id and keeps it when its type is stored. */
    private void keep(Message message) {
        // Ids restart at 1 in each process and messages live only in memory. RongCloud's client
        // keeps messages with lasting ids in a local database.
        message.setMessageId(nextLocalId++);
        MessageContent content = message.getContent();
        if (content == null || (MessageContent.flagOf(content.getClass()) & MessageTag.ISPERSISTED) == 0) return;
        String key = key(message.getConversationType(), message.getTargetId());
        Entry entry = store.get(key);
        if (entry == null) {
            entry = new Entry(message.getConversationType(), message.getTargetId());
            store.put(key, entry);
        }
        int at = entry.messages.size();
        while (at > 0 && entry.messages.get(at - 1).getSentTime() > message.getSentTime()) at--;
        entry.messages.add(at, message);
    }

    private static int unread(Entry entry) {
        int count = 0;
        for (Message message : entry.messages) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !message.getReceivedStatus().isRead()
                    && (MessageContent.flagOf(message.getContent().getClass()) & 2) != 0) {
                count++;
            }
        }
        return count;
    }

    private static void sortByTime(List<Message> messages) {
        Collections.sort(messages, (a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
    }

    private static boolean matches(Conversation.ConversationType type, Conversation.ConversationType[] types) {
        if (types == null || types.length == 0) return true;
        for (Conversation.ConversationType t : types) {
            if (t == type) return true;
        }
        return false;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + "/" + targetId;
    }

    private static final String MARK_READ = "read";
    private static final String MARK_CLEARED = "cleared";

    private void markCleared(Entry entry) {
        for (Message message : entry.messages) {
            setMark(MARK_CLEARED, key(entry.type, entry.targetId), message.getSentTime());
        }
    }

    /** The time up to which the user's conversation was read or cleared, 0 when never. */
    private long mark(String kind, String key) {
        if (context == null || currentUserId == null) return 0;
        return marks().getLong(currentUserId + "|" + kind + "|" + key, 0);
    }

    private void setMark(String kind, String key, long sentTime) {
        if (context == null || currentUserId == null || sentTime <= mark(kind, key)) return;
        marks().edit().putLong(currentUserId + "|" + kind + "|" + key, sentTime).apply();
    }

    private SharedPreferences marks() {
        return context.getSharedPreferences("rong_im_marks", Context.MODE_PRIVATE);
    }

    private void changed() {
        if (storeObserver != null) storeObserver.run();
    }

    // ---- plumbing

    private Handler main() {
        synchronized (this) {
            if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
            return main;
        }
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main().post(r);
    }

    /** http://<yuese.server>/im/ or null when the setting is absent. */
    private static String serverBase() {
        String server = server();
        return server == null ? null : server + "/im/";
    }

    /** http://<yuese.server>, the backend stand-in (the kit's uploads go there too), or null without the setting. */
    public static String server() {
        String address = System.getProperty("yuese.server");
        if (address == null || address.trim().isEmpty()) address = System.getenv("YUESE_SERVER");
        if (address == null || address.trim().isEmpty()) return null;
        return "http://" + address.trim();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET when form is null, else POST of the url-encoded form; answers the JSON body. */
    private static JSONObject http(String url, String form) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int httpCode = connection.getResponseCode();
            InputStream in = httpCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (in != null) {
                try (InputStream stream = in) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = stream.read(chunk)) > 0) buffer.write(chunk, 0, n);
                    body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            if (body.trim().isEmpty() || !body.trim().startsWith("{")) {
                if (httpCode == 401) return new JSONObject().put("code", 401);
                throw new IOException("HTTP " + httpCode + " from " + url);
            }
            return new JSONObject(body);
        } finally {
            connection.disconnect();
        }
    }
}

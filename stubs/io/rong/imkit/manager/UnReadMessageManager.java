// Stand-in for RongCloud IMKit's UnReadMessageManager (not served): tells observers the unread total of
// their conversation types when it changes.
package io.rong.imkit.manager;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static class Watch {
        final Conversation.ConversationType[] types;
        Integer last;

        Watch(Conversation.ConversationType[] types) {
            this.types = types;
        }
    }

    private final Map<IUnReadMessageObserver, Watch> observers = new LinkedHashMap<>();
    private final Runnable onChange = this::recount;

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, new Watch(types));
        IMCenter.getInstance().addConversationChangeListener(onChange);
        recount();
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
        if (observers.isEmpty()) IMCenter.getInstance().removeConversationChangeListener(onChange);
    }

    private void recount() {
        for (Map.Entry<IUnReadMessageObserver, Watch> entry : new LinkedHashMap<>(observers).entrySet()) {
            Watch watch = entry.getValue();
            RongIMClient.getInstance().getUnreadCount(watch.types, new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    if (observers.get(entry.getKey()) != watch || count.equals(watch.last)) return;
                    watch.last = count;
                    entry.getKey().onCountChanged(count);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }
}

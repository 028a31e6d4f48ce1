// Stand-in for RongCloud IMKit's ConversationConfig (not served): settings of the conversation screen:
// the click listener, read receipts, and the app's message item providers.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationConfig {
    private ConversationClickListener conversationClickListener;
    private boolean enableReadReceipt = true;
    private final List<BaseMessageItemProvider<?>> providers = new CopyOnWriteArrayList<>();

    public void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /** Kept; the backend stand-in has no read receipts to send. */
    public boolean isEnableReadReceipt() {
        return enableReadReceipt;
    }

    public void setEnableReadReceipt(boolean enableReadReceipt) {
        this.enableReadReceipt = enableReadReceipt;
    }

    /** A provider draws the rows of the content types it claims; the first one added wins. */
    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        providers.add(provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        return providers;
    }
}

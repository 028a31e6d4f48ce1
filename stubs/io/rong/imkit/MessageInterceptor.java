// Stand-in for RongCloud IMKit's MessageInterceptor (not served): a hook the kit asks before it handles a
// message. Returning true stops the kit: the message is not sent / not kept / not passed on.
package io.rong.imkit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface MessageInterceptor {
    /** true: the received message is dropped (removed from the kept messages, no listener sees it). */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** true: the message is not sent. */
    boolean interceptOnSendMessage(Message message);

    /** Told after a send ended (success or failure); the result is not used. */
    boolean interceptOnSentMessage(Message message);

    /** true: the incoming message is not inserted. */
    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                             Message.ReceivedStatus receivedStatus, MessageContent content,
                                             long sentTime);

    /** true: the outgoing message is not inserted. */
    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId,
                                             Message.SentStatus sentStatus, MessageContent content, long sentTime);
}

// Stand-in for the app's customised RongCloud IMKit MessageInterceptor2 (not served): asked for each received
// message after MessageInterceptor; it may hand the message on later itself through the given listener.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public interface MessageInterceptor2 {
    /**
     * @param listener delivers the message to the app's receive listeners when called
     * @return true: the interceptor took the message, the kit does not pass it on; false: the kit passes it on
     */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline,
                                     RongIMClient.OnReceiveMessageWrapperListener listener);
}

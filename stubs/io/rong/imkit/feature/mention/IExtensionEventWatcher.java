// Stand-in for RongCloud IMKit's IExtensionEventWatcher (not served): told when the input's text is sent.
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Message;

public interface IExtensionEventWatcher {
    void onSendToggleClick(Message message);
}

// Stand-in for RongCloud IMKit's RongExtensionManager (not served): holds the plugin configuration and the
// input event watchers of the conversation input.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private IExtensionConfig extensionConfig = (type, targetId) -> new ArrayList<>();
    private final List<IExtensionEventWatcher> watchers = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        extensionConfig = config;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    public List<IExtensionEventWatcher> getExtensionEventWatcher() {
        return watchers;
    }
}

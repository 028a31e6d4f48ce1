// Stand-in for RongCloud IMKit's IExtensionConfig (not served): which plugins a conversation's "+" board shows.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionConfig {
    /** Asked each time a conversation screen opens; new plugin objects per screen keep their state apart. */
    List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId);
}

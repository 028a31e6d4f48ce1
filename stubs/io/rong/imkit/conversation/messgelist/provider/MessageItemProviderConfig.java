// Stand-in for RongCloud IMKit's MessageItemProviderConfig (not served): how the kit frames a provider's row.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    /** Whether the sending state is shown beside the content. */
    public boolean showProgress = true;
    /** Kept; the backend stand-in carries no read receipts. */
    public boolean showReadState = false;
    /** Whether the kit draws its bubble behind the content. */
    public boolean showContentBubble = true;
}

// Stand-in for RongCloud Push's PushNotificationMessage (not served): what a push notification carries.
package io.rong.push.notification;

/**
 * RongCloud's class also carries a title, data and conversation type.
 */
public class PushNotificationMessage {
    private final String senderId;
    private final String targetId;
    private final String pushContent;

    public PushNotificationMessage(String senderId, String targetId, String pushContent) {
        this.senderId = senderId;
        this.targetId = targetId;
        this.pushContent = pushContent;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushContent() {
        return pushContent;
    }
}

// Stand-in for RongCloud CallLib's RongCallSession (not served): one call between this user and one other.
package io.rong.calllib;

public class RongCallSession {
    private final String callId;
    private final String targetId;
    private final String selfUserId;
    private final String inviterUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final String extra;
    private long startTime;

    RongCallSession(String callId, String targetId, String selfUserId, String inviterUserId,
                    RongCallCommon.CallMediaType mediaType, String extra) {
        this.callId = callId;
        this.targetId = targetId;
        this.selfUserId = selfUserId;
        this.inviterUserId = inviterUserId;
        this.mediaType = mediaType;
        this.extra = extra;
    }

    public String getCallId() {
        return callId;
    }

    /** The other user of the call. */
    public String getTargetId() {
        return targetId;
    }

    public String getSelfUserId() {
        return selfUserId;
    }

    /** The user who placed the call. */
    public String getInviterUserId() {
        return inviterUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    /** What the caller attached to the call in startCall. */
    public String getExtra() {
        return extra;
    }

    /** When the call connected (ms), 0 while it rings. */
    public long getStartTime() {
        return startTime;
    }

    void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}

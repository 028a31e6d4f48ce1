// Stand-in for RongCloud CallLib's RongCallCommon (not served): the kinds of call, why a call ended, and the
// errors the call stand-in (RongCallClient) reports.
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType {
        AUDIO, VIDEO
    }

    /**
     * Each reason comes in a pair: the side that did it sees the plain one, the other side the REMOTE_ one.
     */
    public enum CallDisconnectedReason {
        /** Hung up after the call connected. */
        HANGUP, REMOTE_HANGUP,
        /** The caller gave up before the call was answered. */
        CANCEL, REMOTE_CANCEL,
        /** The callee refused the call. */
        REJECT, REMOTE_REJECT,
        /** The callee was in another call. */
        BUSY_LINE, REMOTE_BUSY_LINE,
        /** Nobody answered within the ringing time. */
        NO_RESPONSE, REMOTE_NO_RESPONSE,
        /** Answered on another device of the same user (one device per user here: never reported). */
        OTHER_DEVICE_HAD_ACCEPTED;

        /** The reason the other side of the call sees for this one. */
        CallDisconnectedReason mirror() {
            String name = name();
            return valueOf(name.startsWith("REMOTE_") ? name.substring(7) : "REMOTE_" + name);
        }
    }

    public enum CallErrorCode {
        /** The IM connection is down, so the call's signals cannot be sent. */
        NETWORK_UNAVAILABLE,
        /** A call is already going on. */
        ALREADY_IN_CALL
    }
}

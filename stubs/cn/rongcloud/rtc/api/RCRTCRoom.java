// Stand-in for RongCloud RTC's RCRTCRoom (not served): an RTC room this side joined.
package cn.rongcloud.rtc.api;

public class RCRTCRoom {
    private final String roomId;

    RCRTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}

// Stand-in for RongCloud RTC's RCRTCRoomType (not served): the kind of RTC room.
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType {
    MEETING
}

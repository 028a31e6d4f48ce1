// Stand-in for RongCloud RTC's RCRTCLiveRole (not served): the part a user takes in a room.
package cn.rongcloud.rtc.base;

public enum RCRTCLiveRole {
    AUDIENCE
}

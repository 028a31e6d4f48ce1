// Stand-in for RongCloud RTC's RTCErrorCode (not served): why an RTC operation failed.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    /** RCRTCEngine.init was not called (or unInit was). */
    ENGINE_NOT_INITIALIZED
}

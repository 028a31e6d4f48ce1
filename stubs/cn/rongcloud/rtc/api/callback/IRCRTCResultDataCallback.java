// Stand-in for RongCloud RTC's IRCRTCResultDataCallback (not served): the outcome of an RTC operation.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface IRCRTCResultDataCallback<T> {
    void onSuccess(T data);

    void onFailed(RTCErrorCode errorCode);
}

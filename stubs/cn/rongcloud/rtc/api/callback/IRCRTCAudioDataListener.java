// Stand-in for RongCloud RTC's IRCRTCAudioDataListener (not served): receives the PCM frames of an audio track.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RCRTCAudioFrame;

public interface IRCRTCAudioDataListener {
    void onAudioFrame(RCRTCAudioFrame frame);
}

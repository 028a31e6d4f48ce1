// Stand-in for RongCloud RTC's AudioSink (not served): takes the audio frames a track plays.
package cn.rongcloud.rtc.core;

public interface AudioSink {
    void onFrame(AudioFrame frame);
}

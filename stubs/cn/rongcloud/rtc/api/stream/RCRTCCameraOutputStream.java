// Stand-in for RongCloud RTC's RCRTCCameraOutputStream (not served): this side's camera stream in an RTC room.
// The camera is a device and plain here: the stream only keeps its settings.
package cn.rongcloud.rtc.api.stream;

public class RCRTCCameraOutputStream {
    private RCRTCVideoStreamConfig videoConfig;

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        videoConfig = config;
    }
}

// Stand-in for RongCloud RTC's RCRTCVideoStreamConfig (not served): the local video settings. The call
// stand-in's placeholder camera reads the resolution and frame rate for the frames it hands out.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCVideoStreamConfig {
    private final RCRTCParamsType.RCRTCVideoResolution resolution;
    private final RCRTCParamsType.RCRTCVideoFps fps;

    private RCRTCVideoStreamConfig(RCRTCParamsType.RCRTCVideoResolution resolution, RCRTCParamsType.RCRTCVideoFps fps) {
        this.resolution = resolution;
        this.fps = fps;
    }

    public static class Builder {
        private RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640;
        private RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
        private int maxRate;
        private int minRate;

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            this.fps = fps;
            return this;
        }

        public Builder setMaxRate(int kbps) {
            maxRate = kbps;
            return this;
        }

        public Builder setMinRate(int kbps) {
            minRate = kbps;
            return this;
        }

        /**
         * Only resolution and frame rate reach the built config; the rates set by setMaxRate and
         * setMinRate stay in the builder, unlike the SDK's config, which carries them as the
         * encoder's bitrate bounds.
         */
        public RCRTCVideoStreamConfig build() {
            return new RCRTCVideoStreamConfig(resolution, fps);
        }

        public RCRTCParamsType.RCRTCVideoResolution getVideoResolution() {
            return resolution;
        }

        public RCRTCParamsType.RCRTCVideoFps getVideoFps() {
            return fps;
        }
    }
}

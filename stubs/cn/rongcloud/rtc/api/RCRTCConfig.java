// Stand-in for RongCloud RTC's RCRTCConfig (not served): the engine settings. The media engine here is a plain
// stand-in with no codecs or encryption, so the builder only keeps what it is told.
package cn.rongcloud.rtc.api;

public class RCRTCConfig {

    private RCRTCConfig() {
    }

    public static class Builder {
        private boolean encoderTexture;
        private boolean hardwareEncoder;
        private boolean hardwareDecoder;
        private boolean audioEncryption;
        private boolean videoEncryption;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableEncoderTexture(boolean enable) {
            encoderTexture = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            hardwareEncoder = enable;
            return this;
        }

        public Builder enableHardwareDecoder(boolean enable) {
            hardwareDecoder = enable;
            return this;
        }

        public Builder enableAudioEncryption(boolean enable) {
            audioEncryption = enable;
            return this;
        }

        public Builder enableVideoEncryption(boolean enable) {
            videoEncryption = enable;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig();
        }
    }
}

// Stand-in for RongCloud RTC's RCRTCParamsType (not served): the video sizes and frame rates a stream can use.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {

    public enum RCRTCVideoResolution {
        RESOLUTION_480_640(480, 640), RESOLUTION_720_1280(720, 1280);

        private final int width;
        private final int height;

        RCRTCVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public enum RCRTCVideoFps {
        Fps_10(10), Fps_15(15);

        private final int fps;

        RCRTCVideoFps(int fps) {
            this.fps = fps;
        }

        public int getFps() {
            return fps;
        }
    }
}

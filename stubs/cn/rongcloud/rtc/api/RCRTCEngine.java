// Stand-in for RongCloud RTC's RCRTCEngine (not served): the RTC media engine. Media are devices and plain here:
// there is no media server, so joining a room makes the room on this side only (once the engine was set up with
// init), and the camera stream only keeps its settings. Results come on the main thread.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private RCRTCConfig config;
    private RCRTCCameraOutputStream defaultVideoStream = new RCRTCCameraOutputStream();
    private boolean speaker;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
        this.config = config;
    }

    public void unInit() {
        config = null;
        defaultVideoStream = new RCRTCCameraOutputStream();
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return defaultVideoStream;
    }

    public void enableSpeaker(boolean enable) {
        speaker = enable;
    }

    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        boolean ready = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) {
                callback.onSuccess(new RCRTCRoom(roomId));
            } else {
                callback.onFailed(RTCErrorCode.ENGINE_NOT_INITIALIZED);
            }
        });
    }
}

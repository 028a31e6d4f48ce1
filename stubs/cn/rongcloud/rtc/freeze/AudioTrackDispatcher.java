// Stand-in for RongCloud RTC's AudioTrackDispatcher (not served): watches the audio tracks for stalls. It counts
// the bound tracks and keeps when each last got a frame.
package cn.rongcloud.rtc.freeze;

import cn.rongcloud.rtc.core.AudioFrame;
import cn.rongcloud.rtc.core.AudioTrack;

import java.util.Map;
import java.util.WeakHashMap;

public class AudioTrackDispatcher {
    private static int boundTracks;
    private static final Map<AudioTrack, Long> lastFrameAt = new WeakHashMap<>();

    public static synchronized void bindAudioTrack() {
        boundTracks++;
    }

    public static synchronized void unbindAudioTrack() {
        if (boundTracks > 0) boundTracks--;
    }

    public static synchronized void dispatchOnFrame(AudioTrack track, AudioFrame frame) {
        lastFrameAt.put(track, System.currentTimeMillis());
    }
}

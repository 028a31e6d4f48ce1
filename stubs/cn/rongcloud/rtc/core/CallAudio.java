// Part of the call stand-in (io.rong.calllib.RongCallClient): the far side's audio during a call, played through
// the SDK's AudioTrack (src/main/java/cn/rongcloud/rtc/core/AudioTrack.java). The far side sends silence here:
// feed() hands the track's sink one block of silent 16-bit mono PCM at 48 kHz, as the media engine would.
package cn.rongcloud.rtc.core;

import android.util.Log;

import java.nio.ByteBuffer;

public class CallAudio {
    private static final int SAMPLE_RATE = 48000;
    private static long nextHandle = 1;

    private final AudioTrack track;
    private ByteBuffer silence;
    private long timestamp;

    private CallAudio(AudioTrack track) {
        this.track = track;
    }

    /**
     * A new remote audio track, or null where AudioTrack's native methods are not linked (a plain JVM; under
     * Robolectric they are when this package is instrumented, see robolectric.properties).
     */
    public static synchronized CallAudio open() {
        try {
            return new CallAudio(new AudioTrack(nextHandle++));
        } catch (UnsatisfiedLinkError e) {
            Log.w("CallAudio", "no media engine for the call's audio track: " + e.getMessage());
            return null;
        }
    }

    /** Plays the next millis of the far side's audio. */
    public void feed(int millis) {
        AudioSink sink = track.mAudioSink;
        if (sink == null) return;
        int bytes = SAMPLE_RATE * millis / 1000 * 2;
        if (silence == null || silence.capacity() != bytes) silence = ByteBuffer.allocateDirect(bytes);
        silence.rewind();
        sink.onFrame(new AudioFrame(silence, SAMPLE_RATE, 1, 16, timestamp));
        timestamp += millis;
    }

    public void close() {
        track.dispose();
    }
}

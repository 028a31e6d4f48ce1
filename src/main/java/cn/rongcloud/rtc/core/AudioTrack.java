/*
 * Ties a native audio track to a Java sink that receives each audio frame from native code. The
 * constructor wraps the sink, attaches it to the track and binds AudioTrackDispatcher. Every frame
 * goes to the dispatcher; when a data listener is set, 48 kHz frames are also copied into a reused
 * RCRTCAudioFrame and passed to it. dispose detaches the sink and unbinds the dispatcher before
 * disposing the track, then drops the sink and listener references.
 */
package cn.rongcloud.rtc.core;

import cn.rongcloud.rtc.api.callback.IRCRTCAudioDataListener;
import cn.rongcloud.rtc.base.RCRTCAudioFrame;
import cn.rongcloud.rtc.freeze.AudioTrackDispatcher;

import java.nio.ByteBuffer;

public class AudioTrack extends MediaStreamTrack {
    private static native void nativeAddSink(long track, long sink);

    private static native void nativeRemoveSink(long track, long sink);

    private static native long nativeWrapSink(AudioSink sink);

    private static native void nativeSetVolume(long track, double volume);

    long getNativeAudioTrack() {
        return getNativeMediaStreamTrack();
    }

    protected AudioSource mAudioSource;
    AudioSink mAudioSink;

    public AudioTrack(long nativeTrack) {
        super(nativeTrack);
        mAudioSink = new AudioSink() {
            byte[] localFrame;
            // A single frame object is reused for every callback, so a listener sees the same
            // instance each time and its contents are overwritten by the next frame.
            RCRTCAudioFrame audioFrame = new RCRTCAudioFrame();
            @Override
            public void onFrame(AudioFrame frame) {
                AudioTrackDispatcher.dispatchOnFrame(AudioTrack.this, frame);
                // Reading the field once means the same listener is checked and called even if
                // setAudioDataListener changes it during this callback.
                IRCRTCAudioDataListener audioDataListener = mAudioDataListener;
                if (audioDataListener != null) {
                    // only 48 kHz frames are forwarded to the listener
                    if (frame.getSampleRate() != 48000) {
                        return;
                    }
                    ByteBuffer buffer = frame.getData();
                    // Sized from the buffer's limit and reused while later frames keep that size;
                    // reallocated when the size changes.
                    if (localFrame == null || localFrame.length != buffer.limit()) {
                        localFrame = new byte[buffer.limit()];
                    }
                    // Rewinding sets the position to zero, so the copy always starts at the first
                    // byte and reads exactly limit bytes, whatever an earlier reader left.
                    buffer.rewind();
                    buffer.get(localFrame, 0, localFrame.length);
                    audioFrame.setBytes(localFrame);
                    audioFrame.setChannels(frame.getChannels());
                    audioFrame.setSampleRate(frame.getSampleRate());
                    // Converts bits to bytes, for example 16 bits per sample gives 2.
                    audioFrame.setBytesPerSample(frame.getBitsPerSample() / 8);
                    audioFrame.setTimestamp(frame.getTimestamp());
                    audioDataListener.onAudioFrame(audioFrame);
                }
            }
        };
        setSink(mAudioSink);
        AudioTrackDispatcher.bindAudioTrack();
    }

    public void setVolume(double volume) {
        nativeSetVolume(getNativeAudioTrack(), volume);
    }

    public AudioSource getAudioSource() {
        return mAudioSource;
    }

    public void setAudioSource(AudioSource audioSource) {
        this.mAudioSource = audioSource;
    }

    /**
     * Zero means no native wrapper has been created, and removeSink then does nothing.
     */
    private long sink = 0;

    private void setSink(AudioSink sink) {
        this.sink = nativeWrapSink(sink);
        nativeAddSink(getNativeAudioTrack(), this.sink);
    }

    @Override
    public void dispose() {
        // The sink is detached and the dispatcher unbound before super.dispose, while the native
        // track handle is still passed to nativeRemoveSink.
        removeSink();
        AudioTrackDispatcher.unbindAudioTrack();
        super.dispose();
        mAudioSink = null;
        mAudioDataListener = null;
    }

    private void removeSink() {
        if (this.sink != 0) {
            nativeRemoveSink(getNativeAudioTrack(), this.sink);
        }
    }

    private IRCRTCAudioDataListener mAudioDataListener;

    public void setAudioDataListener(IRCRTCAudioDataListener audioDataListener) {
        mAudioDataListener = audioDataListener;
    }

}

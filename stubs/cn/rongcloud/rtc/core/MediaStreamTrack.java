// Stand-in for RongCloud RTC's MediaStreamTrack (not served): the base of a media track, holding the handle the
// media engine gave it. The engine here is the call stand-in (io.rong.calllib.RongCallClient), whose handles are
// plain numbers.
package cn.rongcloud.rtc.core;

public class MediaStreamTrack {
    private long nativeTrack;

    public MediaStreamTrack(long nativeTrack) {
        this.nativeTrack = nativeTrack;
    }

    long getNativeMediaStreamTrack() {
        return nativeTrack;
    }

    public void dispose() {
        nativeTrack = 0;
    }
}

// Stand-in for RongCloud RTC's AudioSource (not served): where a track's audio comes from. A call's remote track
// here has none; the class exists for AudioTrack's field.
package cn.rongcloud.rtc.core;

public class AudioSource {
}

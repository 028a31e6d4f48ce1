// Stand-in for RongCloud CallLib's IVideoFrameListener (not served): sees each frame of this side's camera before
// it is sent, and may hand back a changed one.
package io.rong.calllib;

public interface IVideoFrameListener {
    CallVideoFrame processVideoFrame(CallVideoFrame frame);
}

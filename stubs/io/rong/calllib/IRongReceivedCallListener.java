// Stand-in for RongCloud CallLib's IRongReceivedCallListener (not served): told of a call another user places to
// this one (RongCallClient.setReceivedCallListener). The call then rings until acceptCall, hangUpCall or 60 s.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);
}

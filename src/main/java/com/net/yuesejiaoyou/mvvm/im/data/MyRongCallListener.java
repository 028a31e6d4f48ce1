/*
 * Opens the caller's screen on an incoming call and ignores every other call event. onReceivedCall
 * parses the session's JSON extra into CallExtra, builds a ZhuboInfo from that and from the
 * session itself, and hands it to ZhuboActivity.startAction. The class keeps no state, so each
 * callback stands alone. A subclass can override only the events it needs, because every other
 * callback here is an empty no-op.
 */
package com.net.yuesejiaoyou.mvvm.im.data;

import android.view.SurfaceView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.yuesejiaoyou.activity.ZhuboActivity;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.bean.ZhuboInfo;
import com.net.yuesejiaoyou.mvvm.im.bean.CallExtra;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.IRongReceivedCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

/**
 * The call listener of the answering side. Registered with RongCallClient.setReceivedCallListener, it opens
 * ZhuboActivity for a call another user places to this one, with the caller's name, photo, room and free flag
 * from the call's CallExtra. As a call listener it does nothing: the call screens subclass it and override what
 * they need.
 */
public class MyRongCallListener implements IRongCallListener, IRongReceivedCallListener {

    @Override
    public void onReceivedCall(RongCallSession callSession) {
        // extra stays null when the session carries no extra, because Gson returns null for a null
        // or empty string, or when the extra is not valid JSON.
        CallExtra extra = null;
        try {
            extra = new Gson().fromJson(callSession.getExtra(), CallExtra.class);
        } catch (JsonSyntaxException e) {
            // A bad extra is only logged, and the call screen still opens with blank caller
            // details.
            e.printStackTrace();
        }
        // The inviter id comes from the session, so it is set even when the extra is missing.
        // Nickname, photo and room fall back to "" when it is.
        ZhuboInfo caller = new ZhuboInfo(callSession.getInviterUserId(),
                extra == null ? "" : extra.getNickname(),
                extra == null ? "" : extra.getPhoto(),
                extra == null ? "" : extra.getRoomid(), 1, "0");
        // Only the VIDEO media type gives true, so an audio call opens with video off.
        caller.setVideo(callSession.getMediaType() == RongCallCommon.CallMediaType.VIDEO);
        // A call counts as free only if the extra parsed and its flag is true. A malformed extra
        // therefore gives false.
        caller.setFree(extra != null && extra.isFree());
        // The application context is used because this listener has no activity of its own.
        ZhuboActivity.startAction(YhApplication.getApplication(), caller);
    }

    /**
     * This and each callback below do nothing here. Call screens that subclass this listener
     * override the ones they react to.
     */
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
    }

    @Override
    public void onRemoteUserRinging(String userId) {
    }

    @Override
    public void onRemoteUserAccept(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    /**
     * Errors are dropped unless a subclass overrides this method.
     */
    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    @Override
    public void onFirstRemoteAudioFrame(String userId) {
    }

    @Override
    public void onAudioLevelSend(String audioLevel) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevel) {
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
    }
}

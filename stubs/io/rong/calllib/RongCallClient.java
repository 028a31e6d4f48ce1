// Stand-in for RongCloud CallLib's RongCallClient (not served): one-to-one voice and video calls whose signals
// travel as IM messages through the IM stand-in (io.rong.imlib.RongIMClient, so through the backend stand-in's
// /im/send and /im/pull; the message types are described in io.rong.calllib.message.CallSignalMessage). The
// other side is the same app in the other user's role, or anything that answers those messages for that user.
// A call rings for at most 60 s; each side tells its IRongCallListener how the call went and why it ended
// (hang-up, cancel, refusal, busy, no answer). The media are devices and plain here: this side's camera and the
// other side's video are placeholder views in one solid colour each, the camera's frames carry no pixels, and the
// other side's audio is silence played through cn.rongcloud.rtc.core.AudioTrack. State lives on the main thread.
package io.rong.calllib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.core.CallAudio;

import io.rong.calllib.message.CallSignalMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.UUID;

public class RongCallClient {
    private static final String TAG = "RongCallClient";
    private static final long RING_TIMEOUT_MS = 60_000;
    private static final int LOCAL_VIDEO_COLOR = Color.rgb(0x30, 0x30, 0x38);
    private static final int REMOTE_VIDEO_COLOR = Color.rgb(0x20, 0x28, 0x40);
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;

    static {
        RongIMClient.registerMessageType(CallSignalMessage.Invite.class);
        RongIMClient.registerMessageType(CallSignalMessage.Ringing.class);
        RongIMClient.registerMessageType(CallSignalMessage.Accept.class);
        RongIMClient.registerMessageType(CallSignalMessage.Hangup.class);
        RongIMClient.registerMessageType(CallSignalMessage.Media.class);
        RongIMClient.addSignalListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (!(message.getContent() instanceof CallSignalMessage)) return false;
                INSTANCE.onSignal(message, (CallSignalMessage) message.getContent());
                return true;
            }
        });
    }

    private enum State {
        OUTGOING, INCOMING, CONNECTED
    }

    private IRongCallListener callListener;
    private IVideoFrameListener frameListener;
    private RCRTCVideoStreamConfig.Builder videoConfig = RCRTCVideoStreamConfig.Builder.create();

    private RongCallSession session;
    private State state;
    private SurfaceView localVideo;
    private SurfaceView remoteVideo;
    private CallAudio remoteAudio;
    private boolean speakerphone = true;
    private boolean localAudio = true;
    private boolean localVideoOn = true;
    private boolean frontCamera = true;

    private Handler main;
    private final Runnable ringTimeout = () -> {
        RongCallSession current = session;
        if (current == null || state == State.CONNECTED) return;
        RongCallCommon.CallDisconnectedReason reason = state == State.OUTGOING
                ? RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE
                : RongCallCommon.CallDisconnectedReason.NO_RESPONSE;
        send(current.getTargetId(), new CallSignalMessage.Hangup(current.getCallId(), reason.name()), null);
        end(reason);
    };
    private final Runnable mediaTick = new Runnable() {
        @Override
        public void run() {
            if (state != State.CONNECTED) return;
            int interval = 1000 / videoConfig.getVideoFps().getFps();
            if (remoteAudio != null) remoteAudio.feed(interval);
            if (frameListener != null && localVideoOn && session.getMediaType() == RongCallCommon.CallMediaType.VIDEO) {
                // The frame that processVideoFrame returns is dropped here, whereas in CallLib the
                // returned frame is what goes on to be sent.
                frameListener.processVideoFrame(new CallVideoFrame(videoConfig.getVideoResolution().getWidth(),
                        videoConfig.getVideoResolution().getHeight(), 0, 0));
            }
            main().postDelayed(this, interval);
        }
    };

    private RongCallClient() {
    }

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    /** Who is told when another user calls this one. */
    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        callListener = listener;
    }

    public void setRTCConfig(RCRTCConfig.Builder config) {
        // no codecs here: nothing to set up
    }

    public void setVideoConfig(RCRTCVideoStreamConfig.Builder config) {
        if (config != null) videoConfig = config;
    }

    /** The call going on (ringing or connected), or null. */
    public RongCallSession getCallSession() {
        return session;
    }

    /** Calls targetId (one-to-one: the other ids are not used). */
    public void startCall(Conversation.ConversationType conversationType, String targetId, List<String> userIds,
                          List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        runOnMain(() -> {
            if (session != null) {
                if (callListener != null) callListener.onError(RongCallCommon.CallErrorCode.ALREADY_IN_CALL);
                return;
            }
            String self = RongIMClient.getInstance().getCurrentUserId();
            if (self == null || RongIMClient.getInstance().getCurrentConnectionStatus()
                    != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                if (callListener != null) callListener.onError(RongCallCommon.CallErrorCode.NETWORK_UNAVAILABLE);
                return;
            }
            RongCallSession call = new RongCallSession(UUID.randomUUID().toString(), targetId, self, self, mediaType, extra);
            begin(call, State.OUTGOING, RING_TIMEOUT_MS);
            if (callListener != null) callListener.onCallOutgoing(call, localVideo);
            if (session == call) send(targetId, new CallSignalMessage.Invite(call.getCallId(), mediaType.name(), extra), call);
        });
    }

    /** Answers the call ringing here. */
    public void acceptCall(String callId) {
        runOnMain(() -> {
            RongCallSession call = session;
            if (call == null || state != State.INCOMING || !call.getCallId().equals(callId)) return;
            connect();
            if (session == call) send(call.getTargetId(), new CallSignalMessage.Accept(callId, call.getMediaType().name()), call);
        });
    }

    /** Ends the call: hang-up when connected, cancel when still calling out, refusal when ringing here. */
    public void hangUpCall(String callId) {
        runOnMain(() -> {
            RongCallSession call = session;
            if (call == null || !call.getCallId().equals(callId)) return;
            RongCallCommon.CallDisconnectedReason reason = state == State.CONNECTED
                    ? RongCallCommon.CallDisconnectedReason.HANGUP
                    : state == State.OUTGOING ? RongCallCommon.CallDisconnectedReason.CANCEL
                    : RongCallCommon.CallDisconnectedReason.REJECT;
            send(call.getTargetId(), new CallSignalMessage.Hangup(callId, reason.name()), null);
            end(reason);
        });
    }

    /**
     * Only the flag is stored, and no audio moves between earpiece and loudspeaker; CallLib routes
     * the call's sound to the speaker when this is enabled.
     */
    public void setEnableSpeakerphone(boolean enable) {
        speakerphone = enable;
    }

    /** Mutes or unmutes this side's microphone; the other side is told. */
    public void setEnableLocalAudio(boolean enable) {
        runOnMain(() -> {
            localAudio = enable;
            sendMediaState();
        });
    }

    /** Turns this side's camera off or on; the other side is told. */
    public void setEnableLocalVideo(boolean enable) {
        runOnMain(() -> {
            localVideoOn = enable;
            sendMediaState();
        });
    }

    /**
     * Only a flag is flipped, because the camera is a placeholder; CallLib switches the capturing
     * device between the front and back cameras.
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Sees this side's camera frames while a video call is connected. */
    public void registerVideoFrameListener(IVideoFrameListener listener) {
        frameListener = listener;
    }

    // ---- signals from the other side (main thread)

    private void onSignal(Message message, CallSignalMessage signal) {
        String from = message.getSenderUserId();
        if (signal instanceof CallSignalMessage.Invite) {
            onInvite(message, (CallSignalMessage.Invite) signal);
            return;
        }
        RongCallSession call = session;
        if (call == null || !call.getCallId().equals(signal.getCallId()) || !call.getTargetId().equals(from)) return;
        if (signal instanceof CallSignalMessage.Ringing) {
            if (state == State.OUTGOING && callListener != null) callListener.onRemoteUserRinging(from);
        } else if (signal instanceof CallSignalMessage.Accept) {
            if (state != State.OUTGOING) return;
            if (callListener != null) callListener.onRemoteUserAccept(from, call.getMediaType());
            connect();
        } else if (signal instanceof CallSignalMessage.Hangup) {
            RongCallCommon.CallDisconnectedReason reason;
            try {
                reason = RongCallCommon.CallDisconnectedReason.valueOf(((CallSignalMessage.Hangup) signal).getReason()).mirror();
            } catch (IllegalArgumentException e) {
                reason = RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP;
            }
            end(reason);
        } else if (signal instanceof CallSignalMessage.Media) {
            if (state != State.CONNECTED || callListener == null) return;
            CallSignalMessage.Media media = (CallSignalMessage.Media) signal;
            callListener.onRemoteCameraDisabled(from, !media.isCameraOn());
            callListener.onRemoteMicrophoneDisabled(from, !media.isMicOn());
        }
    }

    private void onInvite(Message message, CallSignalMessage.Invite invite) {
        String from = message.getSenderUserId();
        long serverNow = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
        long age = Math.max(0, serverNow - message.getSentTime());
        if (age >= RING_TIMEOUT_MS) return; // an old invite, e.g. from the history pulled on connecting
        if (session != null) {
            if (!invite.getCallId().equals(session.getCallId())) {
                send(from, new CallSignalMessage.Hangup(invite.getCallId(),
                        RongCallCommon.CallDisconnectedReason.BUSY_LINE.name()), null);
            }
            return;
        }
        RongCallCommon.CallMediaType mediaType;
        try {
            mediaType = RongCallCommon.CallMediaType.valueOf(invite.getMediaType());
        } catch (IllegalArgumentException e) {
            mediaType = RongCallCommon.CallMediaType.VIDEO;
        }
        RongCallSession call = new RongCallSession(invite.getCallId(), from,
                RongIMClient.getInstance().getCurrentUserId(), from, mediaType, invite.getExtra());
        begin(call, State.INCOMING, RING_TIMEOUT_MS - age);
        send(from, new CallSignalMessage.Ringing(call.getCallId()), call);
        if (receivedCallListener != null) receivedCallListener.onReceivedCall(call);
    }

    // ---- the call's course

    private void begin(RongCallSession call, State newState, long ringFor) {
        session = call;
        state = newState;
        localAudio = true;
        localVideoOn = true;
        localVideo = call.getMediaType() == RongCallCommon.CallMediaType.VIDEO ? placeholder(LOCAL_VIDEO_COLOR) : null;
        main().postDelayed(ringTimeout, ringFor);
    }

    private void connect() {
        RongCallSession call = session;
        if (call == null) return;
        main().removeCallbacks(ringTimeout);
        state = State.CONNECTED;
        call.setStartTime(System.currentTimeMillis());
        boolean video = call.getMediaType() == RongCallCommon.CallMediaType.VIDEO;
        remoteVideo = video ? placeholder(REMOTE_VIDEO_COLOR) : null;
        remoteAudio = CallAudio.open();
        String other = call.getTargetId();
        if (callListener != null) callListener.onCallConnected(call, localVideo);
        if (session != call) return; // ended from the listener
        // Every remote user is reported with the fixed user type 1, whereas CallLib passes the
        // type that the joining user actually has.
        if (callListener != null) callListener.onRemoteUserJoined(other, call.getMediaType(), 1, remoteVideo);
        if (session != call) return;
        if (video && callListener != null) {
            // The size reported here comes from this side's own video config, since no remote
            // video is received; CallLib reports the size of the first frame it decoded from the
            // other user.
            callListener.onFirstRemoteVideoFrame(other, videoConfig.getVideoResolution().getHeight(),
                    videoConfig.getVideoResolution().getWidth());
        }
        if (session != call) return;
        // This fires as soon as the call connects, with no audio received; in CallLib it marks the
        // first audio that actually arrived from the other user.
        if (callListener != null) callListener.onFirstRemoteAudioFrame(other);
        if (session == call) main().post(mediaTick);
    }

    private void end(RongCallCommon.CallDisconnectedReason reason) {
        RongCallSession call = session;
        if (call == null) return;
        session = null;
        state = null;
        main().removeCallbacks(ringTimeout);
        main().removeCallbacks(mediaTick);
        if (remoteAudio != null) {
            remoteAudio.close();
            remoteAudio = null;
        }
        frameListener = null;
        localVideo = null;
        remoteVideo = null;
        Log.i(TAG, "call " + call.getCallId() + " with " + call.getTargetId() + " ended: " + reason);
        if (callListener != null) callListener.onCallDisconnected(call, reason);
    }

    private void sendMediaState() {
        RongCallSession call = session;
        if (call == null || state != State.CONNECTED) return;
        send(call.getTargetId(), new CallSignalMessage.Media(call.getCallId(), localVideoOn, localAudio), null);
    }

    /**
     * Sends a signal to the other user. When it cannot be sent and call is still going on, the call ends: the
     * other side cannot be reached.
     */
    private void send(String targetId, CallSignalMessage signal, RongCallSession call) {
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, signal);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                Log.w(TAG, "call signal not sent: " + errorCode);
                if (call == null || session != call) return;
                end(state == State.OUTGOING ? RongCallCommon.CallDisconnectedReason.REMOTE_NO_RESPONSE
                        : RongCallCommon.CallDisconnectedReason.NO_RESPONSE);
            }
        });
    }

    private SurfaceView placeholder(int color) {
        Context context = RongIMClient.getInstance().getContext();
        if (context == null) return null;
        SurfaceView view = new SurfaceView(context);
        view.setBackgroundColor(color);
        return view;
    }

    private Handler main() {
        synchronized (this) {
            if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
            return main;
        }
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main().post(r);
    }
}

// Part of the call stand-in (io.rong.calllib.RongCallClient): the signals of a call, sent between the two users as
// IM messages that are neither kept nor counted. One type per signal:
//   YSCall:Invite  {"callId","mediaType":"VIDEO|AUDIO","extra"}   the caller places the call
//   YSCall:Ringing {"callId"}                                      the callee's phone rings
//   YSCall:Accept  {"callId","mediaType"}                          the callee answered
//   YSCall:Hangup  {"callId","reason"}                             the call ended; reason as the sender sees it
//                                                                  (RongCallCommon.CallDisconnectedReason name:
//                                                                  HANGUP, CANCEL, REJECT, BUSY_LINE,
//                                                                  REMOTE_NO_RESPONSE...)
//   YSCall:Media   {"callId","camera":bool,"mic":bool}             the sender turned its camera or microphone on/off
package io.rong.calllib.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CallSignalMessage extends MessageContent {
    protected final JSONObject body;

    CallSignalMessage(String callId) {
        body = new JSONObject();
        put("callId", callId);
    }

    CallSignalMessage(byte[] data) {
        JSONObject json;
        try {
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            json = new JSONObject();
        }
        body = json;
    }

    public String getCallId() {
        return body.optString("callId", "");
    }

    final void put(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] encode() {
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @MessageTag(value = "YSCall:Invite")
    public static class Invite extends CallSignalMessage {
        public Invite(String callId, String mediaType, String extra) {
            super(callId);
            put("mediaType", mediaType);
            if (extra != null) put("extra", extra);
        }

        public Invite(byte[] data) {
            super(data);
        }

        public String getMediaType() {
            return body.optString("mediaType", "VIDEO");
        }

        public String getExtra() {
            return body.optString("extra", null);
        }
    }

    @MessageTag(value = "YSCall:Ringing")
    public static class Ringing extends CallSignalMessage {
        public Ringing(String callId) {
            super(callId);
        }

        public Ringing(byte[] data) {
            super(data);
        }
    }

    @MessageTag(value = "YSCall:Accept")
    public static class Accept extends CallSignalMessage {
        public Accept(String callId, String mediaType) {
            super(callId);
            put("mediaType", mediaType);
        }

        public Accept(byte[] data) {
            super(data);
        }
    }

    @MessageTag(value = "YSCall:Hangup")
    public static class Hangup extends CallSignalMessage {
        public Hangup(String callId, String reason) {
            super(callId);
            put("reason", reason);
        }

        public Hangup(byte[] data) {
            super(data);
        }

        public String getReason() {
            return body.optString("reason", "HANGUP");
        }
    }

    @MessageTag(value = "YSCall:Media")
    public static class Media extends CallSignalMessage {
        public Media(String callId, boolean camera, boolean mic) {
            super(callId);
            put("camera", camera);
            put("mic", mic);
        }

        public Media(byte[] data) {
            super(data);
        }

        public boolean isCameraOn() {
            return body.optBoolean("camera", true);
        }

        public boolean isMicOn() {
            return body.optBoolean("mic", true);
        }
    }
}

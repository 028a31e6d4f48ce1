// Stand-in for RongCloud CallLib's CallSTerminateMessage (not served): the record of an ended call that the app
// puts into the conversation ("RC:VCSummary"), JSON {"reason","mediaType","extra","direction"}.
package io.rong.calllib.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.calllib.RongCallCommon;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED)
public class CallSTerminateMessage extends MessageContent {
    private RongCallCommon.CallDisconnectedReason reason;
    private RongCallCommon.CallMediaType mediaType;
    private String extra;
    private String direction;

    public CallSTerminateMessage() {
    }

    public CallSTerminateMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            reason = json.has("reason") ? RongCallCommon.CallDisconnectedReason.valueOf(json.getString("reason")) : null;
            mediaType = json.has("mediaType") ? RongCallCommon.CallMediaType.valueOf(json.getString("mediaType")) : null;
            extra = json.optString("extra", null);
            direction = json.optString("direction", null);
        } catch (JSONException | IllegalArgumentException e) {
            // an unreadable record stays empty
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (reason != null) json.put("reason", reason.name());
            if (mediaType != null) json.put("mediaType", mediaType.name());
            if (extra != null) json.put("extra", extra);
            if (direction != null) json.put("direction", direction);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void setReason(RongCallCommon.CallDisconnectedReason reason) {
        this.reason = reason;
    }

    public void setMediaType(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** "MO": a call this user placed; "MT": a call this user received. */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<CallSTerminateMessage> CREATOR = new Parcelable.Creator<CallSTerminateMessage>() {
        @Override
        public CallSTerminateMessage createFromParcel(Parcel source) {
            return new CallSTerminateMessage(source.createByteArray());
        }

        @Override
        public CallSTerminateMessage[] newArray(int size) {
            return new CallSTerminateMessage[size];
        }
    };
}

// Stand-in for RongCloud's SightMessage (not served): a short video ("RC:SightMsg"), JSON {"sightUrl",
// "duration" (seconds)}. The backend stand-in keeps no files, so sightUrl is the sender's local uri.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MessageContent {
    /**
     * This stub keeps only the url and duration, while RongCloud's SightMessage also carries a
     * base64 thumbnail and the file's name and size.
     */
    private Uri sightUrl;
    private int duration;

    public static SightMessage obtain(Uri localUri, int duration) {
        SightMessage message = new SightMessage();
        message.sightUrl = localUri;
        message.duration = duration;
        return message;
    }

    public SightMessage() {
    }

    public SightMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String url = json.optString("sightUrl", null);
            sightUrl = url == null ? null : Uri.parse(url);
            duration = json.optInt("duration");
        } catch (JSONException e) {
            // an empty video
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (sightUrl != null) json.put("sightUrl", sightUrl.toString());
            json.put("duration", duration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public Uri getSightUrl() {
        return sightUrl;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<SightMessage> CREATOR = new Parcelable.Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            return new SightMessage(source.createByteArray());
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}

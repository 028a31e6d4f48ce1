// Stand-in for RongCloud's ImageMessage (not served): a picture ("RC:ImgMsg"). The JSON carries a small JPEG
// thumbnail as base64 ("content"), the address the picture was uploaded to ("imageUri") and the "isFull"
// (original picture) flag.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private String base64Thumbnail;
    private Uri imageUri;
    private boolean full;

    /**
     * This stub's obtain takes the thumbnail as a ready base64 string, while RongCloud's
     * ImageMessage.obtain takes the thumbnail and local picture as Uris and does not need a base64
     * string from the caller.
     */
    public static ImageMessage obtain(String base64Thumbnail, Uri imageUri, boolean full) {
        ImageMessage message = new ImageMessage();
        message.base64Thumbnail = base64Thumbnail;
        message.imageUri = imageUri;
        message.full = full;
        return message;
    }

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            base64Thumbnail = json.optString("content", null);
            String uri = json.optString("imageUri", null);
            imageUri = uri == null ? null : Uri.parse(uri);
            full = json.optBoolean("isFull");
        } catch (JSONException e) {
            // an empty picture
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (base64Thumbnail != null) json.put("content", base64Thumbnail);
            if (imageUri != null) json.put("imageUri", imageUri.toString());
            json.put("isFull", full);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getBase64() {
        return base64Thumbnail;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public boolean isFull() {
        return full;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source.createByteArray());
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}

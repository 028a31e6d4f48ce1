/*
 * Defines a custom chat message that carries one optional text field and is sent as a video call
 * invitation. Between devices it travels as UTF-8 JSON bytes, built by encode and read back by the
 * byte-array constructor. Inside the process it travels as a Parcel holding just that string. An
 * invite made with the no-arg constructor has null text, which encode writes as {} because
 * org.json drops null values, and decoding {} leaves text null again.
 */
package com.net.yuesejiaoyou.mvvm.im.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "YS:InviteCallMessage")
public class InviteCallMessage  extends MessageContent {
    private String text ;
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Malformed JSON leaves text null because the exception is swallowed; a missing text key also
     * leaves it null.
     */
    public InviteCallMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("text"))
                setText(jsonObj.optString("text"));
        } catch (JSONException e) {

        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only text; the Parcel constructor reads it back in the same single-field order.
        dest.writeString(text);
    }



    public void readFromParcel(Parcel source){
        text = source.readString();
    }

    public InviteCallMessage() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("text", text);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put returns null instead of bytes.
            return null;
        }
        String jsonStr = jsonObj.toString();
        return jsonStr.getBytes(StandardCharsets.UTF_8);
    }
    //必须这么写，否则报错：missing the Creator in class**/"CREATOR" method
    public static final Parcelable.Creator<InviteCallMessage> CREATOR = new Parcelable.Creator<InviteCallMessage>() {
        @Override
        public InviteCallMessage createFromParcel(Parcel source) {
            return new InviteCallMessage(source);
        }

        @Override
        public InviteCallMessage[] newArray(int size) {
            return new InviteCallMessage[size];
        }
    };

    protected InviteCallMessage(Parcel in) {
        this.text = in.readString();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

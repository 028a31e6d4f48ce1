/*
 * Custom RongIM message content carrying a room id and an anchor's name and head picture. encode
 * writes the three fields as UTF-8 JSON, and the byte[] constructor reads them back. writeToParcel
 * and the Parcel constructor move the same fields in one fixed order. The MessageTag value is the
 * type name that both sides register, and ISCOUNTED makes the message count as unread.
 */
package com.net.yuesejiaoyou.mvvm.im.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Invites an anchor into the call room the caller has joined. On the wire:
 * {"roomId","zhuboName","zhuboHeadpic"}.
 */
@MessageTag(flag = MessageTag.ISCOUNTED, value = "YS:CallInviteMessage")
public class CallInviteMessage extends MessageContent {
    private String roomId;
    private String zhuboName;
    private String zhuboHeadpic;

    public CallInviteMessage(String roomId, String zhuboName, String zhuboHeadpic) {
        this.roomId = roomId;
        this.zhuboName = zhuboName;
        this.zhuboHeadpic = zhuboHeadpic;
    }

    /**
     * Malformed JSON leaves every field unset.
     */
    public CallInviteMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString with a null fallback leaves an absent key as null rather than an empty
            // string.
            roomId = jsonObj.optString("roomId", null);
            zhuboName = jsonObj.optString("zhuboName", null);
            zhuboHeadpic = jsonObj.optString("zhuboHeadpic", null);
        } catch (JSONException e) {

        }
    }

    protected CallInviteMessage(Parcel in) {
        roomId = in.readString();
        zhuboName = in.readString();
        zhuboHeadpic = in.readString();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so an unset field is left out
            // and reads back as null.
            jsonObj.put("roomId", roomId);
            jsonObj.put("zhuboName", zhuboName);
            jsonObj.put("zhuboHeadpic", zhuboHeadpic);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(zhuboName);
        dest.writeString(zhuboHeadpic);
    }

    /**
     * Parcelable needs this static CREATOR; it rebuilds the message through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CallInviteMessage> CREATOR = new Parcelable.Creator<CallInviteMessage>() {
        @Override
        public CallInviteMessage createFromParcel(Parcel source) {
            return new CallInviteMessage(source);
        }

        @Override
        public CallInviteMessage[] newArray(int size) {
            return new CallInviteMessage[size];
        }
    };
}

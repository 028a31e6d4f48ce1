/*
 * Custom RongIM message content for a gift: its name, picture, svga animation and price. encode
 * writes the four fields as UTF-8 JSON, and the byte[] constructor reads them back. writeToParcel
 * and the Parcel constructor move the same fields in one fixed order, with price last as an int.
 * The MessageTag value is the type name that both sides register, and ISCOUNTED makes the message
 * count as unread.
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
 * A gift sent in a chat or a call: the gift name (text), its picture, its svga animation and its
 * price in coins. On the wire: {"text","img","svga","price"}.
 */
@MessageTag(flag = MessageTag.ISCOUNTED, value = "YS:GiftMessage")
public class GiftMessage extends MessageContent {
    /**
     * The fields are public, so callers can read or set them directly; only text and svga also
     * have getters.
     */
    public String text;
    public String img;
    public String svga;
    public int price;

    public GiftMessage(String text, String img, String svga, int price) {
        this.text = text;
        this.img = img;
        this.svga = svga;
        this.price = price;
    }

    /**
     * Malformed JSON leaves every field unset.
     */
    public GiftMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            text = jsonObj.optString("text", null);
            img = jsonObj.optString("img", null);
            svga = jsonObj.optString("svga", null);
            // optInt gives 0 when price is missing or cannot be read as a number, so such a gift
            // reads as free. A text like "5" still becomes 5.
            price = jsonObj.optInt("price");
        } catch (JSONException e) {

        }
    }

    protected GiftMessage(Parcel in) {
        text = in.readString();
        img = in.readString();
        svga = in.readString();
        price = in.readInt();
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so an unset string is left out
            // and reads back as null.
            jsonObj.put("text", text);
            jsonObj.put("img", img);
            jsonObj.put("svga", svga);
            // price is an int, so unlike the strings it is always written, 0 included.
            jsonObj.put("price", price);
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
        dest.writeString(text);
        dest.writeString(img);
        dest.writeString(svga);
        // price is written last as an int, matching the order in which the Parcel constructor
        // reads it.
        dest.writeInt(price);
    }

    /**
     * Parcelable needs this static CREATOR; it rebuilds the gift through the Parcel constructor.
     */
    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getSvga() {
        return svga;
    }
}

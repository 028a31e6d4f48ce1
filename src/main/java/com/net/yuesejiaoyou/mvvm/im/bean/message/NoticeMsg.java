package com.net.yuesejiaoyou.mvvm.im.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * A system notice pushed over IM (UserManager.noticeMsg). The code reads no field of it, so it
 * carries none: it encodes as {} and is neither stored nor counted.
 */
@MessageTag(flag = MessageTag.NONE, value = "YS:NoticeMsg")
public class NoticeMsg extends MessageContent {

    public NoticeMsg() {
    }

    public NoticeMsg(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<NoticeMsg> CREATOR = new Parcelable.Creator<NoticeMsg>() {
        @Override
        public NoticeMsg createFromParcel(Parcel source) {
            return new NoticeMsg();
        }

        @Override
        public NoticeMsg[] newArray(int size) {
            return new NoticeMsg[size];
        }
    };
}

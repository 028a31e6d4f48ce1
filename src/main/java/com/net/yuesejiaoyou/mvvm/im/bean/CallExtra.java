package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * The extra sent (as Gson json) with an outgoing call: the caller's photo and nickname, the room id
 * and whether the call is free.
 */
public class CallExtra {
    private String photo;
    private String nickname;
    private String roomid;
    private boolean free;

    public CallExtra(String photo, String nickname, String roomid, boolean free) {
        this.photo = photo;
        this.nickname = nickname;
        this.roomid = roomid;
        this.free = free;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoomid() {
        return roomid;
    }

    public boolean isFree() {
        return free;
    }
}

/*
 * Holds one call record: two int ids, text fields for the name, minutes, both prices, room and
 * time, and an int type. Nothing is computed here; the list that reads a record picks which fields
 * to show.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A call record; type 1 is video, 2 voice, num the minutes talked ("0" = not answered).
 */
public class Phone_01162 {
    private int userId;
    private int zhuboId;
    private String nickname;
    /**
     * num is text, so the not-answered case is a string compare with "0"; parsing it first also
     * works but then has to handle null.
     */
    private String num;
    private String price;
    private String audioPrice;
    private String roomId;
    private String status;
    private String time;
    /**
     * type stays 0 when never set, which is neither 1 nor 2, so a switch over it needs a default
     * branch.
     */
    private int type;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getZhuboId() {
        return zhuboId;
    }

    public void setZhuboId(int zhuboId) {
        this.zhuboId = zhuboId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAudioPrice() {
        return audioPrice;
    }

    public void setAudioPrice(String audioPrice) {
        this.audioPrice = audioPrice;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

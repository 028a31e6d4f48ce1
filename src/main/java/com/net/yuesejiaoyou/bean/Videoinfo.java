/*
 * Holds one short video with its anchor's display data, price, status and the viewer's like,
 * follow and pay flags. playurl and pos are ordinary fields, so Java serialization of the object
 * carries their device-side values along. Int flags read 0 and text fields null when not set.
 */
package com.net.yuesejiaoyou.bean;

import java.io.Serializable;

/**
 * One short video of an anchor. playurl and pos are filled in on the device while the list plays.
 */
public class Videoinfo implements Serializable {
    /**
     * The int id and the text videoId are separate values; nothing here derives one from the
     * other.
     */
    private int id;
    private String userid;
    private String videoId;
    private String videoPhoto;
    private String photo;
    private String nickname;
    private String city;
    private int online;
    /**
     * price is text, so charging or showing it as a number needs a parse that handles null.
     */
    private String price;
    private int status;
    private String playurl;
    /**
     * likeNum is text while iszan is an int; a like toggle on the device must change both, parsing
     * likeNum to add or remove one.
     */
    private String likeNum;
    private int iszan;
    private int isguanzhu;
    private int ispay;
    /**
     * pos defaults to 0, which is also the first list position, so an unset pos cannot be told
     * from the first item.
     */
    private int pos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoPhoto() {
        return videoPhoto;
    }

    public void setVideoPhoto(String videoPhoto) {
        this.videoPhoto = videoPhoto;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setPlayurl(String playurl) {
        this.playurl = playurl;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public int getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}

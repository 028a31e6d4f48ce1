/*
 * Holds the own profile as text fields for names, prices and money, plus three int flags; the
 * getters and setters only store and return. Unset text fields read null and unset int flags read
 * 0, so a 0 from an incomplete answer looks the same as an explicit off.
 */
package com.net.yuesejiaoyou.bean;

/**
 * The own profile of the old "mine" page, also used for the fan list of the greeting pages.
 */
public class Member_01152 {
    private String id;
    private String nickname;
    private String photo;
    /**
     * price and audio_price are text, so showing or comparing them as numbers needs a parse that
     * handles null.
     */
    private String price;
    private String audio_price;
    private String fans_num;
    private String money;
    /**
     * myrenzheng, online and video_switch are int codes whose default is 0, so a check should rely
     * on 0 as a real value only where the source is known to send it.
     */
    private int myrenzheng;
    private int online;
    private String sum;
    private int video_switch;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAudio_price() {
        return audio_price;
    }

    public void setAudio_price(String audio_price) {
        this.audio_price = audio_price;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getMyrenzheng() {
        return myrenzheng;
    }

    public void setMyrenzheng(int myrenzheng) {
        this.myrenzheng = myrenzheng;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public int getVideo_switch() {
        return video_switch;
    }

    public void setVideo_switch(int video_switch) {
        this.video_switch = video_switch;
    }
}

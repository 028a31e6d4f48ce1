/*
 * Holds one fan as three text fields with plain getters and setters.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A fan with the intimacy value (text, "-1" when none).
 */
public class FansBean {
    private String nickname;
    private String photo;
    /**
     * Compare with "-1" before parsing, since Integer.parseInt("-1") succeeds and would show the
     * no-value case as a number.
     */
    private String qinmvalue;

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

    public String getQinmvalue() {
        return qinmvalue;
    }

    public void setQinmvalue(String qinmvalue) {
        this.qinmvalue = qinmvalue;
    }
}

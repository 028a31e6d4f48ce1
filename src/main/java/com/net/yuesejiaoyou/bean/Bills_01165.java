/*
 * Holds one line of the income or evaluation lists as nine text fields with plain getters and
 * setters; no field is parsed here.
 */
package com.net.yuesejiaoyou.bean;

/**
 * One line of the income and evaluation lists. pl_value holds the labels joined by "卍".
 */
public class Bills_01165 {
    /**
     * isLike is text rather than a boolean, so a check must compare it with equals against the
     * value the list expects.
     */
    private String isLike;
    private String money;
    private String nickname;
    private String num;
    private String photo;
    /**
     * Splitting on the separator turns "a卍b" into two labels, but Java's split of an empty string
     * returns one empty element, so an empty value must be skipped rather than shown as a blank
     * label.
     */
    private String pl_value;
    private String status;
    private String time;
    private String type;

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPl_value() {
        return pl_value;
    }

    public void setPl_value(String pl_value) {
        this.pl_value = pl_value;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds one wallet bill line as twelve text fields, each with a plain getter and setter; nothing
 * is parsed, checked or computed here, so a field that was never set stays null and the screen
 * that reads it decides what to show.
 */
package com.net.yuesejiaoyou.bean;

/**
 * One line of the wallet bills (income, withdrawals, recharges); the callers show whichever
 * fields are set.
 */
public class BillBean {
    /**
     * Amounts such as cash, money and payPrice are kept as text, so any sum or comparison needs a
     * parse that copes with null or non-numeric text.
     */
    private String cash;
    private String money;
    private String nickname;
    private String num;
    private String payPrice;
    private String payTime;
    private String payType;
    private String payWhat;
    private String photo;
    /**
     * status and type are text codes, so they must be compared with equals, with the constant
     * first when the field may be null.
     */
    private String status;
    private String time;
    private String type;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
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

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayWhat() {
        return payWhat;
    }

    public void setPayWhat(String payWhat) {
        this.payWhat = payWhat;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

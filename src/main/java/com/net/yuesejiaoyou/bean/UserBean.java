/*
 * Holds one user or anchor profile: ids, display data, prices and balances, levels, photo lists
 * and relation flags, each with a plain getter and setter. Nothing is derived between fields, so a
 * screen that changes one value, such as a follow flag, must also update any related field itself.
 * Fields the source does not send stay null or 0. Serializing the object also serializes the pics
 * list and every PhotoBean in it.
 */
package com.net.yuesejiaoyou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user or anchor profile as the backend sends it (fastjson and Gson fill it by field name).
 * It is also cached as JSON and passed in Intents, so it is Serializable.
 */
public class UserBean implements Serializable {
    /**
     * The profile carries an int id and two text ids; nothing here links them, so a caller must
     * read the one its source fills and compare text ids with equals.
     */
    private int id;
    private String uid;
    private String userId;
    private String nickname;
    private String photo;
    private String city;
    private String constellation;
    private String height;
    private String weight;
    private String signature;
    /**
     * online is an int code that reads 0 when not sent, the same as an explicit 0.
     */
    private int online;
    private String jieting;
    /**
     * price, money, ableMoney and score are text, so arithmetic on them needs a parse that handles
     * null and non-numeric text.
     */
    private String price;
    private String money;
    private String ableMoney;
    private String score;
    private int star;
    /**
     * good_num and bad_num are text counts; a ratio built from them must parse both and guard
     * against a zero total.
     */
    private String good_num;
    private String bad_num;
    private String likep;
    private String image_label;
    /**
     * pictures is one text value while pics is a list of PhotoBean; they are separate fields, and
     * pics is null when nothing fills it, so callers check it before iterating.
     */
    private String pictures;
    /**
     * Java serialization of this bean needs the list object itself to be serializable as well as
     * each PhotoBean.
     */
    private List<PhotoBean> pics;
    private String loginTime;
    private int ordinaryLevel;
    private int vipLevel;
    /**
     * vipExp and rechargeAll are doubles, so sums can show binary rounding, for example 0.1 + 0.2
     * gives 0.30000000000000004; format before display.
     */
    private double vipExp;
    private int isVip;
    private double rechargeAll;
    /**
     * is_v is text while isVip and the levels are ints, so each flag needs the comparison that
     * fits its type.
     */
    private String is_v;
    private int is_guard;
    /**
     * Follow state arrives in three fields of two types, user_is_guanzhu as an int and isguanzhu
     * and isFocus as text; a caller reads the one its source fills and must not mix them.
     */
    private int user_is_guanzhu;
    private String isguanzhu;
    private String isFocus;
    /**
     * isBlack is an int that reads 0 when not sent.
     */
    private int isBlack;
    /**
     * weixin_num is text and may be null; nothing here hides or formats it.
     */
    private String weixin_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getJieting() {
        return jieting;
    }

    public void setJieting(String jieting) {
        this.jieting = jieting;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAbleMoney() {
        return ableMoney;
    }

    public void setAbleMoney(String ableMoney) {
        this.ableMoney = ableMoney;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    public String getBad_num() {
        return bad_num;
    }

    public void setBad_num(String bad_num) {
        this.bad_num = bad_num;
    }

    public String getLikep() {
        return likep;
    }

    public void setLikep(String likep) {
        this.likep = likep;
    }

    public String getImage_label() {
        return image_label;
    }

    public void setImage_label(String image_label) {
        this.image_label = image_label;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public List<PhotoBean> getPics() {
        return pics;
    }

    public void setPics(List<PhotoBean> pics) {
        this.pics = pics;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public int getOrdinaryLevel() {
        return ordinaryLevel;
    }

    public void setOrdinaryLevel(int ordinaryLevel) {
        this.ordinaryLevel = ordinaryLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public double getVipExp() {
        return vipExp;
    }

    public void setVipExp(double vipExp) {
        this.vipExp = vipExp;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public double getRechargeAll() {
        return rechargeAll;
    }

    public void setRechargeAll(double rechargeAll) {
        this.rechargeAll = rechargeAll;
    }

    public String getIs_v() {
        return is_v;
    }

    public void setIs_v(String is_v) {
        this.is_v = is_v;
    }

    public int getIs_guard() {
        return is_guard;
    }

    public void setIs_guard(int is_guard) {
        this.is_guard = is_guard;
    }

    public int getUser_is_guanzhu() {
        return user_is_guanzhu;
    }

    public void setUser_is_guanzhu(int user_is_guanzhu) {
        this.user_is_guanzhu = user_is_guanzhu;
    }

    public String getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(String isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public String getWeixin_num() {
        return weixin_num;
    }

    public void setWeixin_num(String weixin_num) {
        this.weixin_num = weixin_num;
    }
}

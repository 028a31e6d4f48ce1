/*
 * Holds one moment of the old list with its author, text, pictures and like and comment counters.
 * It is Serializable, so the whole object can be written with Java serialization, for example as
 * an Intent extra; all its fields are Strings and ints, which need nothing more. The int flags and
 * counters read 0 when never set.
 */
package com.net.yuesejiaoyou.bean;

import java.io.Serializable;

/**
 * A text moment of the old dynamic list. picUrl holds the picture urls joined by commas.
 */
public class DynamicBean implements Serializable {
    private int id;
    private String userId;
    private String nickName;
    private String headUrl;
    private String content;
    private String createTime;
    /**
     * Splitting on "," turns "a.jpg,b.jpg" into two urls; split drops trailing empty parts but
     * returns one empty element for an empty string, so an empty value must be checked first.
     */
    private String picUrl;
    private int commentNum;
    private int isV;
    private int isVip;
    /**
     * isZan and zanNum are independent fields, so a like toggle made on the device must flip one
     * and move the other by one to keep them in step.
     */
    private int isZan;
    private int zanNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getIsV() {
        return isV;
    }

    public void setIsV(int isV) {
        this.isV = isV;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }
}

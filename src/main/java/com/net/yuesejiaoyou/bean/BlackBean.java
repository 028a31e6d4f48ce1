/*
 * Holds one blocked user as three text fields with plain getters and setters.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A user on the own black list.
 */
public class BlackBean {
    /**
     * targetId is text, so matching it against another id means equals, not ==.
     */
    private String targetId;
    private String nickName;
    private String headUrl;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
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
}

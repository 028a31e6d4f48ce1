/*
 * Holds one guard entry as two int ids, an int count and the guard's name and head picture, with
 * plain getters and setters.
 */
package com.net.yuesejiaoyou.bean;

/**
 * One guard of an anchor (kehuId is the guarding user).
 */
public class GuardBean {
    private int guardNum;
    private String headUrl;
    /**
     * Both ids are ints here, while BlackBean and others keep ids as text, so matching across them
     * needs a conversion such as String.valueOf.
     */
    private int kehuId;
    private String nickName;
    private int zhuboId;

    public int getGuardNum() {
        return guardNum;
    }

    public void setGuardNum(int guardNum) {
        this.guardNum = guardNum;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getKehuId() {
        return kehuId;
    }

    public void setKehuId(int kehuId) {
        this.kehuId = kehuId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getZhuboId() {
        return zhuboId;
    }

    public void setZhuboId(int zhuboId) {
        this.zhuboId = zhuboId;
    }
}

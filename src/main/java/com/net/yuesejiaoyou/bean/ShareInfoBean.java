/*
 * Holds one invitation record: the other user's id, nickname and head picture, the amount as text
 * and a type code, with plain getters and setters.
 */
package com.net.yuesejiaoyou.bean;

/**
 * One line of the invitation record; type 1 registered, 2 recharged, else withdrew.
 */
public class ShareInfoBean {
    private int id;
    /**
     * createTime is the text received; sorting by it needs a parse.
     */
    private String createTime;
    private String memo;
    private String nickname;
    /**
     * num is text, so totals built from it need a parse that handles null.
     */
    private String num;
    private String targetHead;
    private int targetId;
    private String targetNick;
    /**
     * A check written as 1, then 2, then otherwise puts an unset 0 in the last branch, so a record
     * missing its type reads as a withdrawal.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public String getTargetHead() {
        return targetHead;
    }

    public void setTargetHead(String targetHead) {
        this.targetHead = targetHead;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

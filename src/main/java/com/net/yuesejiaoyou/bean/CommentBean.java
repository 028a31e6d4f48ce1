/*
 * Holds one comment as six text fields with plain getters and setters; nothing is parsed or
 * formatted here.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A comment on a moment; replyContent is set when it answers another comment.
 */
public class CommentBean {
    private String content;
    /**
     * A screen that shows both texts should test this for null or empty before drawing the quoted
     * part, since a plain comment leaves it unset.
     */
    private String replyContent;
    private String headUrl;
    private String nickName;
    /**
     * createTime is kept as the text received, so any sorting or relative-time display needs its
     * own parse.
     */
    private String createTime;
    private String gender;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}

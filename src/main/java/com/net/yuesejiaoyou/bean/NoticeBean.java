/*
 * Holds one scrolling notice as five text fields with plain getters and setters.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A scrolling notice (recharge or gift, see op_type).
 */
public class NoticeBean {
    private String id;
    private String type;
    private String from_user;
    private String gift_photo;
    /**
     * op_type is the field that tells the kinds apart; it is text, so compare it with equals, and
     * treat an unknown or null value as a case of its own.
     */
    private String op_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom_user() {
        return from_user;
    }

    public void setFrom_user(String from_user) {
        this.from_user = from_user;
    }

    public String getGift_photo() {
        return gift_photo;
    }

    public void setGift_photo(String gift_photo) {
        this.gift_photo = gift_photo;
    }

    public String getOp_type() {
        return op_type;
    }

    public void setOp_type(String op_type) {
        this.op_type = op_type;
    }
}

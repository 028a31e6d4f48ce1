/*
 * Holds one received gift as its picture url and an int count.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A gift an anchor received, with how many.
 */
public class UserGiftBean {
    private String giftPhoto;
    /**
     * count reads 0 when not sent, so a display that hides empty entries also hides those.
     */
    private int count;

    public String getGiftPhoto() {
        return giftPhoto;
    }

    public void setGiftPhoto(String giftPhoto) {
        this.giftPhoto = giftPhoto;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

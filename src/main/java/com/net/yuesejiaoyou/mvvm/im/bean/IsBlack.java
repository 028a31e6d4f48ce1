package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * Whether the other user has blocked me (isBlack == 1).
 */
public class IsBlack {
    private int isBlack;

    public int getIsBlack() {
        return isBlack;
    }
}

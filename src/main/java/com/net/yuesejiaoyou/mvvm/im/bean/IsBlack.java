package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * Whether I have put the user on my black list (isBlack == 1).
 */
public class IsBlack {
    private int isBlack;

    public int getIsBlack() {
        return isBlack;
    }
}

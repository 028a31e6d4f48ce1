package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * The IM token the backend issues; sign is passed to RongIM.connect.
 */
public class RongSign {
    private String sign;

    public String getSign() {
        return sign;
    }
}

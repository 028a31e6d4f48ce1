package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * State of a video call on the calling and the answering side.
 */
public enum CallEnum {
    NONE,
    CALLING,
    CONNECT
}

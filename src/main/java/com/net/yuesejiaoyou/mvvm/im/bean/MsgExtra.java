package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * The extra (Gson json) of a charged text message: its type and the id the server checks it by.
 */
public class MsgExtra {
    private int msgType;
    private String msgId;

    public MsgExtra(int msgType, String msgId) {
        this.msgType = msgType;
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgId() {
        return msgId;
    }
}

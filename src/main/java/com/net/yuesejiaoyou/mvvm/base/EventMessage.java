/*
 * Carries an event type with an optional payload and either an int or a boolean extra; each
 * constructor sets only the fields it takes, leaving the rest at null, 0 or false.
 */
package com.net.yuesejiaoyou.mvvm.base;

public class EventMessage {
    public EventType msgType;   //消息类型
    public Object data;     //消息内容
    public boolean aBoolean;
    public int num;

    public EventMessage(EventType msgType, Object data) {
        this.msgType = msgType;
        this.data = data;
    }

    public EventMessage(EventType msgType, Object data, int num) {
        this.msgType = msgType;
        this.data = data;
        this.num = num;
    }

    public EventMessage(EventType msgType, Object data, boolean bol) {
        this.msgType = msgType;
        this.data = data;
        this.aBoolean = bol;
    }

    public EventMessage(EventType msgType) {
        this.msgType = msgType;
    }
}

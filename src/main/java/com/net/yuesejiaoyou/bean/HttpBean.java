package com.net.yuesejiaoyou.bean;

/**
 * A server answer {code, msg, data} as OkHttpUtils callbacks get it: "0" is success, and data is the
 * JSON text of the data member (null when absent).
 */
public class HttpBean {
    private String code;
    private String msg;
    private String data;

    public HttpBean(String code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

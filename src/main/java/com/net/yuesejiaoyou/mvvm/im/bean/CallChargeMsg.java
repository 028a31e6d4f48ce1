package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * The answer to charging a running call minute. data.result: 0 = balance used up, 2 = less than
 * two minutes left; null when nothing was charged.
 */
public class CallChargeMsg {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Integer result;

        public Integer getResult() {
            return result;
        }
    }
}

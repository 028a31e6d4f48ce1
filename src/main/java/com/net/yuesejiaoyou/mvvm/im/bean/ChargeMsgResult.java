package com.net.yuesejiaoyou.mvvm.im.bean;

/**
 * The answer to sending or checking a chat message. data.result: 0 = not enough coins, 1 = allowed,
 * 5 = blocked word. mSign must equal md5(oldSign + "&YOUR_SIGN_SALT&" + Gson json of data), so data
 * holds exactly the fields the server signed.
 */
public class ChargeMsgResult {
    private int code;
    private String msg;
    private String mSign;
    private String oldSign;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMSign() {
        return mSign;
    }

    public String getOldSign() {
        return oldSign;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int result;

        public int getResult() {
            return result;
        }
    }
}

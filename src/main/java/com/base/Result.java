/*
 * Gson fills these private fields by reflection, so only getters are needed; a key missing from
 * the JSON leaves its field at 0 or null.
 */
package com.base;

/**
 * The server's answer wrapper {"code":0,"msg":"...","data":...,"total":n}, read with Gson.
 */
public class Result<T> {
    private int code;
    private String msg;
    private T data;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}

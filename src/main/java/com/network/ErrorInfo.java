package com.network;

import com.google.gson.JsonParseException;

import java.io.IOException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * What a failed request means to the screens: errorCode is the server's code (401 asks for login,
 * 0 means no data), the HTTP status for a non-2xx answer, 1024 for a network failure, -1 otherwise.
 */
public class ErrorInfo {
    private final int errorCode;
    private final String errorMsg;
    private final Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        int code = -1;
        String msg = throwable.getMessage();
        if (throwable instanceof ParseException) {
            try {
                code = Integer.parseInt(((ParseException) throwable).getErrorCode());
            } catch (NumberFormatException ignored) {
            }
        } else if (throwable instanceof HttpStatusCodeException) {
            code = ((HttpStatusCodeException) throwable).getStatusCode();
            msg = "服务器错误";
        } else if (throwable instanceof IOException) {
            code = 1024;
            msg = "网络错误";
        } else if (throwable instanceof JsonParseException || throwable instanceof IllegalStateException) {
            msg = "数据解析错误";
        }
        this.errorCode = code;
        this.errorMsg = msg == null ? "加载失败" : msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}

// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): why an update check ended
// without an update, with the code the failure listener reads (2004: no new version).
package com.xuexiang.xupdate.entity;

public class UpdateError {

    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NO_SERVICE = 2002;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int CHECK_PARSE = 2006;

    private final int code;
    private final String message;

    public UpdateError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

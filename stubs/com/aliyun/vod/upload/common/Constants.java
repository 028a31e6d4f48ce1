// Stand-in for the Aliyun VOD upload SDK for Java (not served): timeouts in milliseconds.
package com.aliyun.vod.upload.common;

public class Constants {
    public static final int REQUEST_CONNECT_TIMEOUT = 10000;
    public static final Integer VOD_REQUEST_CONNECT_TIMEOUT = 10000;
    public static final Integer VOD_REQUEST_SOCKECT_TIMEOUT = 60000;
}

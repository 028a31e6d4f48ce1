// Stand-in for the Aliyun VOD upload SDK for Java (not served): network options of an upload
// (no proxy unless set; proxy port -1 = none).
package com.aliyun.vod.upload.oss;

public class OSSConfig {
    private String protocol;
    private String proxyHost;
    private int proxyPort = -1;
    private String proxyUsername;
    private String proxyPassword;
    private int socketTimeOut = 50000;
    private String userAgent;

    public String getProtocol() {
        return protocol;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public String getProxyUsername() {
        return proxyUsername;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public int getSocketTimeOut() {
        return socketTimeOut;
    }

    public String getUserAgent() {
        return userAgent;
    }
}

// Stand-in for the Aliyun VOD upload SDK for Java (not served): a fresh STS key set.
package com.aliyun.vod.upload.dto;

public class STSTokenDTO {
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String securityToken;

    public STSTokenDTO(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}

// Stand-in for the Aliyun VOD upload SDK for Java (not served): a multipart video upload request
// as BaseServiceImpl reads it; the keys are replaced when STS keys are refreshed.
package com.aliyun.vod.upload.req;

import com.aliyun.oss.event.ProgressListener;
import com.aliyun.vod.upload.impl.VoDRefreshSTSTokenListener;
import com.aliyun.vod.upload.oss.OSSConfig;

/**
 * Only the keys, the token and the request id have setters in this stub, unlike the SDK's request.
 * Every other field keeps its starting value: null, or m3u8 false, taskNum 1, partSize 2 * 1024 *
 * 1024 = 2,097,152 bytes, and CRC checking on.
 */
public class MultiPartUploadFileRequest {
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String apiRegionId;
    private String ecsRegionId;
    private String title;
    private String description;
    private String tags;
    private Long cateId;
    private String coverURL;
    private String IP;
    private String fileName;
    private Long fileSize;
    private String localFilePath;
    private String callback;
    private Boolean showWaterMark;
    private String templateGroupId;
    private Boolean m3u8 = false;
    private Integer taskNum = 1;
    private Long partSize = 2L * 1024 * 1024;
    private Boolean crcCheckEnabled = true;
    private OSSConfig ossConfig;
    private String uploadAddress;
    private ProgressListener progressListener;
    private VoDRefreshSTSTokenListener voDRefreshSTSTokenListener;
    private String requestId;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getApiRegionId() {
        return apiRegionId;
    }

    public String getEcsRegionId() {
        return ecsRegionId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public Long getCateId() {
        return cateId;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public String getIP() {
        return IP;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getCallback() {
        return callback;
    }

    public Boolean getShowWaterMark() {
        return showWaterMark;
    }

    public String getTemplateGroupId() {
        return templateGroupId;
    }

    public Boolean getM3u8() {
        return m3u8;
    }

    public Integer getTaskNum() {
        return taskNum;
    }

    public Long getPartSize() {
        return partSize;
    }

    public Boolean getCrcCheckEnabled() {
        return crcCheckEnabled;
    }

    public OSSConfig getOssConfig() {
        return ossConfig;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public VoDRefreshSTSTokenListener getVoDRefreshSTSTokenListener() {
        return voDRefreshSTSTokenListener;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}

// Stand-in for the Aliyun VOD upload SDK for Java (not served): what an upload reports about
// itself; kept with the upload request.
package com.aliyun.vod.upload.dto;

/**
 * Only setters are defined here, so no caller can read the stored values back; the SDK's class
 * also has the matching getters.
 */
public class VoDUploadProgressDTO {
    private String accessKeyId;
    private String accesskeySecret;
    private String apiRegionId;
    private String videoId;
    private String filename;
    private Long partSize;
    private String fileCreateTime;
    private String clientId;
    private String uploadAddress;

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccesskeySecret(String accesskeySecret) {
        this.accesskeySecret = accesskeySecret;
    }

    public void setApiRegionId(String apiRegionId) {
        this.apiRegionId = apiRegionId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setPartSize(Long partSize) {
        this.partSize = partSize;
    }

    public void setFileCreateTime(String fileCreateTime) {
        this.fileCreateTime = fileCreateTime;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }
}

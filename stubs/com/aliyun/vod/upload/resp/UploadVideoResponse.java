// Stand-in for the Aliyun VOD upload SDK for Java (not served): outcome of a video upload.
package com.aliyun.vod.upload.resp;

public class UploadVideoResponse {
    private String videoId;
    private String code;
    private String message;

    public String getVideoId() {
        return videoId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

// Stand-in for the Aliyun VOD upload SDK for Java (not served): an OSS multipart file upload
// carrying the VOD headers (sent as request headers) and the upload's own report.
package com.aliyun.vod.upload.req;

import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.UploadFileRequest;
import com.aliyun.vod.upload.dto.VoDUploadProgressDTO;

import java.util.Map;

public class VoDUploadFileRequest extends UploadFileRequest {
    private VoDUploadProgressDTO vodUploadProgressDTO;

    public VoDUploadFileRequest(String bucket, String key) {
        super(bucket, key);
    }

    public void setHeaders(Map<String, String> headers) {
        ObjectMetadata metadata = getObjectMetadata() != null ? getObjectMetadata() : new ObjectMetadata();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            metadata.setHeader(header.getKey(), header.getValue());
        }
        setObjectMetadata(metadata);
    }

    public void setVodUploadProgressDTO(VoDUploadProgressDTO dto) {
        vodUploadProgressDTO = dto;
    }
}

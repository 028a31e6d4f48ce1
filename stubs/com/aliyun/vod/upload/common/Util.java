// Stand-in for the Aliyun VOD upload SDK for Java (not served): Base64 of UTF-8 text, and the
// internal (same-region ECS) form of an OSS endpoint.
package com.aliyun.vod.upload.common;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Util {
    public static String encodeBase64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decodeBase64(String base64) {
        return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    /**
     * With an ECS region id, "oss-<region>.aliyuncs.com" of that region becomes
     * "oss-<region>-internal.aliyuncs.com"; any other endpoint is returned unchanged.
     */
    public static String convertOSSInternal(String endpoint, String ecsRegionId) {
        if (endpoint == null || ecsRegionId == null || ecsRegionId.isEmpty()) {
            return endpoint;
        }
        String host = "oss-" + ecsRegionId + ".aliyuncs.com";
        if (endpoint.contains(host)) {
            return endpoint.replace(host, "oss-" + ecsRegionId + "-internal.aliyuncs.com");
        }
        return endpoint;
    }
}

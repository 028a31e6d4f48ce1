package com.net.yuesejiaoyou.redirect.ResolverB.interface4.util;

import java.util.HashMap;
import java.util.Map;

/**
 * VOD (点播) upload: the signed CreateUploadVideo URL; POSTing it answers with VideoId,
 * UploadAddress and UploadAuth for VideoUploadUtil.
 */
public class DianboUtil {

    public static String getUploadUrl() {
        return getUploadUrl(null);
    }

    /** The same, with VOD's UserData (a JSON text kept with the video) when not null. */
    public static String getUploadUrl(String userData) {
        Map<String, String> params = new HashMap<>();
        params.put("Action", "CreateUploadVideo");
        if (userData != null) {
            params.put("UserData", userData);
        }
        params.put("Title", "video_" + System.currentTimeMillis());
        params.put("FileName", "video_" + System.currentTimeMillis() + ".mp4");
        return VideoInfoUtil.generateOpenAPIURL(VideoInfoUtil.generatePublicParamters(), params);
    }
}

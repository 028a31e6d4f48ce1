// Stand-in for the Aliyun VOD upload SDK for Java (not served): asked for new STS keys when an
// upload's keys have expired.
package com.aliyun.vod.upload.impl;

import com.aliyun.vod.upload.dto.STSTokenDTO;

public interface VoDRefreshSTSTokenListener {
    STSTokenDTO onRefreshSTSToken();
}

package com.net.yuesejiaoyou.mvvm.moments.bean

import com.net.yuesejiaoyou.bean.Videoinfo

/**
 * One page of short videos.
 */
data class VideoResult(
    val list: List<Videoinfo>? = null
)

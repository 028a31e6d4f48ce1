/*
 * Holds one video's playback data: a nullable PlayInfoList, request ID, metadata and a mutable pos
 * index.
 */
package com.net.yuesejiaoyou.mvvm.moments.bean

data class VideoPlayInfo(
    val PlayInfoList: PlayInfoList?,
    val RequestId: String,
    val VideoBase: VideoBase,
    var pos: Int
)

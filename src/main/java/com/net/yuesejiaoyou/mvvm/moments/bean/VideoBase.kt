/*
 * Immutable metadata for one video: cover URL, creation time, duration, media and output type,
 * status, title, transcode mode and ID.
 */
package com.net.yuesejiaoyou.mvvm.moments.bean

data class VideoBase(
    val CoverURL: String,
    val CreationTime: String,
    val Duration: String,
    val MediaType: String,
    val OutputType: String,
    val Status: String,
    val Title: String,
    val TranscodeMode: String,
    val VideoId: String
)

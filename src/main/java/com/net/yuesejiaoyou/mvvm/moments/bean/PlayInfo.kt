/*
 * Holds one playable stream's details, such as its play URL, format, definition, width, height,
 * size, bitrate, duration, frame rate, encryption flag and status strings.
 */
package com.net.yuesejiaoyou.mvvm.moments.bean

data class PlayInfo(
    val Bitrate: String,
    val CreationTime: String,
    val Definition: String,
    val Duration: String,
    val Encrypt: Int,
    val Format: String,
    val Fps: String,
    val Height: Int,
    val JobId: String,
    val ModificationTime: String,
    val NarrowBandType: String,
    val PlayURL: String,
    val PreprocessStatus: String,
    val Size: Int,
    val Specification: String,
    val Status: String,
    val StreamType: String,
    val Width: Int
)

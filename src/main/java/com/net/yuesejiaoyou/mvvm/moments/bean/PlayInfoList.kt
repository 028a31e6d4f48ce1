/*
 * Wraps a list of PlayInfo streams that may be null rather than empty.
 */
package com.net.yuesejiaoyou.mvvm.moments.bean

data class PlayInfoList(
    val PlayInfo: List<PlayInfo>?
)

package com.net.yuesejiaoyou.mvvm.user.bean

/**
 * Free call cards left (freeNum; isUse > 0 when one can be used now) and the points balance.
 */
data class FreeNumAndPoints(
    val freeNum: Int = 0,
    val isUse: Int = 0,
    val score: Int? = null
)

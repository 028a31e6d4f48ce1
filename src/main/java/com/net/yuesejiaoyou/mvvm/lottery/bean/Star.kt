package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * A collected (starred) draw; ensId identifies the collection entry to delete.
 */
data class Star(
    val ensId: Long = 0,
    val prizeId: Long? = null,
    val prizeTitle: String? = null,
    val prizeCover: String? = null,
    val lotteryWay: Int = 0
)

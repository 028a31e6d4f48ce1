package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * A "who won what" line of the lottery marquee.
 */
data class LotteryMsg(
    val prizeId: Long? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val prizeName: String? = null
)

package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * The next draw to take part in.
 */
data class LotteryNext(
    val prizeId: Long? = null
)

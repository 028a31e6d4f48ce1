package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * Whether another ticket may be earned now (isWatch) and, if not yet, the seconds to wait.
 */
data class LotteryTimes(
    val isWatch: Boolean? = null,
    val interval: Int = 0
)

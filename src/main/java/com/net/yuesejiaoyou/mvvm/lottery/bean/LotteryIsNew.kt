package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * Whether the user still has the newcomer draw (couple == true).
 */
data class LotteryIsNew(
    val couple: Boolean? = null
)

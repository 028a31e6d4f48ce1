package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * A lottery-page banner; jumpPath "1" opens VIP, "2" the ranking, anything else is a web url.
 */
data class LotteryBanner(
    val imgPath: String? = null,
    val jumpPath: String? = null
)

package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * A lottery system message; winStatus 1 waiting, 2 not won, 3 won, 4 void.
 */
data class LotterySysMsg(
    val title: String? = null,
    val content: String? = null,
    val winStatus: Int = 0
)

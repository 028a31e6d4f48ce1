package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * A participant of a draw with tickets and chance (theOdds is a fraction, 0.05 = 5%).
 */
data class LotteryRank(
    val userId: Long? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val joinNum: String? = null,
    val joinTime: String? = null,
    val totalJoinNum: String? = null,
    val theOdds: Double? = null
)

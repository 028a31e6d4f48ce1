package com.net.yuesejiaoyou.mvvm.lottery.bean

/**
 * A winner's post about a prize; sunImages holds the picture urls joined by commas.
 */
data class LotteryShare(
    val userId: Long? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val prizeTitle: String? = null,
    val prizeCover: String? = null,
    val lotteryWay: Int = 0,
    val createTime: String? = null,
    val sunComment: String? = null,
    val sunImages: String? = null
)

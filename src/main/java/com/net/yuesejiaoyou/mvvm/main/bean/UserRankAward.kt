package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * The own place on a ranking and its reward. rewardAmount "0" or "0.00" means none; receiveStatus
 * 1 = already claimed. id is the ranking entry the claim names (censusId).
 */
data class UserRankAward(
    val id: Int = 0,
    val nickname: String? = null,
    val photo: String? = null,
    val money: String? = null,
    val rewardAmount: String? = null,
    val receiveStatus: Int = 0
)

package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * One row of a ranking: money for the charm and wealth boards, score for the points board;
 * rewardAmount is the prize of the row, if any.
 */
data class RankItem(
    val uid: String = "",
    val nickname: String? = null,
    val photo: String? = null,
    val money: String? = null,
    val score: String? = null,
    val rewardAmount: String? = null
)

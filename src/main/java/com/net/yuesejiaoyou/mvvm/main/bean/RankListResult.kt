package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * A ranking, best first.
 */
data class RankListResult(
    val list: List<RankItem>? = null
)

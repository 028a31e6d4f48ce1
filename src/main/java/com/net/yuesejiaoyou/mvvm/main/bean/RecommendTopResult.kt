package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * The head of the hot list: the week's top earners and the anchors with the best answer rate.
 */
data class RecommendTopResult(
    val weeklyEarnings: List<RecommendGirlItem>? = null,
    val connectionRate: List<RecommendGirlItem>? = null
)

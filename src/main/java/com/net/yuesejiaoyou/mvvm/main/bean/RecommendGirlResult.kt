package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * One page of an anchor list.
 */
data class RecommendGirlResult(
    val list: List<RecommendGirlItem>? = null
)

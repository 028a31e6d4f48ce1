package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * An anchor of the home top banner; orderTotal is the number of calls taken, if known.
 */
data class HomePageTop(
    val id: Int = 0,
    val nickname: String? = null,
    val photo: String? = null,
    val signature: String? = null,
    val price: String? = null,
    val jieting: String? = null,
    val orderTotal: Int? = null
)

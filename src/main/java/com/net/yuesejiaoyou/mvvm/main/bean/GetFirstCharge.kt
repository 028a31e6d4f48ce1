package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * Whether the first-recharge offer applies (result == 0).
 */
data class GetFirstCharge(
    val result: Int? = null
)

package com.net.yuesejiaoyou.mvvm.user.bean

/**
 * The user's VIP membership; endTime is null or empty when there is none.
 */
data class UserVipInfo(
    val endTime: String? = null
)

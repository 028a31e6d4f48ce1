package com.net.yuesejiaoyou.mvvm.main.bean

import com.net.yuesejiaoyou.bean.UserGiftBean

/**
 * The gifts an anchor received.
 */
data class GiftResult(
    val list: List<UserGiftBean>? = null
)

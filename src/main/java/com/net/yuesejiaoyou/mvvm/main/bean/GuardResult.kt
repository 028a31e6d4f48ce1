package com.net.yuesejiaoyou.mvvm.main.bean

import com.net.yuesejiaoyou.bean.GuardBean

/**
 * The guards of an anchor.
 */
data class GuardResult(
    val list: List<GuardBean>? = null
)

package com.net.yuesejiaoyou.mvvm.bean

/**
 * The words chat messages are filtered for.
 */
data class ChatFilersResult(
    val chatFilers: Set<String>? = null
)

package com.net.yuesejiaoyou.mvvm.bean

/**
 * A result for the list item at pos (for example the new like or follow state).
 */
data class ListMsg<T>(
    val pos: Int,
    val data: T?
)

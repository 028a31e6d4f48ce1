package com.net.yuesejiaoyou.mvvm.bean

/**
 * The bare answer of the uiface "A-user-mod" calls; success is a number as text (for a follow
 * toggle: the new state, 1 = following).
 */
data class NoCodeResult(
    val success: String = ""
)

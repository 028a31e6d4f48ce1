package com.net.yuesejiaoyou.mvvm.user.bean

/**
 * The user's VIP and ordinary levels with their experience: the current value, where the level
 * began (CurrentExp), where the next one begins (NextExp) and the next level. airBubbles is the
 * index of the chosen chat bubble.
 */
data class UserExp(
    val vipLevel: Int = 0,
    val vipExp: Double = 0.0,
    val vipCurrentExp: Double = 0.0,
    val vipNextExp: Double = 0.0,
    val vipNextLevel: Int = 0,
    val ordinaryLevel: Int = 0,
    val ordinaryExp: Int = 0,
    val ordinaryCurrentExp: Int = 0,
    val ordinaryNextExp: Int = 0,
    val ordinaryNextLevel: Int = 0,
    val airBubbles: Int = 0
)

package com.net.yuesejiaoyou.mvvm.user.bean

import androidx.annotation.DrawableRes

/**
 * A VIP privilege icon: the level that unlocks it, and its locked and unlocked drawables.
 */
data class VipIcon(
    val level: Int,
    @DrawableRes val lockedRes: Int,
    @DrawableRes val unlockedRes: Int
)

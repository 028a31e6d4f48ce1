package com.net.yuesejiaoyou.mvvm.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.net.yuesejiaoyou.bean.PhotoBean

/**
 * An anchor of the home lists. online: 1 online, 2 busy, 3 do not disturb, else offline. pictures
 * holds urls joined by commas; pics the photo wall (status 3 = approved). type is the row kind of
 * the hot list (1 top, 2 rank header, 3 high answer rate, 4 banner, 5 plain anchor).
 */
data class RecommendGirlItem(
    val id: Int = 0,
    val userId: Int = 0,
    val nickname: String? = null,
    val photo: String? = null,
    val city: String? = null,
    val signature: String? = null,
    val price: String? = null,
    val online: Int = 0,
    val jieting: String? = null,
    val pictures: String? = null,
    val pics: List<PhotoBean>? = null,
    val vipLevel: Int = 0,
    val vipExp: Double = 0.0,
    val distance: String? = null,
    val height: String? = null,
    val weight: String? = null,
    var type: Int = 5
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}

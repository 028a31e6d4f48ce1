package com.net.yuesejiaoyou.mvvm.user.bean

import com.net.yuesejiaoyou.bean.PhotoBean

/**
 * A user's photo wall (status 3 = approved).
 */
data class MyPictures(
    val pictures: List<PhotoBean>? = null
)

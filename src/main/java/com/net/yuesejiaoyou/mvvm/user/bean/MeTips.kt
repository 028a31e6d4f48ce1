package com.net.yuesejiaoyou.mvvm.user.bean

/**
 * Server properties asked for by key: rotary_news (status 1 = show the myValue text on the "me"
 * page), setting_ai_img (status 1 = show the AI entry with the image in myValue), setting_ai_chat
 * (myValue is the AI chat page url) and check_jh_interval ("first,interval,x" in its myValue).
 */
data class MeTips(
    val rotary_news: Property? = null,
    val setting_ai_img: Property? = null,
    val setting_ai_chat: Property? = null,
    val check_jh_interval: Property? = null
) {
    data class Property(
        val status: Int = 0,
        val myValue: String? = null
    )
}

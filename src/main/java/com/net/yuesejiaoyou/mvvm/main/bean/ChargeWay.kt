package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * The "recharge_show" property: myValue lists the pay ways to show ("1" Alipay, "2" WeChat, "3"
 * WeChat H5, "4" WeChat code).
 */
data class ChargeWay(
    val recharge_show: Property? = null
) {
    data class Property(
        val myValue: String? = null
    )
}

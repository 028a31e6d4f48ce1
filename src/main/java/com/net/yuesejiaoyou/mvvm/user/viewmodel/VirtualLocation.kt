package com.net.yuesejiaoyou.mvvm.user.viewmodel

/**
 * The user's virtual location (/userext/queryVirtualLocation); isOpen 1 = shown instead of the
 * real one. LocationVm changes it in place after a successful save.
 */
data class VirtualLocation(
    var virtualProvince: String? = null,
    var virtualCity: String? = null,
    var virtualLatitude: Double? = null,
    var virtualLongitude: Double? = null,
    var isOpen: Int = 0
)

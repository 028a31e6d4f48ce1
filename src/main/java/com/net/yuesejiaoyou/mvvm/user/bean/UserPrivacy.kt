package com.net.yuesejiaoyou.mvvm.user.bean

/**
 * The VIP privacy switches, 1 = on: read receipts, hidden online state, hidden from rankings,
 * hidden distance. The page changes them in place and sends the whole object back.
 */
data class UserPrivacy(
    var messageRead: Int = 0,
    var onlineHidden: Int = 0,
    var focusHidden: Int = 0,
    var distanceHidden: Int = 0
)

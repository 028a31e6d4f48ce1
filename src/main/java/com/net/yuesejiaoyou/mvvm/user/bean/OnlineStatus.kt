package com.net.yuesejiaoyou.mvvm.user.bean

/**
 * The answer of changeSwitch. The code only waits for it and reads no field of it.
 */
class OnlineStatus

package com.net.yuesejiaoyou.mvvm.main.bean

/**
 * The answer of getGirlOtherInfo. The code only passes it on (MainVm.videoAndLocation) and reads no
 * field of it.
 */
class GirlOtherInfo

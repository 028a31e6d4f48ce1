package com.net.yuesejiaoyou.mvvm.user.bean.m

/**
 * The gifts an anchor received, as the "me" gift page gets them. The code only passes it on
 * (MeGiftVm.zhubList) and reads no field of it.
 */
class GiftResult

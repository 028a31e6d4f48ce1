package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Returns the LiveData as it is (no initial value), so it can be created in one expression.
 */
fun <T> MutableLiveData<T>.init(): MutableLiveData<T> = this

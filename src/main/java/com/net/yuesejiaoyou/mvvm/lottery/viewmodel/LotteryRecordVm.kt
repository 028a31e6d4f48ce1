/*
 * Loads one page of the user's join records, ten per page, and posts it to list.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.network.ErrorInfo

class LotteryRecordVm(application: Application) : BaseViewModel(application) {
    val list by lazy { MutableLiveData<List<Lottery>>() }
    var page = 1
    var type = 1
    fun getRecord() {
        // type 1 selects the awaiting list and sends no winStatus. Any other type uses the general
        // list and sends type as winStatus, so type 2 gives winStatus=2.
        getList(
            if (type == 1) {
                get("/delight/joinRecord/await/list")
            } else {
                get("/delight/joinRecord/list").add("winStatus", type)
            }.add("pageSize", 10).add("pageNum", page), Lottery::class.java
        ).subscribe({
            list.postValue(it)
        }, object : OnErrorCheckLogin() {
            override fun onError(error: ErrorInfo) {
                showListErr(error, page == 1)
            }

        })
    }

}

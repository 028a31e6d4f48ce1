/*
 * Loads one page of join messages, ten per page at the current page number, and posts the result
 * to list for an observer to render.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotterySysMsg
import com.network.ErrorInfo

class LotteryMsgVm(application: Application) : BaseViewModel(application) {
    var page = 1
    val list by lazy { MutableLiveData<List<LotterySysMsg>>() }

    fun getMsg_2() {
        getList(
            get("/delight/joinMsg/list").add("pageSize", 10).add("pageNum", page),
            LotterySysMsg::class.java
        ).subscribe({
            list.postValue(it)
        }, object : OnErrorCheckLogin() {
            override fun onError(error: ErrorInfo) {
                // The flag is true only when the failed request was for the first page.
                showListErr(error, page == 1)
            }

        })
    }
}

/*
 * Fetches one page of shared posts, ten per page, along with the next event id, and publishes each
 * through LiveData. getShare reads the page field when it runs, so the caller advances or resets
 * it before each call. Each success replaces list with that page alone rather than appending to
 * it. getNext shows a loading dialog and closes it on both outcomes.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryNext
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryShare
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo

class LotteryShareVm(application: Application) : BaseViewModel(application) {
    /**
     * One-based: page 1 is the first page, and the error handler treats it as the initial load.
     */
    var page: Int = 1

    val list: MutableLiveData<MutableList<LotteryShare>> by lazy { MutableLiveData<MutableList<LotteryShare>>() }

    fun getShare() {
        getList(
            get("/delight/baskSingle/list")
                .add("pageSize", 10)
                .add("pageNum", page), LotteryShare::class.java
        )
            .subscribe({
                list.postValue(it)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    // The second argument is true only on page 1, which lets the base class tell a
                    // failed first load from a failed later page.
                    showListErr(error, page == 1)
                }
            })
    }


    val nextId: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    fun getNext() {
        showDialogLoading()
        get(get("/delight/athleticEvents/participateNext"), LotteryNext::class.java)
            .subscribe({
                closeDialogLoading()
                if (it?.prizeId != null)
                    // Posted only when prizeId is present; a missing id shows a toast instead.
                    nextId.postValue(it!!.prizeId!!)
                else
                    MyToastUtils.showErr("请稍后重试")

            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    closeDialogLoading()
                    MyToastUtils.showErr(error.errorMsg)
                }
            })
    }
}

/*
 * Loads a prize's details and the id of the next event to take part in, and exposes each through a
 * LiveData for the screen to observe. Callers set prizeId before calling getDetail, because the
 * request reads it at call time. getNext needs no input and shows a loading dialog that both its
 * success and error paths close.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryNext
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo

class LotteryResultVm(application: Application) : BaseViewModel(application) {
    /**
     * Stays 0 until the caller assigns it; getDetail sends whatever value is current when it runs.
     */
    var prizeId: Long = 0L

    val lottery: MutableLiveData<Lottery> by lazy { MutableLiveData<Lottery>() }
    fun getDetail() {
        get(
            get("/delight/athleticEvents/getInfo")
                .add("prizeId", prizeId), Lottery::class.java
        )
            .subscribe({
                // A null body is handled the same way as a failed request, so lottery never
                // receives null.
                if (it == null) {
                    showErrRetry("获取详情失败，是否重试？", true)
                } else
                    lottery.postValue(it)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showErrRetry("获取详情失败，是否重试？", true)
                }
            })
    }


    val nextId: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    fun getNext() {
        showDialogLoading()
        get(get("/delight/athleticEvents/participateNext"), LotteryNext::class.java)
            .subscribe({
                closeDialogLoading()
                // nextId gets a value only when the response carries a prizeId; otherwise an error
                // toast is shown and observers see nothing new.
                if (it?.prizeId != null)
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

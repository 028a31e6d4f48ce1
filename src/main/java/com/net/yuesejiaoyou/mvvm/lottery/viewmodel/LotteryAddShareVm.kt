/*
 * Posts a share for the prize in lottery, sending the given image string and comment text, then
 * shows a success tip or the server's error message.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.network.ErrorInfo

class LotteryAddShareVm(application: Application) : BaseViewModel(application) {
    var lottery: Lottery? = null
    fun add(content: String, split: String) {
        // If lottery has not been set, nothing is sent and no tip is shown.
        lottery?.let {
            post(postJson("/delight/baskSingle/add").add("sunImages", split).add("sunComment", content).add("prizeId", it.prizeId), String::class.java)
                .subscribe({
                    showTipSuc("分享成功", true)
                }, object : OnErrorCheckLogin() {
                    override fun onError(error: ErrorInfo) {
                        showTipErr(error.errorMsg)
                    }

                })
        }

    }
}

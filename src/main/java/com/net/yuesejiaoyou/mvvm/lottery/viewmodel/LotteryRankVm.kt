/*
 * Fetches ranking rows for the prize in prizeId in pages of ten, ordered either by probability or
 * by participation. Both calls post rows to list and share the page counter. Only the
 * participation call also posts a total to num, and to reach that total it parses the raw response
 * into a Result envelope itself instead of using getList.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.base.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryRank
import com.network.ErrorInfo
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

class LotteryRankVm(application: Application) : BaseViewModel(application) {
    val list by lazy { MutableLiveData<List<LotteryRank>>() }
    val num by lazy { MutableLiveData<Int>() }

    /**
     * Zero until a caller sets it, and it is sent unchanged in every request.
     */
    var prizeId: Long = 0
    var page = 1

    /**
     * 中奖概率
     */
    fun getRankProbability() {
        getList(
            get("/delight/joinRecord/rankDesc/list").add("prizeId", prizeId).add("pageNum", page)
                .add("pageSize", 10), LotteryRank::class.java
        ).subscribe({
            list.postValue(it)
        }, object : OnErrorCheckLogin() {
            override fun onError(error: ErrorInfo) {
                showListErr(error, page == 1)
            }

        })
    }

    /**
     * 参与人群
     */
    fun getRankPeople() {
        get("/delight/joinRecord/joinTotalNum/list").add("prizeId", prizeId).add("pageNum", page)
            .add("pageSize", 10).asString().observeOn(AndroidSchedulers.mainThread())
            .retry(3)
            .life(this)
            .subscribe({
                val c = Gson().fromJson<Result<List<LotteryRank>>>(
                    it,
                    object : TypeToken<Result<List<LotteryRank>>>() {}.type
                )
                // Code 0 counts as success, and any other code goes to the list error display
                // without updating num.
                if (c.code == 0) {
                    list.postValue(c.data)
                    num.postValue(c.total)
                } else {
                    showListErr(c.code, c.msg, page == 1)
                }
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showListErr(error, page == 1)
                }

            })
    }

}

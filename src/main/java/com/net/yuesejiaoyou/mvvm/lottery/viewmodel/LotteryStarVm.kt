/*
 * Lists saved items page by page and removes a single one, reporting both through LiveData.
 * getData reads page at call time, posts each fetched page as the whole list value and closes the
 * page loader on success. delStar sends a JSON DELETE for the given id and retries up to three
 * times after an error. It then posts the caller's list position so the view can drop that row
 * without reloading.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.Star
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import rxhttp.wrapper.param.RxHttp

class LotteryStarVm(application: Application) : BaseViewModel(application) {
    val list: MutableLiveData<MutableList<Star>> by lazy { MutableLiveData<MutableList<Star>>() }
    var page: Int = 1

    fun getData() {

        getList(
            get("/delight/enshrine/list")
                .add("pageNum", page)
                .add("pageSize", 10), Star::class.java
        )
            .subscribe({
                // Only the success path closes this loader; errors go to showListErr instead.
                closeLoading()
                list.postValue(it)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showListErr(error, page == 1)
                }
            })
    }

    val delStarResult: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun delStar(pos: Int, id: Long) {
        showDialogLoading("删除中")
        RxHttp.deleteJson("/delight/enshrine/remove")
            .add("ensId", id)
            .asResult(String::class.java).observeOn(AndroidSchedulers.mainThread())
            .retry(3)
            .life(this).subscribe({
                closeDialogLoading()
                // Carries pos, not id, so observers can map the result straight to the adapter
                // index.
                delStarResult.postValue(pos)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    closeDialogLoading()
                    MyToastUtils.showErr(error.errorMsg)
                }
            })
    }

}

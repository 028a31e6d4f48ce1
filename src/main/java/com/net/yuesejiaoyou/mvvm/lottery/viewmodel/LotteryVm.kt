/*
 * Loads the lottery screen's data from several list endpoints and publishes each result into its
 * own LiveData for the view to observe. The share, daily and limited-time lists are paged by the
 * public counters sharePage, dailyPage and timePage, which are read when each request is built.
 * getIsNew decides whether getNew runs at all. The marquee and banner calls ignore empty results
 * and keep the previous value. Most other lists post null on failure, but getShare posts the
 * failed load for its list to showListErr first.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryBanner
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryIsNew
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryMsg
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryShare
import com.network.ErrorInfo
import com.network.OnError

class LotteryVm(application: Application) : BaseViewModel(application) {


    //跑马灯
    val marqueeList by lazy { MutableLiveData<List<LotteryMsg>>().init() }
    fun getMarquee() {
        getList(get("/delight/joinRecord/marquee/list"), LotteryMsg::class.java)
            .subscribe({
                // A null or empty marquee result is dropped, so whatever list was posted before
                // stays on screen.
                if (it.isNullOrEmpty()) {
                    return@subscribe
                }
                marqueeList.postValue(it)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                }
            })
    }

    //晒单列表
    val shareList by lazy { MutableLiveData<List<LotteryShare>>().init() }
    /**
     * Nothing in this class advances this counter, so the caller must set it before calling
     * getShare, for example 1 to refresh and 2 for the next page.
     */
    var sharePage = 1
    fun getShare() {
        val param = get("/delight/baskSingle/list")
            .add("pageSize", 10)
            .add("pageNum", sharePage)
        getList(param, LotteryShare::class.java)
            .subscribe({
                shareList.postValue(it) },
                object : OnErrorCheckLogin() {
                    override fun onError(error: ErrorInfo) {
                        // The flag is true only when the failed request was for page 1, so
                        // showListErr can tell a first-load failure from a failed next page.
                        showListErr(error, sharePage == 1)
                        // Null is posted so that observers are also notified when a load fails.
                        shareList.postValue(null)
                    }
                }
            )
    }

    //轮播图
    val bannerList by lazy { MutableLiveData<List<LotteryBanner>>().init() }
    fun getBanner() {
        getList(get("/delight/carousel/list"), LotteryBanner::class.java)
            .subscribe({
                // As with the marquee, an empty banner result leaves the previously posted banners
                // in place.
                if (it.isNullOrEmpty()) {
                    return@subscribe
                }
                bannerList.postValue(it)
            }, OnError { })
    }

    //日常活动
    val dailyList by lazy { MutableLiveData<List<Lottery>>().init() }
    var dailyPage = 1
    fun getDaily() {
        val param = get("/delight/athleticEvents/dailyWelfare/list")
            .add("pageNum", dailyPage)
            .add("pageSize", 10)
        getList(param, Lottery::class.java)
            .subscribe({
                dailyList.postValue(it)
            }, OnError {
                // Null marks a failed page, as distinct from an empty list returned by a
                // successful request.
                dailyList.postValue(null)
            })
    }

    //限时活动
    val timeList by lazy { MutableLiveData<List<Lottery>>().init() }
    var timePage = 1

    fun getTime() {
        val param = get("/delight/athleticEvents/limitLottery/list")
            .add("pageNum", timePage)
            .add("pageSize", 10)
        getList(param, Lottery::class.java)
            .subscribe({
                timeList.postValue(it)
            }, OnError {
                timeList.postValue(null)
            })
    }

    //新人专区
    val newLottery by lazy { MutableLiveData<Lottery>().init() }
    fun getNew() {
        val param = get("/delight/athleticEvents/newZone/list")
            .add("pageNum",1)
            .add("pageSize", 10)
        getList(param, Lottery::class.java)
            .subscribe({
                // Only the first entry of the new-zone page is published. An empty result or an
                // error posts null instead.
                if (!it.isNullOrEmpty()) {
                    newLottery.postValue(it[0])
                }else{
                    newLottery.postValue(null)
                }
            }, OnError {
                newLottery.postValue(null)
            })
    }
    //判断是不是新人
    fun getIsNew() {
        get(get("/delight/joinRecord/getCoupleInfo"), LotteryIsNew::class.java)
            .subscribe({
                // The safe call plus the comparison with true treats a null response or a null
                // flag as not new, so getNew runs only when couple is true.
                if (it?.couple == true) {
                    getNew()
                }
            }, OnError {
            })
    }
}

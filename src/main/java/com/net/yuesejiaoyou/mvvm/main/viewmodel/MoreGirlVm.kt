/*
 * Holds three LiveData lists for one screen: a paged host list from getData, a banner list from
 * getBanner and a top list from getTop. Each method subscribes to one request and posts its result
 * to its own LiveData. Only getData reports errors, through showCodeErr; banner and top failures
 * are dropped silently. getData reads the page and type fields when it builds the request, so
 * callers set them before calling it.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.bean.BannerBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.main.bean.HomePageTop
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlResult
import com.network.ErrorInfo
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

class MoreGirlVm(application: Application) : BaseViewModel(application) {
    val list by lazy {
        MutableLiveData<List<RecommendGirlItem>>()
    }
    val bannerList by  lazy {
        MutableLiveData<List<BannerBean>>()
    }
    val topList by lazy {
        MutableLiveData<List<HomePageTop>>()
    }

    /**
     * page and type go into the request unchanged, and nothing here advances page, so callers
     * handle paging.
     */
    var page = 1
    var type = 1
    fun getData(){
        post(postJson("/process/userdata/getZhubo")
            .add("type",type)
            .add("page",page),RecommendGirlResult::class.java,).subscribe(
            {
                // postValue replaces the list with this page's items only; earlier pages are not
                // appended.
                list.postValue(it.list)
            },object :OnErrorCheckLogin(this@MoreGirlVm){
                override fun onError(it: ErrorInfo) {
                    showCodeErr(it.errorCode,it.errorMsg)
                }
            }
        )
    }

    fun getBanner() {
        get("/ar?mode=A-user-search&mode2=activity_search")
            .add("param1", "")
            .add("param2", "")
            .setDomainToBaseUrlIfAbsent()
            .asList(BannerBean::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(
                {
                    // A null response leaves the previous banners in place.
                    if (it!=null)
                        bannerList.postValue(it)
                },
                object : OnErrorCheckLogin() {
                    override fun onError(error: ErrorInfo) {
                    }
                }
            )
    }


    fun getTop(){
        getList(get("/process/userdata/homePageTop"),HomePageTop::class.java,).subscribe(
            {
                // A null or empty result leaves topList as it was instead of clearing it.
                if (it!=null&&it.isNotEmpty()){
                    topList.postValue(it)
                }
            },object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                }
            }
        )
    }

}

/*
 * Loads the data for a home screen: a paged recommended list, a goddess list, banners, a nearby
 * list and a first-charge flag. Each request posts its result into a LiveData for the UI to
 * observe. The page and type fields are read when a request is built. Assigning location starts
 * the nearby request at once. getData and getNearBy both write to list, so whichever response
 * arrives last sets its value.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel.m

import android.app.Application
import com.baidu.location.BDLocation
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.bean.BannerBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.GetFirstCharge
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlResult
import com.network.ErrorInfo
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeVmM(application: Application) : BaseViewModel(application) {


    val list by lazy { MutableLiveData<List<RecommendGirlItem>>() }
    val goddessList by lazy { MutableLiveData<List<RecommendGirlItem>>() }
    val bannerList by lazy { MutableLiveData<List<BannerBean>>() }

    /**
     * getData reads both page and type, and getNearBy reads only page. getGoddess always sends
     * type 2 and page 1.
     */
    var page = 1
    var type = 1

    /** Set by NearFragment once the location is known; loads the nearby list. */
    var location: BDLocation? = null
        set(value) {
            // The field is stored before the load starts, and every assignment, null included,
            // starts a new nearby request.
            field = value
            getNearBy()
        }

    val showFirstCharge by lazy { MutableLiveData<Boolean>() }

    //领取首充
    fun getFistCharge(){
        // For a zhubo user nothing is requested, so showFirstCharge never receives a value.
        if (!UserManager.isZhuBo()){
            get(get("/incomedetail/firstCharge"), GetFirstCharge::class.java)
                .subscribe({
                    // The flag is true only when result is exactly 0; a null or any other value
                    // gives false.
                    showFirstCharge.postValue(it.result != null && it.result == 0)
                },object :OnErrorCheckLogin(this){
                    override fun onError(it: ErrorInfo) {
                        showFirstCharge.postValue(false)
                    }
                })
        }
    }

    //分页获取首页列表
    fun getData() {
        val param = get("/process/userdata/homePage")
            .add("type", type)
            .add("page", page)

        get(param, RecommendGirlResult::class.java)
            .subscribe({
                // Only the fetched page is posted, which replaces the previous value, so any
                // merging across pages is left to the observer.
                list.postValue(it.list)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showCodeErr(error.errorCode, error.errorMsg)
                }
            })
    }

    fun getGoddess() {
        val param = postJson("/process/userdata/getZhubo")
            .add("type", 2)
            .add("page", 1)

        post(param, RecommendGirlResult::class.java)
            .subscribe({
                goddessList.postValue(it.list)
            }, {
                showCodeErr(it.errorCode, it.errorMsg)
            })
    }

    //获取banner图
    fun getBanner() {
        get("/ar?mode=A-user-search&mode2=activity_search")
            .add("param1", "-u")
            .add("param2", "")
            .setDomainToBaseUrlIfAbsent()
            .asList(BannerBean::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(
                {
                    // This runs once the request succeeds, after up to two retries.
                    bannerList.postValue(it)
                }, object : OnErrorCheckLogin() {
                    // Banner failures are ignored, so bannerList keeps whatever it held before.
                    override fun onError(error: ErrorInfo) {
                    }
                }
            )
    }

    private fun getNearBy() {
        val param = postJson("/userext/getNearby")
            .add("page", page)

        post(param, RecommendGirlResult::class.java)
            .subscribe({
                // Nearby results go into the same list LiveData as getData.
                list.postValue(it.list)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showCodeErr(error.errorCode, error.errorMsg)
                }
            })
    }
}

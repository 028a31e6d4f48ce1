/*
 * Builds the recommended-host list as one flat list. getTop fetches ranking sections, sets a type
 * number on each item and adds marker items, then passes the list to getData. getData appends one
 * page of hosts and posts the combined list. A non-empty first page is also cached as JSON in MMKV
 * under "recommend_girl_list". page is read when the request is built and never changed here.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlResult
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendTopResult
import com.network.ErrorInfo
import com.tencent.mmkv.MMKV

@SuppressLint("NullSafeMutableLiveData")
class RecommendGirlVm(application: Application) : BaseViewModel(application) {
    var page = 1
    /**
     * backingList is created the first time list is read. getData posts through a safe call, so if
     * list has never been read, nothing is posted.
     */
    private var backingList: MutableLiveData<List<RecommendGirlItem>>? = null
    val list: MutableLiveData<List<RecommendGirlItem>>
        get() {
            if (backingList == null) {
                backingList = MutableLiveData()
            }
            return backingList ?:throw NullPointerException("null cannot be cast to non-null type androidx.lifecycle.MutableLiveData<kotlin.collections.List<com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem>>")

        }

    fun getTop(){
        get(get("/process/userdata/hotSort"),RecommendTopResult::class.java,).subscribe(
            {
                // Order of the list: weeklyEarnings items (type 1), a type-2 marker,
                // connectionRate items (type 3), a type-4 marker, then the host page. Example: 3
                // earnings and 2 rate entries give 3+1+2+1 = 7 items before the hosts.
                val topMutableList = mutableListOf<RecommendGirlItem>()
                it.weeklyEarnings?.let { list ->
                    list.forEach { item ->
                        item.type = 1
                        topMutableList.add(item)
                    }
                }
                // If connectionRate is null, its type-2 marker is left out too, but the type-4
                // marker is still added.
                it.connectionRate?.let { list ->
                    topMutableList.add(RecommendGirlItem(type = 2))
                    list.forEach { item ->
                        item.type = 3
                        topMutableList.add(item)
                    }
                }
                topMutableList.add(RecommendGirlItem(type = 4))
                getData(topMutableList)
            },object : OnErrorCheckLogin(this@RecommendGirlVm){
                override fun onError(error: ErrorInfo) {
                    showCodeErr(error.errorCode,error.errorMsg)
                }
            }
        )

    }

    /**
     * Called alone, it starts from an empty list, so only the page's hosts are posted. Called from
     * getTop, it appends to the header items. The request type is fixed at 2.
     */
    fun getData(topMutableList: MutableList<RecommendGirlItem> = mutableListOf()){
        post(postJson("/process/userdata/getZhubo")
            .add("type",2)
            .add("page",page),RecommendGirlResult::class.java,).subscribe(
            { result ->
                result.list?.let {
                    topMutableList.addAll(it)
                }
                backingList?.postValue(topMutableList)
                // Only page 1 is cached, and only when the list is non-empty. Header items from
                // getTop make the list non-empty, so they are cached even when the page has no
                // hosts.
                if (page==1&&topMutableList.size>0){
                    MMKV.defaultMMKV()?.let { mmkv ->
                        mmkv.putString("recommend_girl_list", Gson().toJson(topMutableList))
                    }
                }

            },object :OnErrorCheckLogin(this@RecommendGirlVm){
                override fun onError(it: ErrorInfo) {
                    showCodeErr(it.errorCode,it.errorMsg)
                }
            }
        )
    }
}

/*
 * Fetches the user's own dynamics one page of 10 at a time through getShares. Each success
 * replaces shareList with only that page, so any appending has to happen in the observer.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel.m

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.network.ErrorInfo

class MeShareVm(application: Application) : BaseViewModel(application) {
    //我的动态列表
    val shareList: MutableLiveData<List<MomentsItem>> by lazy { MutableLiveData<List<MomentsItem>>() }
    /**
     * getShares never advances this, so the caller sets page before each call.
     */
    var page = 1
    fun getShares() {

        getList(
            get("/userdynamic/getMyDynamic").add("page", page).add("size", 10),
            MomentsItem::class.java
        ).subscribe({
                shareList.postValue(it)
            }, object : OnErrorCheckLogin(this@MeShareVm) {
                override fun onError(it: ErrorInfo) {
                    // shareList is left untouched on error and the failure is only reported
                    // through showCodeErr.
                    showCodeErr(it.errorCode, it.errorMsg)
                }
            })
    }
}

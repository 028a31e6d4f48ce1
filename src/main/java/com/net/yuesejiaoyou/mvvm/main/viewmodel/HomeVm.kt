/*
 * Decides whether the home screen shows the first-charge prompt by asking the server and posting
 * true only when result is 0.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.GetFirstCharge
import com.network.ErrorInfo

class HomeVm(application: Application) : BaseViewModel(application) {
    val showFirstCharge by lazy { MutableLiveData<Boolean>() }

    fun getFistCharge() {
        // When isZhuBo() is true, showFirstCharge is never posted and keeps any earlier value.
        if (UserManager.isZhuBo()) return
        get("/incomedetail/firstCharge").get(GetFirstCharge::class.java)
            .subscribe({
                showFirstCharge.postValue(it.result == 0)
            }, object : OnErrorCheckLogin(this) {
                override fun onError(error: ErrorInfo) {
                    // A failed check hides the prompt.
                    showFirstCharge.postValue(false)
                }
            })
    }
}

/*
 * Loads and edits the user's virtual location and loads the user's experience data, publishing
 * each result through lazily created LiveData. getVirtualLocation fills location, and the other
 * location methods depend on that loaded value. updateVirtualLocation sends the new place with the
 * open flag set to 1 and, on success, copies the values into the loaded object.
 * openVirtualLocation refuses to switch while no city is stored and reports the outcome through
 * openResult. getExp works on its own and posts null when the request fails.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.base.network.ErrorInfo
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils

class LocationVm(application: Application) : BaseViewModel(application) {
    val location by lazy { MutableLiveData<VirtualLocation>() }
    fun getVirtualLocation() {
        showDialogLoading()
        get(get("/userext/queryVirtualLocation"), VirtualLocation::class.java)
            .subscribe(
                {
                    location.postValue(it)
                    closeDialogLoading()
                },
                object : OnErrorCheckLogin() {
                    // On failure location is left unposted, so observers keep their previous value
                    // and the network error view is shown instead.
                    override fun onError(error: ErrorInfo) {
                        closeDialogLoading()
                        showTipErr(isNetWorkErrView = true)
                    }

                })
    }

    val openResult by lazy { MutableLiveData<Boolean>() }

    fun updateVirtualLocation(
        province: String,
        city: String,
        lat: Double,
        lng: Double
    ) {
        post(
            postJson("/userext/modifyVirtualLocation")
                .add("virtualProvince", province)
                .add("virtualCity", city)
                .add("virtualLatitude", lat)
                .add("virtualLongitude", lng)
                .add("isOpen", "1"),
            String::class.java
        )
            .subscribe(
                {
                    MyToastUtils.showSuc("修改成功")
                    // If location was never loaded, the server change still succeeds but observers
                    // get no update.
                    location.value?.let {
                        it.virtualProvince = province
                        it.virtualCity = city
                        it.virtualLatitude = lat
                        it.virtualLongitude = lng
                        it.isOpen = 1
                        // The same object is changed in place and posted again, so observers
                        // receive the edited instance.
                        location.postValue(it)
                    }
                },
                object : OnErrorCheckLogin() {
                    override fun onError(error: ErrorInfo) {
                        MyToastUtils.showErr(error.errorMsg)
                    }

                })
    }

    fun openVirtualLocation(open: Int) {
        // Switching is only possible once a virtual city has been set
        if (location.value?.virtualCity.orEmpty().isEmpty()) {
            openResult.postValue(false)
            return
        }
        post(
            postJson("/userext/modifyVirtualLocation")
                .add("isOpen", open),
            String::class.java
        )
            .subscribe(
                {
                    // Any open value other than 1 shows the closed message.
                    MyToastUtils.showSuc(if (open == 1) "开起成功" else "关闭成功")
                    openResult.postValue(true)
                },
                object : OnErrorCheckLogin() {
                    override fun onError(error: ErrorInfo) {
                        openResult.postValue(false)
                        MyToastUtils.showErr(error.errorMsg)
                    }

                })
    }

    val userExp by lazy { MutableLiveData<UserExp>() }
    fun getExp() {
        showDialogLoading()
        get(
            get("/userExp/level/selectOne")
                .add("userId", UserManager.getUser()?.id),
            UserExp::class.java
        )
            .subscribe(
                {
                    userExp.postValue(it)
                    closeDialogLoading()
                },
                {
                    closeDialogLoading()
                    // Posting null on failure lets observers tell a failed load from a pending
                    // one.
                    userExp.postValue(null)
                })
    }
}

/*
 * Loads the gift data for the signed-in user and picks the request by role. When
 * UserManager.isZhuBo() is true, it posts a JSON request carrying the user's id and publishes a
 * GiftResult to zhubList. Otherwise it posts a form request and publishes a GiftBean list to
 * giftList. On failure either LiveData gets null, so observers must read null as a failed load.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel.m

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.bean.GiftBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.m.GiftResult
import com.network.ErrorInfo
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers

class MeGiftVm(application: Application) : BaseViewModel(application) {
    //礼物列表
    val giftList = MutableLiveData<List<GiftBean>>()

    //主播的礼物列表
    val zhubList = MutableLiveData<GiftResult>()

    fun getGifts() {
        val isZhuBo = UserManager.isZhuBo()
        if (isZhuBo) {
            post(
                postJson("/userext/queryZhuboGiftInfo").add("zhuboId", UserManager.getUser()?.id),
                GiftResult::class.java
            ).subscribe({
                // A null result skips posting, so zhubList keeps its old value, unlike the error
                // path, which posts null.
                if (it != null) {
                    zhubList.postValue(it)
                }
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    zhubList.postValue(null)
                }
            })
        } else {
            postForm("/ar?mode=A-user-mod&mode2=gift_list").setDomainToBaseUrlIfAbsent()
                .asList(GiftBean::class.java).observeOn(AndroidSchedulers.mainThread())
                .retry(2).life(this).subscribe({
                    giftList.postValue(it)
                }, ::giftListError
                )
        }

    }

    private fun giftListError(erroeMsg: ErrorInfo) {
        giftList.postValue(null)
    }
}

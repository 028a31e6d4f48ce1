/*
 * Backs the personal screen with four independent requests, each publishing to its own lazily
 * created LiveData. These cover rotating tips, the online/do-not-disturb switch, free count and
 * points, and a refresh of the stored user.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel.m

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.FreeNumAndPoints
import com.net.yuesejiaoyou.mvvm.user.bean.MeTips
import com.net.yuesejiaoyou.mvvm.user.bean.OnlineStatus
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo

class MeVm(application: Application) : BaseViewModel(application) {
    //免费次数及心动值
    val freeNumAndPoints: MutableLiveData<FreeNumAndPoints> by lazy {
        MutableLiveData<FreeNumAndPoints>()
    }

    //在线状态
    val onlineStatus by lazy { MutableLiveData<Boolean>() }

    //tips
    val meTips: MutableLiveData<MeTips> by lazy { MutableLiveData<MeTips>() }

    fun getTips() {
        // myKeys is sent as an array holding the single key "rotary_news".
        post(
            postJson("/property/getPropertyByKey").add("myKeys", arrayOf("rotary_news")),
            MeTips::class.java
        ).subscribe({
                meTips.postValue(it)
            }, object : OnErrorCheckLogin(this@MeVm) {
                // Errors are swallowed, so meTips keeps whatever it held before.
                override fun onError(it: ErrorInfo) {
                }

            })
    }

    //切换在线状态
    fun changeSwitch(isCheck: Boolean) {
        // switchStatus is 1 when isCheck is true and 0 otherwise, and type is always 1.
        post(
            postJson("/userext/changeSwitch").add("switchStatus", if (isCheck) 1 else 0).add("type", 1),
            OnlineStatus::class.java
        ).subscribe({
                MyToastUtils.showSuc(if (isCheck) "已修改为在线" else "已修改为勿扰")
                // onlineStatus reports whether the request succeeded, not the new state. It is
                // true here and false in changeSwitchError, so the UI can undo the toggle on
                // false.
                onlineStatus.postValue(true)
                val user = UserManager.getUser()
                // The cached user's videoSwitch mirrors switchStatus and is written back through
                // setUser. Later reads then match the server without refetching.
                if (isCheck) {
                    user?.videoSwitch = 1
                } else {
                    user?.videoSwitch = 0
                }
                UserManager.setUser(user)
            }, ::changeSwitchError)
    }

    private fun changeSwitchError(info: ErrorInfo) {
        onlineStatus.postValue(false)
        MyToastUtils.showErr(info.errorMsg)
    }

    /**
     * The request uses setDomainToUrl5IfAbsent, so it goes to a different host than the other
     * calls here.
     */
    fun getScore() {
        get(get("/adv/watch/last").setDomainToUrl5IfAbsent(), FreeNumAndPoints::class.java)
            .subscribe({
                freeNumAndPoints.postValue(it)
            }, object : OnErrorCheckLogin(this@MeVm) {
                override fun onError(it: ErrorInfo) {
                    // Observers receive null on failure and must treat it as no data.
                    freeNumAndPoints.postValue(null)
                }
            })
    }

    fun getData() {
        get(get("/process/userdata/getInfo"), String::class.java)
            .subscribe({
                // The response is requested as a raw String and passed straight to setUser. On
                // failure nothing runs, so the stored user stays as it was.
                UserManager.setUser(it)
            }, object : OnErrorCheckLogin(this@MeVm) {
                override fun onError(it: ErrorInfo) {

                }

            })
    }

}

/*
 * Backs a user profile screen: each method sends one request through the inherited post/get
 * helpers and publishes the parsed reply into a LiveData field or into UserManager, so observers
 * react to results rather than to return values. The three LiveData holders are created lazily on
 * first access and written with postValue, so the callbacks may run on any thread. changeSwitch
 * reports failure by posting false, and getScore reports it by posting null; getTips and getData
 * ignore errors, and their targets keep whatever they held before.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.FreeNumAndPoints
import com.net.yuesejiaoyou.mvvm.user.bean.MeTips
import com.net.yuesejiaoyou.mvvm.user.bean.OnlineStatus
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo

class MeVm(application: Application): BaseViewModel(application){
    val  freeNumAndPoints: MutableLiveData<FreeNumAndPoints> by lazy { MutableLiveData<FreeNumAndPoints>() }

    val  onlineStatus: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val  meTips: MutableLiveData<MeTips> by lazy { MutableLiveData<MeTips>() }

    companion object {
        @JvmField
        val vipIcon = intArrayOf(
            R.drawable.vip_icon1,
            R.drawable.vip_icon2,
            R.drawable.vip_icon3,
            R.drawable.vip_icon4,
            R.drawable.vip_icon5,
            R.drawable.vip_icon6,
            R.drawable.vip_icon7,
            R.drawable.vip_icon8,
            R.drawable.vip_icon9,
            R.drawable.vip_icon10
        )
    }

    fun getTips(){
        // Three property keys are asked for in one JSON body, and the whole reply is parsed into a
        // single MeTips object.
        post(
            postJson("/property/getPropertyByKey")
                .add("myKeys",arrayOf("rotary_news","setting_ai_img","setting_ai_chat")),
            MeTips::class.java
        ).subscribe({
            meTips.postValue(it)
        },object :OnErrorCheckLogin(this@MeVm){
            override fun onError(error: ErrorInfo) {
            }
        })
    }

    fun changeSwitch(isCheck: Boolean){
        post(
            postJson("/userext/changeSwitch")
                .add("switchStatus",if(isCheck) 1 else 0)
                .add("type",1),OnlineStatus::class.java
        ).subscribe({
            MyToastUtils.showSuc(if(isCheck) "已修改为在线" else "已修改为勿扰")
            // True means the request succeeded, not that the switch is now on; the error branch
            // below posts false.
            onlineStatus.postValue(true)
            //修改视频开关
            val user = UserManager.getUser()
            if(isCheck){
                user?.videoSwitch = 1
            }else{
                user?.videoSwitch = 0
            }
            UserManager.setUser(user)
        },{
            onlineStatus.postValue(false)
            MyToastUtils.showErr(it.errorMsg)
        })
    }

    fun getScore(){
        get(
            get("/adv/watch/last").setDomainToUrl5IfAbsent(),
            FreeNumAndPoints::class.java
        ).subscribe({
            freeNumAndPoints.postValue(it)
        },object :OnErrorCheckLogin(this@MeVm){
            override fun onError(error: ErrorInfo) {
                // Posting null lets observers tell a failed points request apart from one that has
                // not finished yet.
                freeNumAndPoints.postValue(null)
            }
        })
    }

    fun getData(){
        get(
            get("/process/userdata/getInfo"),String::class.java
        ).subscribe({
            // The response is passed to UserManager as a raw string, without parsing it here.
            UserManager.setUser(it)
        },object :OnErrorCheckLogin(this@MeVm){
            override fun onError(error: ErrorInfo) {

            }
        })
    }


}

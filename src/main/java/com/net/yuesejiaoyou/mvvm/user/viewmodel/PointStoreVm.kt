/*
 * Runs a points exchange store. getVipList loads the VIP plans that can be exchanged and keeps
 * them for later calls. scorePay redeems the plan whose id is in vipId, so callers must set vipId
 * first. A successful exchange refreshes three things: the VIP flag in SharedPreferences and MMKV,
 * the point balance in score, and the experience level in UserManager.userExp. It then posts true
 * to payResult. The loading dialog is opened by getVipList and scorePay and closed in their
 * request callbacks.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.base.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.bean.VipBean
import com.net.yuesejiaoyou.bean.VipListResult
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.FreeNumAndPoints
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp
import com.net.yuesejiaoyou.mvvm.user.bean.UserVipInfo
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.rxjava.rxlife.life
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers

class PointStoreVm(application: Application): BaseViewModel(application){
    val list: MutableLiveData<List<VipBean>> by lazy { MutableLiveData<List<VipBean>>() }

    val payResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val score: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    var vipId: Int ?= null

    fun getVipList(){
        // The LiveData doubles as a cache. When it already holds a non-empty list, the network is
        // skipped and the same list is posted again so that observers receive it once more.
        if(list.value.isNullOrEmpty()){
            showDialogLoading()
            get(
                get("/sys_vip/list").setDomainToUrl5IfAbsent(),
                VipListResult::class.java
            ).subscribe({
                list.postValue(it.list)
                closeDialogLoading()
            },{
                // A failed load posts null, which isNullOrEmpty treats as empty, so the next call
                // tries the request again.
                list.postValue(null)
                closeDialogLoading()
                MyToastUtils.showErr(it.errorMsg)
            })
        }else{
            list.postValue(list.value)
        }
    }

    fun scorePay(){
        showDialogLoading()
        vipId?.let {
            get(
                get("/adv/exchange/vip").add("vipId",vipId).setDomainToUrl5IfAbsent(),
                String::class.java
            ).subscribe({
               // An exchange changes VIP status, point balance and level together, so each of the
               // three is fetched again from the server here.
               getVipInfo()
                getScore_2()
                closeDialogLoading()
                getExp()
                showTipSuc("兑换成功")
                payResult.postValue(true)
            },{
                closeDialogLoading()
                MyToastUtils.showErr(it.errorMsg)
            })
        }
    }

    fun getVipInfo() {
        // The VIP flag is kept in two stores: a "user_vip" string in the "Acitivity" preferences
        // file and a "vip" boolean in the default MMKV instance. Every branch below sets both
        // stores to the same value.
        val sp = (getApplication() as YhApplication).getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
        val mmkv=MMKV.defaultMMKV()
        get("/user_vip/vip_info").setDomainToUrl5IfAbsent().asString()
            .retry(3)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // The reply is parsed by hand with a TypeToken so the generic Result keeps its
                // UserVipInfo type argument. Only code 0 counts as VIP; any other code clears the
                // flag.
                val result: Result<UserVipInfo> =
                    Gson().fromJson(it, object : TypeToken<Result<UserVipInfo>>() {}.type)
                if (result.code == 0) {
                    sp.edit().putString("user_vip", "1").apply()
                    mmkv?.putBoolean("vip", true)
                } else {
                    sp.edit().putString("user_vip", "0").apply()
                    mmkv?.putBoolean("vip", false)
                }
            },object :OnErrorCheckLogin(this@PointStoreVm){
                // If the request still fails after the three retries above, the user is also
                // marked as non-VIP.
                override fun onError(error: ErrorInfo) {
                    sp.edit().putString("user_vip", "0").apply()
                    mmkv?.putBoolean("vip", false)
                }

            })
    }

    fun getScore_2(){
        get(
            get("/adv/watch/last").setDomainToUrl5IfAbsent(),
            FreeNumAndPoints::class.java
        ).subscribe({
            if(it != null){
                // Only a non-null score is posted, so a reply without a score leaves the balance
                // already shown unchanged.
                it.score?.let { it1 -> score.postValue(it1) }
            }
        },object :OnErrorCheckLogin(this@PointStoreVm){
            override fun onError(error: ErrorInfo) {
            }
        })
    }

    /**
     * The level is fetched for the cached user's id; if no user is cached, the id argument is
     * null.
     */
    fun getExp(){
        get(
            get("/userExp/level/selectOne").add("userId",UserManager.getUser()?.id),
            UserExp::class.java
        ).subscribe({
            if(it != null){
                // The level goes into UserManager.userExp rather than into this ViewModel, so
                // every observer of that field is updated, not only this screen's observers.
                UserManager.userExp.postValue(it)
            }
        },{ })
    }

}

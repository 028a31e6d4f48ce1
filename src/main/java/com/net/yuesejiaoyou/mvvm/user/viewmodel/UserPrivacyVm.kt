/*
 * Reads and changes the current user's privacy settings, using the level record as a gate.
 * `getExp` posts the level record when `vipLevel` is below 8, and loads the privacy settings
 * instead when it is 8 or more. Failed loads post null so observers can tell that loading ended
 * without data. `updatePrivacy` sends the edited settings, posts the settings the server returns,
 * and sets the chat read-receipt option to match `messageRead`.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp
import com.net.yuesejiaoyou.mvvm.user.bean.UserPrivacy
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo

import io.rong.imkit.config.RongConfigCenter

class UserPrivacyVm(application: Application) : BaseViewModel(application) {

    val userPrivacy by lazy { MutableLiveData<UserPrivacy>() }
    val userExp by lazy { MutableLiveData<UserExp>() }

    fun getPrivacy(){
        get(get("/userExp/level/queryPrivacy"), UserPrivacy::class.java)
            .subscribe({
                userPrivacy.postValue(it)
            },
                object :OnErrorCheckLogin(){
                    override fun onError(error: ErrorInfo) {
                        userPrivacy.postValue(null)
                    }
                })
    }

    fun getExp(){
        get(get("/userExp/level/selectOne").add("userId",UserManager.getUser()?.id), UserExp::class.java)
            .subscribe({
                if(null!=it){
                    // For example, `vipLevel` 8 calls `getPrivacy` and leaves `userExp` unposted,
                    // while `vipLevel` 7 posts the record. A null record posts nothing at all.
                    if(it.vipLevel >= 8){
                        //vip8级的大神特权
                        getPrivacy()
                    }else{
                        userExp.postValue(it)
                    }

                }
            },{
                userExp.postValue(null)
            })
    }

    fun updatePrivacy(privacy: UserPrivacy){
        var p=privacy
        // Every field of the settings is serialized with Gson and added to the JSON body.
        post(postJson("/userExp/level/modifyPrivacy").addAll(Gson().toJson(p)),UserPrivacy::class.java)
            .subscribe({
                userPrivacy.postValue(it)
                // `messageRead` 1 turns read receipts off, and any other value turns them on.
                if(it.messageRead == 1){
                    RongConfigCenter.conversationConfig().isEnableReadReceipt = false
                }else{
                    RongConfigCenter.conversationConfig().isEnableReadReceipt = true
                }

            },
                object :OnErrorCheckLogin(){
                    override fun onError(error: ErrorInfo) {
                        // The last settings held are posted again, so observers redraw from them
                        // after the failed change.
                        userPrivacy.postValue(userPrivacy.value)
                        MyToastUtils.showErr(error.errorMsg )
                    }
                })
    }
}

/*
 * Loads the current user's level record. It posts the record to this view model's `userExp` and
 * also to the shared `UserManager.userExp`. A null record or a failed request shows a retry
 * prompt.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp

class UserLevelVm(application: Application) : BaseViewModel(application) {

    val userExp by lazy { MutableLiveData<UserExp>() }

    fun getExp(){
        get(get("/userExp/level/selectOne").add("userId",UserManager.getUser()?.id), UserExp::class.java)
            .subscribe({
                if(null!=it){
                    userExp.postValue(it)
                    // Also update the shared copy so other screens see the same level.
                    UserManager.userExp.postValue(it)
                }else{
                    showErrRetry("获取等级失败",true)
                }
            },{
                showErrRetry("获取等级失败",true)
            })

    }
}

/*
 * Loads the current user's experience level and saves a chosen chat bubble through the base view
 * model's request helpers. getExp publishes the fetched UserExp both to this view model's userExp
 * and to the shared UserManager.userExp, so observers of either see the same value. changeBubble
 * sends the bubble id and then asks UserManager to reload the user.
 */
package com.net.yuesejiaoyou.mvvm.im.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp
import com.network.ErrorInfo

class ChooseBubbleVm(application: Application) : BaseViewModel(application) {
    val userExp: MutableLiveData<UserExp> by lazy {
        MutableLiveData<UserExp>()
    }

    fun getExp() {
        // Each result path below calls closeDialogLoading, so the dialog is dismissed whether the
        // call succeeds, returns nothing or fails.
        showDialogLoading()
        val param = get("/userExp/level/selectOne")
            .add("userId", UserManager.getUser()?.id)
        get<UserExp>(param)
            .subscribe({
                closeDialogLoading()
                // An empty response is treated like a network error and gets the same retry
                // prompt.
                if (it != null) {
                    userExp.postValue(it)
                    UserManager.userExp.postValue(it)
                } else {
                    showErrRetry("获取vip等级失败,是否重试?", true)
                }
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    closeDialogLoading()
                    showErrRetry("获取vip等级失败,是否重试?", true)
                }
            })
    }

    fun changeBubble(bubble: Int) {
        val param = get("/userExp/level/modifyAirBubbles")
            .add("airBubbles", bubble)
        get<String>(param)
            .subscribe({
                showTipSuc("保存成功")
                // Refresh the cached user info so the new bubble is picked up
                UserManager.getUserInfo(UserManager.getUser()?.id.toString(), null, true)
            }, object : OnErrorCheckLogin() {
                // Failures only show the server message, with no retry and no user refresh.
                override fun onError(error: ErrorInfo) {
                    ToastUtils.show(error.errorMsg)
                }
            })
    }
}

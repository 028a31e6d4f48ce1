/*
 * Backs a conversation screen for the user named by targetId: it loads that user's profile, asks
 * whether they are on the current user's black list, and sets or cancels that state. targetId must
 * be assigned before any method runs. Results reach the UI through the user and isBlack LiveData.
 * black reads isBlack's last value to choose its endpoint, so getIsBlack should have run first.
 */
package com.net.yuesejiaoyou.mvvm.im.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.base.MyObserver
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.bean.IsBlack
import com.network.ErrorInfo
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import rxhttp.wrapper.param.RxHttp

class ConversationVm(application: Application) : BaseViewModel(application) {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, and the black-list
     * calls throw NumberFormatException from toInt if it is not numeric.
     */
    lateinit var targetId: String
    val user: MutableLiveData<UserBean> by lazy {
        MutableLiveData<UserBean>()
    }
    val isBlack: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun getIsBlack() {
        RxHttp.postJson("/userext/isMyBlack")
            .add("userId", targetId.toInt())
            .asResult(IsBlack::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread()).life(this).subscribe({
                // A missing body yields false, so only an explicit isBlack of 1 marks the user as
                // black-listed.
                isBlack.postValue(it != null && it.isBlack == 1)
            }, object : OnErrorCheckLogin(this) {
                override fun onError(it: ErrorInfo) {
                    showTipErr(it.errorMsg)
                }
            })
    }

    /**
     * Holds ten drawables, so valid indices run from 0 through 9.
     */
    val vipIcon: IntArray =
        intArrayOf(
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

    fun loadUser() {
        UserManager.getUserInfo(targetId, object : MyObserver<UserBean>() {
            override fun onPost(result: UserBean?) {
                // Observers get null both for a missing user and from onCodeError, so they must
                // handle null.
                if (result == null) {
                    user.postValue(null)
                } else {
                    user.postValue(result)
                }
            }

            override fun onCodeError(code: Int, msg: String?) {
                super.onCodeError(code, msg)
                user.postValue(null)
            }
        }, true)
    }

    fun black() {
        // A null value, as before getIsBlack has answered, counts as not black-listed and takes
        // the setToBlack branch.
        if (isBlack.value == true) {
            RxHttp.postJson("/userext/cancelBlack")
                .add("targetId", targetId.toInt())
                .asResult(String::class.java)
                .retry(2)
                .observeOn(AndroidSchedulers.mainThread()).life(this).subscribe({
                    ToastUtils.show("取消成功")
                }, object : OnErrorCheckLogin(this) {
                    override fun onError(it: ErrorInfo) {
                        showTipErr(it.errorMsg)
                    }
                })
        } else {
            RxHttp.postJson("/userext/setToBlack")
                .add("targetId", targetId.toInt())
                .asResult(String::class.java)
                .retry(2)
                .observeOn(AndroidSchedulers.mainThread()).life(this).subscribe({
                    ToastUtils.show("拉黑成功")
                }, object : OnErrorCheckLogin(this) {
                    override fun onError(it: ErrorInfo) {
                        showTipErr(it.errorMsg)
                    }
                })
        }
    }
}

/*
 * Backs a user's home page: it loads one user's UserBean into `user`, checks whether they are on
 * the current user's black list into `isBlack`, and sends guard, visit-step, black-list and star
 * requests for them. Callers must set `userId` first. `getUserBean` and `addStep` do nothing while
 * it is null, while the other requests send it as it is. `black` and `star` read and change the
 * bean already held in `user`, so `getUserBean` must have succeeded before them. `addGuard` calls
 * `getUserBean` again after success so the page shows the new state.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.base.MyObserver
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.NoCodeResult
import com.net.yuesejiaoyou.mvvm.im.bean.IsBlack
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class UserHomePageVm(application: Application) : BaseViewModel(application) {

    /**
     * Filled only by `getUserBean`; `black` and `star` change fields of the bean it holds in place
     * rather than posting a new bean.
     */
    val user by lazy { MutableLiveData<UserBean>() }
    val starResult by lazy { MutableLiveData<Int>() }
    val isBlack by lazy { MutableLiveData<Boolean>() }
    var userId: Int?=null

    fun getUserBean(){
        userId?.let {
            UserManager.getUserInfo(it.toString(),object :MyObserver<UserBean>(){
                override fun onPost(result: UserBean?) {
                    // A null body is handled the same as a network error: both show the retry
                    // prompt.
                    if(result==null){
                       showErrRetry("获取用户信息失败?",true)
                    }else{
                        user.postValue(result)
                    }

                }


                override fun onError(e: Throwable) {
                    super.onError(e)
                    showErrRetry("获取用户信息失败?",true)
                }
            },true,scope = this@UserHomePageVm)
        }
    }

    fun getIsBlack(){
        // The request is retried twice before the error callback runs, and it is tied to this view
        // model's lifecycle through `life(this)`.
        postJson("/userext/isMyBlack")
            .add("userId",userId)
            .asResult(IsBlack::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // Only `isBlack == 1` counts as black-listed; a null response or any other value
                // posts false.
                isBlack.postValue(it?.isBlack == 1)
            },object :OnErrorCheckLogin(this@UserHomePageVm){
                override fun onError(it:ErrorInfo) {
                    showTipErr(it.errorMsg)
                }

            })
    }

    fun addGuard() {
        var  rxHttp=postJson("/guard/guardZhubo")
            .add("zhuboId", userId)

        post(rxHttp,String::class.java)
            .subscribe({
                MyToastUtils.showSuc("守护成功")
                // Reload the user so the page reflects the new guard.
                getUserBean()
            },{
                MyToastUtils.showErr(it.errorMsg)
            })
    }


    fun addStep(){
        userId?.let {
            var rxHttp = postJson("/visit/step")
                .add("toId", it)
            rxHttp.setDomainToUrl5IfAbsent()
            post(rxHttp,String::class.java)
                .subscribe({

                },{
                })
        }
    }

    fun black() {
        // Does nothing until the user is loaded; the current `isBlack` value picks which of the
        // two endpoints is called.
        user.value?.let { bean ->
            if(isBlack.value==true){
                //取消黑名单
                postJson("/userext/cancelBlack")
                    .add("targetId",bean.id)
                    .asResult(String::class.java)
                    .retry(2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this@UserHomePageVm)
                    .subscribe({
                        ToastUtils.show("取消成功")
                        // Only the held bean's field changes; `isBlack` LiveData keeps its old
                        // value.
                        user.value?.isBlack=0
                    },object :OnErrorCheckLogin(this@UserHomePageVm){
                        override fun onError(it:ErrorInfo) {
                            showTipErr(it.errorMsg)
                        }

                    })

            }else{
                //拉黑
                postJson("/userext/setToBlack")
                    .add("targetId",bean.id)
                    .asResult(String::class.java)
                    .retry(2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this@UserHomePageVm)
                    .subscribe({
                        user.value?.isBlack=1
                        ToastUtils.show("拉黑成功")
                    },object :OnErrorCheckLogin(this@UserHomePageVm){
                        override fun onError(it:ErrorInfo) {
                            showTipErr(it.errorMsg)
                        }

                    })

            }

        }
    }

    fun star(){
        showDialogLoading()
        // `param3` sends the current `user_is_guanzhu` state, and the server's `success` becomes
        // the new state.
        postForm("/ar?mode=A-user-mod&mode2=guanzhu")
            .add("param1", UserManager.getUser()?.id)
            .add("param2",userId)
            .add("param3",user.value?.user_is_guanzhu)
            .setDomainToBaseUrlIfAbsent()
            .asClass(NoCodeResult::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                closeDialogLoading()
                val success = it.success.toInt()
                user.value?.apply {
                    // The count changes only when the state really flips. For example, with
                    // `user_is_guanzhu` 0, `isguanzhu` "5" and `success` 1, it becomes "6" and the
                    // state becomes 1. If `success` is 1 again, the count stays "6".
                    if(success==0){
                        //取消关注
                        if(user_is_guanzhu != success){
                            var isguanzhu=this.isguanzhu
                            this.isguanzhu=isguanzhu.toInt().minus(1).toString()
                        }
                    }else{
                        //关注
                        if(user_is_guanzhu != success){
                            var isguanzhu=this.isguanzhu
                            this.isguanzhu=isguanzhu.toInt().plus(1).toString()
                        }
                    }
                    user_is_guanzhu=success
                }
                // Posted even when `user` is not loaded, so observers always get the server's
                // result.
                starResult.postValue(success)
            },{
                // The loading dialog opened at the start is closed on both the success path and
                // the error path.
                closeDialogLoading()
                MyToastUtils.showErr(it.errorMsg)
            })
    }
}

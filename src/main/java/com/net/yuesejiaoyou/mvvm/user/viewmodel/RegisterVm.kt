/*
 * Completes a user's profile after sign-up in one of two ways. Without threeLoginMsg, it uploads a
 * chosen avatar and submits nickname and gender. With threeLoginMsg set, it posts those details to
 * the login endpoint instead. uploadImage picks the path: with no threeLoginMsg it uploads
 * imagePath through OSSManager and passes the returned URL to commit; otherwise threeLogin
 * optionally uploads and then calls login. noHead skips the upload by committing a random preset
 * avatar URL. Outcomes reach the view through loginSuc, and a successful login stores the returned
 * User before its status is posted.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.net.yuesejiaoyou.base.OSSManager
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.user.bean.ThreeLoginMsg
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.umeng.analytics.AnalyticsConfig
import com.umeng.analytics.MobclickAgent
import com.zhy.http.okhttp.OkHttpUtils
import java.util.Random

/**
 * Callers set nick, genderStr, imagePath and optionally threeLoginMsg, channelCode and shareCode
 * before calling uploadImage or noHead, because each request reads them when it is built.
 */
class RegisterVm(application: Application) : BaseViewModel(application) {
    var nick: String = ""
    var genderStr: String = ""
    var imagePath: String = ""
    /**
     * noHead indexes these with a random value from 0 to 2, so each array must keep exactly three
     * entries or the index can fall out of range.
     */
    private val headsMan = arrayOf(
        "https://assets.example/defaulthead/11.png",
        "https://assets.example/defaulthead/22.png",
        "https://assets.example/defaulthead/33.png"
    )
    private val headsWoman = arrayOf(
        "https://assets.example/defaulthead/44.png",
        "https://assets.example/defaulthead/55.png",
        "https://assets.example/defaulthead/66.png"
    )

    /**
     * When non-null, uploadImage goes through login instead of commit, and iconurl is overwritten
     * with the uploaded URL if imagePath is set.
     */
    var threeLoginMsg: ThreeLoginMsg? = null
    /**
     * Values are posted, so observers receive them on the main thread even when the request
     * callback runs elsewhere.
     */
    var loginSuc = MutableLiveData<LoginVm.LoginStatus>()
    var channelCode: String? = null // 渠道
    var shareCode:String? = null//邀请码

    /**
     * Does nothing when threeLoginMsg is null. With an empty imagePath the existing iconurl is
     * sent unchanged; otherwise the upload must succeed first, and a failed upload closes the
     * dialog without posting any status.
     */
    private fun threeLogin(activity: Activity) {
        if (threeLoginMsg != null) {
            showDialogLoading()
            if (imagePath.isNullOrEmpty()) {
                login()
            } else
                OSSManager.getInstance().uploadImage(activity, imagePath,
                    object : OSSManager.UploadLishener {
                        override fun onSuccess(result: String) {
                            threeLoginMsg?.iconurl = result
                            login()
                        }

                        override fun onFailure() {
                            closeDialogLoading()
                            MyToastUtils.showErr("上传失败")
                        }
                    })
        }
    }

    private fun login() {
        threeLoginMsg?.let {
            // Only a genderStr of exactly "女" sends "2"; anything else, including an empty string,
            // sends "1". The channel falls back to the app's analytics channel when channelCode
            // was not set.
            val param = postJson("/userext/wxlogin")
                .add("unionid", it.unionId)
                .add("openid", it.uid)
                .add("nickname", nick)
                .add("headimgurl", it.iconurl)
                .add("gender", if (genderStr == "女") "2" else "1")
                .add("inviteCode", shareCode)
                .add("platform", "android")
                .add("channelCode", channelCode ?: AnalyticsConfig.getChannel(getApplication()))
            // Checks run in order, so missing phone wins over missing nickname: a user with
            // neither gets NO_PHONE.
            post(param, User::class.java).subscribe({
                it?.let {
                    closeDialogLoading()
                    // setUser runs before postValue so an observer reacting to the status already
                    // finds the stored session.
                    setUser(it)
                    if (it.phonenum.isNullOrEmpty()) {
                        loginSuc.postValue(LoginVm.LoginStatus.NO_PHONE)
                    } else if (it.nickname.isNullOrEmpty()) {
                        loginSuc.postValue(LoginVm.LoginStatus.NO_NAME)
                    } else {
                        loginSuc.postValue(LoginVm.LoginStatus.SUC)
                    }
                } ?: run {
                    loginSuc.postValue(LoginVm.LoginStatus.ERR)
                    MyToastUtils.showErr("登录失败")
                }
            }, {
                closeDialogLoading()
                MyToastUtils.showErr(it.errorMsg)
                loginSuc.postValue(LoginVm.LoginStatus.ERR)
            })

        }
    }

    fun uploadImage(activity: Activity) {
        if (threeLoginMsg == null) {
            showDialogLoading()
            OSSManager.getInstance().uploadImage(activity, imagePath,
                object : OSSManager.UploadLishener {
                    override fun onSuccess(result: String) {
                        commit(result)
                    }

                    override fun onFailure() {
                        closeDialogLoading()
                        MyToastUtils.showErr("上传失败")
                    }
                })
        } else {
            threeLogin(activity)
        }
    }

    /**
     * Sends genderStr as given, unlike login which converts it to a numeric code. Success posts
     * SUC, while the onError override only closes the dialog and shows a toast.
     */
    private fun commit(result: String) {
        var param = postJson("/userext/completingInfo").add("photo", result)
            .add("nickname", nick)
            .add("gender", genderStr)
        post(param, String::class.java).subscribe({
            closeDialogLoading()
            loginSuc.postValue(LoginVm.LoginStatus.SUC)
        }, object : OnErrorCheckLogin(this) {
            override fun onError(errorInfo: ErrorInfo) {
                closeDialogLoading()
                MyToastUtils.showErr("提交失败" + errorInfo.errorMsg)
            }
        })
    }

    /**
     * Writes the same user under two sets of preference keys in the file "Acitivity". It then
     * hands the token to OkHttpUtils and the JSON-serialised user to UserManager. A null user is
     * ignored.
     */
    private fun setUser(user: User?) {
        user?.let {
            val sp = (getApplication() as YhApplication).getSharedPreferences(
                "Acitivity",
                Context.MODE_PRIVATE
            )
            sp.edit {
                putString("user_uid", it.id.toString())
                putString("user_nick", it.nickname)
                putString("user_head", it.photo)
                putString("user_sex", it.gender)
                putString("user_price", it.price)
                putString("user_token", it.token)
                putString("user_zhubo", it.isV.toString())
                putString("user_agent", it.isAgent.toString())
                putString("user_phone", it.phonenum)
                putString("user_invite", it.inviteNum)
                putString("user_city", it.city)
                putString("user_registerTime", it.registerTime)
            }
            sp.edit {
                putString("username", it.username)
                putString("userid", it.id.toString())
                putString("nickname", it.nickname)
                putString("headpic", it.photo)
                putString("price", it.price)
                putString("sex", it.gender)
                putString("zhubo_bk", it.isV.toString())
                putString("token", it.token)
                putBoolean("FIRST", false)
            }
            OkHttpUtils.token = it.token
            UserManager.setUser(Gson().toJson(it))
            MobclickAgent.onProfileSignIn(it.id.toString())
        }
    }

    /**
     * Commits a preset avatar instead of uploading: "男" picks from headsMan and any other value
     * from headsWoman. For example, nextInt returning 2 selects the third URL. It always goes
     * through commit, even when threeLoginMsg is set.
     */
    fun noHead() {
        val nextInt = Random().nextInt(3)
        if ("男" == genderStr) {
            commit(headsMan[nextInt])
        } else {
            commit(headsWoman[nextInt])
        }
    }
}

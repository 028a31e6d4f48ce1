/*
 * Handles two sign-in paths, WeChat login and one-tap phone login, and reports each outcome as a
 * LoginStatus through loginSuc. Each path posts a JSON request and reads back a User. When a user
 * comes back, setUser saves the session to shared preferences, OkHttpUtils, UserManager and
 * analytics before any status is posted. When the request fails, the loading indicator is closed,
 * the error message is shown as a toast, and ERR is posted.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.umeng.analytics.AnalyticsConfig
import com.umeng.analytics.MobclickAgent
import com.zhy.http.okhttp.OkHttpUtils

class SplashVm(application: Application) : BaseViewModel(application) {

    /**
     * Read when the request is built, so it must be assigned before login or shanYanLogin is
     * called. It is sent as "inviteCode" by login and as "invitecode" by shanYanLogin.
     */
    var shareCode: String? = null
    var channelCode: String? = null

    //登录状态
    val loginSuc = MutableLiveData<LoginStatus>()

    //微信登录
    fun login(uid: String, unionId: String, name: String, gender: String, iconurl: String) {
        //参数： openid ，unionid(一键登录时，向后台传：accessToken)
        val param = postJson("/userext/wxlogin")
            .add("unionid", unionId)
            .add("openid", uid)
            .add("nickname", name)
            .add("headimgurl", iconurl)
            .add("gender", gender)
            .add("inviteCode", shareCode)
            .add("platform","android")
            .add("channelCode", AnalyticsConfig.getChannel(getApplication<Application>()))
        // Every branch closes the loading indicator first, so a loading indicator opened by the
        // caller is dismissed whatever the outcome.
        post(param, User::class.java)
            .subscribe({
                closeLoading()
                if (it != null) {
                    // The session is saved before the status is posted, so observers reacting to
                    // the status already find the user stored.
                    setUser(it)
                    // The phone check runs before the name check, so a user with an empty phonenum
                    // and an empty nickname gets NO_PHONE, not NO_NAME.
                    if (TextUtils.isEmpty(it.phonenum)){//没有手机号
                        loginSuc.postValue(LoginStatus.NO_PHONE)
                    }else if (TextUtils.isEmpty(it.nickname)){//没有名字
                        loginSuc.postValue(LoginStatus.NO_NAME)
                    }else{
                        loginSuc.postValue(LoginStatus.SUC)
                    }
                } else {
                    // A null body counts as failure, the same as a request error, but no toast is
                    // shown for it.
                    loginSuc.postValue(LoginStatus.ERR)
                }
            }, {
                closeLoading()
                MyToastUtils.showErr(it.errorMsg)
                loginSuc.postValue(LoginStatus.ERR)
            })
    }

    //一键登录
    fun shanYanLogin(accessToken: String) {
        val param = postJson("/process/userdata/phoneAutoLoginV2")
            .add("appId", "YOUR_SHANYAN_APP_ID")
            .add("appKey", "YOUR_SHANYAN_APP_KEY")
            .add("accessToken", accessToken)
            .add("invitecode", shareCode)
            .add("channelCode", AnalyticsConfig.getChannel(getApplication<Application>()))
            .add("platform", "android")
        post(param, User::class.java)
            .subscribe({
                closeLoading()
                if (it != null) {
                    setUser(it)
                    // This path never posts NO_PHONE; only an empty nickname turns a success into
                    // NO_NAME.
                    if (TextUtils.isEmpty(it.nickname)) {
                        loginSuc.postValue(LoginStatus.NO_NAME)
                    } else {
                        loginSuc.postValue(LoginStatus.SUC)
                    }
                } else {
                    loginSuc.postValue(LoginStatus.ERR)
                }
            }, {
                closeLoading()
                MyToastUtils.showErr(it.errorMsg)
                loginSuc.postValue(LoginStatus.ERR)
            })
    }

    private fun setUser(user: User) {
        // Both edit chains below write to the same "Acitivity" file, and apply() commits them
        // without waiting for the disk write.
        val sp = (getApplication<Application>() as YhApplication).getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
        // Boolean flags are stored as strings, so an isV of true is saved as "true".
        sp.edit().putString("user_uid", user.id.toString())
            .putString("user_nick", user.nickname)
            .putString("user_head", user.photo)
            .putString("user_sex", user.gender)
            .putString("user_price", user.price)
            .putString("user_token", user.token)
            .putString("user_zhubo", user.isV.toString() + "")
            .putString("user_agent", user.isAgent.toString() + "")
            .putString("user_phone", user.phonenum)
            .putString("user_invite", user.inviteNum)
            .putString("user_city", user.city)
            .putString("user_registerTime", user.registerTime)
            .apply()
        // The second chain stores several of the same values again under other key names and also
        // sets FIRST to false.
        sp.edit().putString("username", user.username)
            .putString("userid", user.id.toString())
            .putString("nickname", user.nickname)
            .putString("headpic", user.photo)
            .putString("price", user.price)
            .putString("sex", user.gender)
            .putString("zhubo_bk", user.isV.toString() + "")
            .putString("token", user.token)
            .putBoolean("FIRST", false)
            .apply()
        // The token is kept on OkHttpUtils in addition to the preferences.
        OkHttpUtils.token = user.token
        UserManager.setUser(Gson().toJson(user))

        MobclickAgent.onProfileSignIn(user.id.toString())
    }

    /**
     * ERR covers both a null user and a failed request. NO_PHONE comes only from WeChat login.
     */
    enum class LoginStatus {
        SUC, ERR, NO_PHONE, NO_NAME
    }
}

/*
 * Runs the login screens: third-party login through a Umeng auth callback, password login,
 * SMS-code login or registration, phone binding and password reset. Each one posts to a /userext
 * endpoint and reports back through LiveData. The caller sets phone, shareCode and channelCode
 * before calling these methods. When a User comes back, setUser stores it in SharedPreferences, in
 * UserManager and in analytics, and then loginSuc gets a status based on which profile fields are
 * empty. Every method except getCode shows the loading dialog first and closes it in both the
 * success and error callbacks.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.user.bean.ThreeLoginMsg
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.utils.Tools
import com.network.ErrorInfo
import com.network.OnError
import com.umeng.analytics.AnalyticsConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.http.okhttp.OkHttpUtils

class LoginVm(application: Application) : BaseViewModel(application) {

    /**
     * NO_PHONE comes only from third-party login. NO_NAME means the nickname is null or empty. ERR
     * is posted only by third-party login and code login failures.
     */
    enum class LoginStatus {
        SUC, ERR, NO_PHONE, NO_NAME
    }

    /**
     * postValue is used everywhere, so observers get the status on the main thread no matter which
     * thread the request callback runs on.
     */
    var loginSuc = MutableLiveData<LoginStatus>();

    /**
     * Starts at false. It becomes true after the SMS send succeeds and false after it fails.
     */
    var getCodedSuc = MutableLiveData<Boolean>(false)

    /**
     * Holds the third-party profile when the server returns no user or error code 10059, so the
     * caller can continue with those values.
     */
    var threeLogin = MutableLiveData<ThreeLoginMsg>()


    /**
     * Used as the account in password login and as the phone number in getCode, codeLogin,
     * bindPhone and modifyPwd. A null value is sent as it is.
     */
    var phone: String? = null

    /**
     * Set as soon as getCode starts, whether or not the SMS is sent, and never reset in this
     * class.
     */
    var isGetCoded = false

    var shareCode: String? = null

    /**
     * When this is null, code login and third-party login send the channel read by AnalyticsConfig
     * instead.
     */
    var channelCode: String? = null

    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            Log.e("TAG", "onStart: ");
        }

        // A login request is made only if uid, name, gender and iconurl are all present. Otherwise
        // nothing is sent and no status is posted.
        override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
            val uid = map["uid"]
            val name = map["name"]
            val gender = map["gender"]
            val iconurl = map["iconurl"]
            if (uid != null && name != null && gender != null && iconurl != null) {
                // an empty or missing unionid falls back to the uid
                login(uid, map["unionid"]?.takeIf { it.isNotEmpty() } ?: uid, name, gender, iconurl)
            }

        }

        // Errors and cancels only close the dialog; loginSuc is not changed.
        override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
            closeDialogLoading()
        }

        override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
            closeDialogLoading()
        }
    }


    fun login(uid: String, unionId: String, name: String, gender: String, iconurl: String) {
        showDialogLoading()
        // The old login is cleared before the request rather than on success, so it happens whether
        // or not this login works.
        YhApplication.clearLogin()
        val param = postJson("/userext/validationLogin")
            .add("unionid", unionId)
            .add("openid", uid)
            .add("nickname", name)
            .add("headimgurl", iconurl)
            .add("gender", gender)
            .add("inviteCode",shareCode)
            .add("platform", "android")
            .add("channelCode", channelCode ?: AnalyticsConfig.getChannel(getApplication<YhApplication>()))
        post(param, User::class.java)
            .subscribe({
                closeDialogLoading()
                // Phone is checked before nickname, so a user missing both gets NO_PHONE first.
                // Only SUC marks UserManager.isLoginFinish.
                if (it != null) {
                    setUser(it)
                    if (it.phonenum.isNullOrEmpty()) {
                        loginSuc.postValue(LoginStatus.NO_PHONE)
                    } else if (it.nickname.isNullOrEmpty()) {
                        loginSuc.postValue(LoginStatus.NO_NAME)
                    } else {
                        loginSuc.postValue(LoginStatus.SUC)
                        UserManager.isLoginFinish = true
                    }
                } else {
                    threeLogin.postValue(ThreeLoginMsg(uid, unionId, name, gender, iconurl))
                }
            }, OnError {
                closeDialogLoading()
                // Error 10059 is handled like a null user and passes the same profile to
                // threeLogin. Any other error shows a toast and posts ERR.
                if (it.errorCode == 10059) {
                    threeLogin.postValue(ThreeLoginMsg(uid, unionId, name, gender, iconurl))
                } else {
                    MyToastUtils.showErr(it.errorMsg)
                    loginSuc.postValue(LoginStatus.ERR)
                }
            })
    }

    /**
     * Password login, using phone as the account. A null user only shows a toast, and failures
     * post no status, so loginSuc changes only on success.
     */
    fun login(passwordStr: String) {
        showDialogLoading()
        YhApplication.clearLogin()
        val param = postJson("/userext/login")
            .add("account", phone)
            .add("pass", passwordStr)
        post(param, User::class.java)
            .subscribe({
                closeDialogLoading()
                if (it == null) {
                    MyToastUtils.showErr("登录失败，请稍后重试")
                } else {
                    setUser(it)
                    if (it.nickname.isNullOrEmpty()) {
                        loginSuc.postValue(LoginStatus.NO_NAME)
                    } else {
                        loginSuc.postValue(LoginStatus.SUC)
                        UserManager.isLoginFinish = true
                    }
                }
            }, OnError {
                closeDialogLoading()
                MyToastUtils.showErr(it.errorMsg)
            })
    }

    fun getCode() {
        isGetCoded = true
        // ANDROID_ID is used as the device id and goes both into the signature and into the body.
        val devideId = Settings.Secure.getString(getApplication<YhApplication>().contentResolver, Settings.Secure.ANDROID_ID)
        val time = System.currentTimeMillis()
        // The signature input joins phone, device id, the millisecond time and fixed text in that
        // order. For example, phone 100, device ab and time 5 give "100ab5" followed by the fixed
        // text, and the MD5 of that goes in the sign header. The same time value is also sent in
        // the body.
        val key = "$phone$devideId${time}SIGN_SALT_PLACEHOLDER";
        val param = postJson("/userext/sendingSMS")
            .addHeader("sign", Tools.MD5(key))
            .add("time", time)
            .add("channel", "-u")
            .add("phoneNum", phone)
            .add("deviceId", devideId)
        post(param, String::class.java)
            .subscribe({
                getCodedSuc.postValue(true)
                MyToastUtils.showSuc("已发送验证码")
            }, object : OnErrorCheckLogin(this) {
                override fun onError(it: ErrorInfo) {
                    getCodedSuc.postValue(false)
                    MyToastUtils.showErr(it.errorMsg)
                }
            })
    }

    /**
     * Logs in or registers with the SMS code. Unlike third-party login, there is no phone check,
     * so the result is only NO_NAME or SUC.
     */
    fun codeLogin(text: String) {
        showDialogLoading()
        Log.e(TAG, "inviteCode:$shareCode")
        YhApplication.clearLogin()
        val param = postJson("/userext/phoneRegister")
            .add("platform", "android")
            .add("phone", phone)
            .add("vCode", text)
            .add("inviteCode", shareCode)
            .add("channelCode", channelCode ?: AnalyticsConfig.getChannel(getApplication<YhApplication>()))
        post(param, User::class.java)
            .subscribe({
                closeDialogLoading()
                // This line uses the returned user directly, without the null check that the other
                // login paths have.
                setUser(it)
                if (it.nickname.isNullOrEmpty()) {
                    loginSuc.postValue(LoginStatus.NO_NAME)
                } else {
                    loginSuc.postValue(LoginStatus.SUC)
                    UserManager.isLoginFinish = true
                }
            }, OnError {
                closeDialogLoading()
                MyToastUtils.showErr(it.errorMsg)
                loginSuc.postValue(LoginStatus.ERR)
            })
    }

    fun bindPhone(code: String) {
        showDialogLoading()
        val param = postJson("/userext/bandPhone")
            .add("vCode", code)
            .add("phone", phone)
        post(param, String::class.java)
            .subscribe({
                closeDialogLoading()
                // Updates phonenum on the cached user and saves it again as JSON, so later
                // UserManager reads see the bound phone.
                val user = UserManager.getUser()
                user?.phonenum = phone
                UserManager.setUser(Gson().toJson(user))
                //修改sp中的phone
                val sp = getApplication<YhApplication>().getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
                sp.edit().putString("user_phone", user?.phonenum).apply()
                // If UserManager has no user, this check fails and SUC is posted. For example,
                // with user == null the status is SUC rather than NO_NAME.
                if (user != null && user.nickname.isNullOrEmpty()) {
                    loginSuc.postValue(LoginStatus.NO_NAME)
                } else {
                    loginSuc.postValue(LoginStatus.SUC)
                    UserManager.isLoginFinish = true
                }
            }, object : OnErrorCheckLogin(this) {
                override fun onError(it: ErrorInfo) {
                    closeDialogLoading()
                    MyToastUtils.showErr(it.errorMsg)
                }
            })
    }


    /**
     * Writes the profile in two batches of keys to the same "Acitivity" preferences, so some
     * values such as nickname, photo and token are stored twice under different names. apply()
     * writes in the background, and later batches overwrite the same keys.
     */
    private fun setUser(user: User) {
        val sp = getApplication<YhApplication>().getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
        sp.edit()
            .putString("user_uid", user.id.toString())
            .putString("user_nick", user.nickname)
            .putString("user_head", user.photo)
            .putString("user_sex", user.gender)
            .putString("user_price", user.price)
            .putString("user_token", user.token)
            .putString("user_zhubo", user.isV.toString())
            .putString("user_agent", user.isAgent.toString())
            .putString("user_phone", user.phonenum)
            .putString("user_invite", user.inviteNum)
            .putString("user_city", user.city)
            .putString("user_registerTime", user.registerTime)
            .apply()

        sp.edit()
            .putString("username", user.username)
            .putString("userid", user.id.toString())
            .putString("nickname", user.nickname)
            .putString("headpic", user.photo)
            .putString("price", user.price)
            .putString("sex", user.gender)
            .putString("zhubo_bk", user.isV.toString())
            .putString("token", user.token)
            .putBoolean("FIRST", false)
            .apply()

        // The token is also stored on OkHttpUtils, and the user JSON in UserManager, alongside the
        // preferences.
        OkHttpUtils.token = user.token
        UserManager.setUser(Gson().toJson(user))
        // Signs the user id in to Umeng analytics on every call.
        MobclickAgent.onProfileSignIn(user.id.toString())

    }

    /**
     * Resets the password with the SMS code. On success it posts SUC and sets isLoginFinish
     * without calling setUser, so the stored user data stays as it was.
     */
    fun modifyPwd(code: String, pwd1: String) {
        showDialogLoading()
        val param = postJson("/userext/forgetPass")
            .add("vCode",code)
            .add("password",pwd1)
            .add("phone",phone)
        post(param, String::class.java)
            .subscribe({
                closeDialogLoading()
                MyToastUtils.showSuc("修改密码成功")
                loginSuc.postValue(LoginStatus.SUC)
                UserManager.isLoginFinish = true
            },object:OnErrorCheckLogin(this){
                override fun onError(it: ErrorInfo) {
                    closeDialogLoading()
                    MyToastUtils.showErr(it.errorMsg)
                }

            })
    }
}

/*
 * Drives the main screen's startup work: it gets an IM sign and connects to RongIM with counted
 * retries, rebuilds the signed-in user from the stored token, and refreshes VIP status,
 * read-receipt privacy, server config values and the video switch. Results reach the UI through
 * the LiveData fields and through EventBus events (IM_CONNECT_SUC, IM_CONNECT_ERR, TEST).
 * connectNum is shared between imLogin and connect and decides when retrying stops. getVipInfo
 * calls getPrivacy only after a VIP reply, and getAndroidVersion may call changeSwitch for test
 * users.
 */
package com.net.yuesejiaoyou.mvvm.im.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.base.Result
import com.google.gson.Gson
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.bean.NoticeBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.im.bean.RongSign
import com.net.yuesejiaoyou.mvvm.main.bean.GirlOtherInfo
import com.net.yuesejiaoyou.mvvm.user.bean.MeTips
import com.net.yuesejiaoyou.mvvm.user.bean.OnlineStatus
import com.net.yuesejiaoyou.mvvm.user.bean.UserPrivacy
import com.net.yuesejiaoyou.utils.ChannelUtil
import com.network.ErrorInfo
import com.network.OnError
import com.rxjava.rxlife.life
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.zhy.http.okhttp.OkHttpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus

class MainVm (application: Application) : BaseViewModel(application) {
    /**
     * Counts connect attempts: connect adds one after each call, and the error callback retries a
     * bad token or timeout only while it is below 3; nothing here resets it.
     */
    var connectNum = 1
    /**
     * Posted true only after loginByToken has stored the user; posted false on a null reply or a
     * request error.
     */
    val loginSuc = MutableLiveData<Boolean>()
    /**
     * Set to true by the error handlers of getPrivacy, getVipInfo and getAndroidVersion.
     */
    val msgErr = MutableLiveData<Boolean>()
    /**
     * Posted true once the server's control value has been saved.
     */
    val control = MutableLiveData<Boolean>()
    var noticeList: List<NoticeBean>? = null

    /**
     * Fetches the RongIM sign (retrying up to 3 times) and passes it to connect as the token; a
     * null sign ends in IM_CONNECT_ERR.
     */
    fun imLogin() {
        postJson("/message/getRongYunUserSign")
                .setDomainToUrl2IfAbsent()
                .asResult(RongSign::class.java)
                .retry(3L)
                .subscribe( { sign ->
                    if (sign == null) {
                        connectImErr()
                    } else {
                        val token = sign.sign
                        connect(token)
                    }
                }
                , OnError { errorInfo ->
                    if (isLogin(errorInfo.errorCode)) {
                        // IM_CONNECT_ERR is posted only when isLogin accepts the error code; for
                        // any other error no event is sent.
                        connectImErr()
                    }
                })
    }

    /**
     * Filled by getGirlOtherInfo.
     */
    val videoAndLocation = MutableLiveData<GirlOtherInfo>()

    /**
     * Called only from the connect success callback: it refreshes the current user's info and then
     * announces the IM connection.
     */
    private fun connectImSuc() {
        val user = UserManager.getUser()
        UserManager.getUserInfo(user?.id.toString(), null, true)
        EventBus.getDefault().post(EventMessage(EventType.IM_CONNECT_SUC))
    }

    fun connectImErr() {
        EventBus.getDefault().post(EventMessage(EventType.IM_CONNECT_ERR))
    }

    /**
     * token登录获取用户信息
     */
    fun loginByToken() {
        // Loads the profile for the stored token, copies it into SharedPreferences, OkHttpUtils
        // and UserManager, then reports through loginSuc.
        showLoading()
        get(get("/process/userdata/getInfo"), User::class.java)
                .subscribe({ `object` ->
                    if (`object` != null) {
                        // The token kept by UserManager is written into the returned user, so
                        // every copy saved below carries it.
                        `object`.token = UserManager.getToken().toString()
                        closeLoading()
                        // Same "Acitivity" preferences file that getVipInfo and getAndroidVersion
                        // write to.
                        val sp = getApplication<YhApplication>().getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
                        sp.edit().putString("user_uid", `object`.id.toString())
                                .putString("user_nick", `object`.nickname)
                                .putString("user_head", `object`.photo)
                                .putString("user_sex", `object`.gender)
                                .putString("user_price", `object`.price)
                                .putString("user_token", `object`.token)
                                .putString("user_zhubo", `object`.isV.toString())
                                .putString("user_agent", `object`.isAgent.toString())
                                .putString("user_phone", `object`.phonenum)
                                .putString("user_invite", `object`.inviteNum)
                                .putString("user_city", `object`.city)
                                .putString("user_registerTime", `object`.registerTime)
                                .apply()
                        // Writes a second set of keys with the same profile values under other
                        // names, and marks FIRST as false.
                        sp.edit().putString("username", `object`.username)
                                .putString("userid", `object`.id.toString())
                                .putString("nickname", `object`.nickname)
                                .putString("headpic", `object`.photo)
                                .putString("price", `object`.price)
                                .putString("sex", `object`.gender)
                                .putString("zhubo_bk", `object`.isV.toString())
                                .putString("token", `object`.token)
                                .putBoolean("FIRST", false).apply()
                        // Later requests made through OkHttpUtils use this token.
                        OkHttpUtils.token = `object`.token
                        val gson = Gson()
                        // The whole user, token included, is saved as a JSON string.
                        UserManager.setUser(gson.toJson(`object`))
                        MobclickAgent.onProfileSignIn(`object`.id.toString())
                        loginSuc.postValue(true)
                    } else {
                        loginSuc.postValue(false)
                    }
                }, OnError {
                    // On failure the loading view is closed and loginSuc reports false.
                    closeLoading()
                    loginSuc.postValue(false)
                })
    }

    /**
     * Connects to RongIM and picks a recovery step from the error code; connectNum limits the
     * token and timeout retries.
     */
    private fun connect(token: String) {
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userID: String?) {
                connectImSuc()
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                // A rejected token starts over with imLogin, which fetches a new sign instead of
                // reusing this one.
                if (RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT === errorCode) {
                    if (connectNum < 3) {
                        imLogin()
                    } else {
                        connectImErr()
                    }
                } else if (RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT === errorCode) {
                    // A timeout retries with the same token.
                    if (connectNum < 3) {
                        connect(token)
                    } else {
                        connectImErr()
                    }
                } else if (RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST === errorCode) {
                    // An existing connection is logged out and connected again; this branch does
                    // not check connectNum.
                    RongIM.getInstance().logout()
                    connect(token)
                } else {
                    connectImErr()
                }
            }

            // The database-open status is ignored.
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {}
        })
        // Runs right after RongIM.connect is called, not in its callbacks.
        connectNum++
    }

    /**
     * Reports platform, version and app id to the server; the reply is ignored, and life(this)
     * binds the request to this ViewModel's lifetime.
     */
    fun updatePlatform() {
        val apiUrl = "/ar?mode=A-user-mod&mode2=update_platform"
        postForm(apiUrl).setDomainToBaseUrlIfAbsent()
                .add("param1", 1)
                .add("param2", "android")
                .add("version","2.7.1")
                .add("appid", "com.net.yuesejiaoyou")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe { }
    }

    /**
     * Only VIP users get read receipts from the server setting (retried up to 5 times); every
     * other user has them turned on.
     */
    fun getPrivacy() {
        if (UserManager.isVip) {
            get("/userExp/level/queryPrivacy")
                    .asResult(UserPrivacy::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(5)
                    .life(this)
                    .subscribe(
                            {
                                // messageRead == 1 turns read receipts off; any other value, 0 for
                                // example, turns them on.
                                if (it.messageRead == 1) {
                                    RongConfigCenter.conversationConfig().isEnableReadReceipt = false
                                } else {
                                    RongConfigCenter.conversationConfig().isEnableReadReceipt = true
                                }
                            },
                            object : OnErrorCheckLogin() {
                                override fun onError(error: ErrorInfo) {
                                    msgErr.postValue(true)
                                }
                            })
        } else {
            //非VIP用户默认打开已读
            //true表示打开已读请求
            RongConfigCenter.conversationConfig().isEnableReadReceipt = true
        }
    }

    /**
     * Sends the switch state as 1 or 0 with type 1; the cached user is changed only on success,
     * and errors are ignored.
     */
    fun changeSwitch(isCheck: Boolean) {
        post(postJson("/userext/changeSwitch")
                .add("switchStatus", if (isCheck) 1 else 0)
                .add("type", 1),
                OnlineStatus::class.java)
                .subscribe(
                        {
                            val user = UserManager.getUser()
                            if (isCheck) {
                                user?.videoSwitch = 1
                            } else {
                                user?.videoSwitch = 0
                            }
                            // Saves the cached user again so its videoSwitch change persists.
                            UserManager.setUser(user)
                        }, OnError { })
    }

    /**
     * Reads the check_jh_interval property and saves its first two numbers to MMKV.
     */
    fun getProperty() {
        post(postJson("/property/getPropertyByKey").add("myKeys", arrayOf("check_jh_interval")), MeTips::class.java)
                .subscribe(
                        {
                            it.check_jh_interval?.myValue?.let { s ->
                                val split = s.split(",")
                                // Only a value with exactly three comma-separated parts is used:
                                // "10,30,5" stores JH_FIRST=10 and JH_INTERVAL=30, and the third
                                // part is dropped; a part that is not a number makes toInt throw
                                // NumberFormatException.
                                if (split.size == 3) {
                                    MMKV.defaultMMKV().putInt("JH_FIRST", split[0].toInt())
                                    MMKV.defaultMMKV().putInt("JH_INTERVAL", split[1].toInt())
                                }
                            }
                        },
                        object : OnErrorCheckLogin(this) {
                            override fun onError(error: ErrorInfo) {

                            }
                        })
    }

    /**
     * Asks the server for VIP status, sending the device as BRAND-MODEL-RELEASE, and stores the
     * answer as "1"/"0" in preferences and as a boolean in MMKV.
     */
    fun getVipInfo() {
        val sp = getApplication<YhApplication>().getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
        val mmkv = MMKV.defaultMMKV()
        get("/user_vip/vip_info")
                .setDomainToUrl5IfAbsent()
                .add("phoneModel", Build.BRAND + "-" + Build.MODEL + "-" + Build.VERSION.RELEASE)
                .asClass(Result::class.java)
                .retry(3L)
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe(
                        {
                            // Code 0 means the user is a VIP; the flags are written before
                            // getPrivacy runs, which then checks UserManager.isVip.
                            if (it.code == 0) {
                                sp.edit().putString("user_vip", "1").apply()
                                mmkv?.putBoolean("vip", true)
                                getPrivacy()
                            } else {
                                sp.edit().putString("user_vip", "0").apply()
                                mmkv?.putBoolean("vip", false)
                            }
                        },
                        object : OnErrorCheckLogin(this) {
                            override fun onError(error: ErrorInfo) {
                                // On error the user is saved as non-VIP and msgErr is raised.
                                sp.edit().putString("user_vip", "0").apply()
                                mmkv?.putBoolean("vip", false)
                                msgErr.postValue(true)
                            }
                        })
    }

    /**
     * Gets the server's control value for this channel and version, saves it in both MMKV and
     * preferences, then tells listeners.
     */
    fun getAndroidVersion() {
        get("/ar?mode=A-user-search&mode2=android_version")
                .setDomainToBaseUrlIfAbsent()
                .add("channel", ChannelUtil.getChannel(getApplication()))
                .add("version", "2.7.1")
                .add("appid", "com.net.yuesejiaoyou")
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .life(this)
                .subscribe(
                        {
                            val sp = getApplication<YhApplication>().getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
                            // The reply must be a JSON object; when it has no "type" field,
                            // getString returns null and null is stored.
                            val resultVar = JSON.parseObject(it).getString("type")
                            //控风
                            val mmkv = MMKV.defaultMMKV()
                            mmkv?.putString("control", resultVar)
                            sp.edit().putString("control", resultVar).apply()
                            // The TEST event and the control LiveData fire only after both stores
                            // have been written.
                            EventBus.getDefault().post(EventMessage(EventType.TEST, true))
                            control.postValue(true)
                            // For test users the video switch is turned on on the server.
                            if (UserManager.isTest()) {
                                changeSwitch(true)
                            }
                        },
                        object : OnErrorCheckLogin(this) {
                            override fun onError(error: ErrorInfo) {
                                msgErr.postValue(true)
                            }
                        })
    }

    /**
     * Posts the result to videoAndLocation; this call sets no error handler.
     */
    fun getGirlOtherInfo() {
        get(get("/process/userdata/getGirlOtherInfo"), GirlOtherInfo::class.java)
                .subscribe { videoAndLocation.postValue(it) }
    }
}

/*
 * Holds the logged-in user's session and cached profiles, with MMKV as the store behind
 * short-lived in-memory copies. The token, the user JSON and the flags live in the default MMKV
 * instance. Other users' profiles, plus the recom and children-mode flags, live in the instance
 * named by DBID. Profile, level and chat-filter lookups read the cache first and fall back to
 * RxHttp requests that write their results back. setUser is the single write path for the current
 * user: it persists the JSON, copies the embedded token through setToken and then posts to
 * userObserver.
 */
package com.net.yuesejiaoyou.mvvm.base

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.base.MyObserver
import com.google.gson.Gson
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.mvvm.bean.ChatFilersResult
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.im.bean.message.NoticeMsg
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp
import com.net.yuesejiaoyou.mvvm.user.view.UserHomePageActivity
import com.network.OnError
import com.rxjava.rxlife.Scope
import com.rxjava.rxlife.life
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp

/**
 * The class has no instance members, so callers use only the companion's static API.
 */
class UserManager {


    /**
     * user and token are filled lazily from MMKV. userObserver's initial value calls getUser()
     * when the companion is first initialised, so MMKV must be set up before anything touches this
     * class.
     */
    companion object {
        // 当前用户
        private var user: User? = null

        //用户等级
        @JvmStatic
        var userExp = MutableLiveData<UserExp>()

        // 用户信息发生修改等操作应该通过该方法使其他依赖该数据的地方进行同步
        @JvmStatic
        var userObserver: MutableLiveData<User?> = MutableLiveData<User?>(getUser())

        @JvmStatic
        var noticeMsg: MutableLiveData<NoticeMsg> = MutableLiveData<NoticeMsg>()

        // token
        private var token: String? = null

        /**
         * After this removes the key, the next getChatFilers call fetches the filters from the
         * network and caches them again.
         */
        @JvmStatic
        fun clearChatFilers() {
            var it = MMKV.defaultMMKV()
            it?.removeValueForKey("chart_filers")
        }

        /**
         * A cache hit calls ob.onPost synchronously on the caller's thread. A miss calls it later
         * on the main thread, with null if the request fails.
         */
        @JvmStatic
        fun getChatFilers(ob: MyObserver<Set<String>>) {
            var chatFilers = MMKV.defaultMMKV()?.getStringSet("chart_filers", null)
            if (chatFilers != null) {
                ob.onPost(chatFilers)
            } else {
                getChatFilersForNet(ob)
            }
        }

        /**
         * With flag true the network is always used. Otherwise a cached userExp is reused. When
         * life is null, currentState is null rather than DESTROYED, so the cached value is still
         * posted.
         */
        @JvmStatic
        @JvmOverloads
        fun getExp(
            flag: Boolean = false,
            ob: MyObserver<UserExp>? = null,
            life: LifecycleOwner? = null
        ) {
            if (flag) {
                getUserExpFromNet(ob, life)
            } else {
                if (userExp.value != null) {
                    if (life?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                        ob?.onPost(userExp.value)
                    }
                } else {
                    getUserExpFromNet(ob, life)
                }
            }
        }

        /**
         * Only setLogined writes this key. setUser("") does not reset it.
         */
        @JvmStatic
        fun getIsLogined(): Boolean {
            return (MMKV.defaultMMKV()?.getBoolean("logined", false) ?: false)
        }

        @JvmStatic
        @get:JvmName("getIsVip")
        val isVip: Boolean
            get() = MMKV.defaultMMKV()?.getBoolean("vip", false) ?: false

        /**
         * This reads and writes the DBID instance rather than the default one, and it defaults to
         * true.
         */
        @JvmStatic
        var recom: Boolean
            get() = MMKV.mmkvWithID(DBID)?.getBoolean("recom", true) ?: true
            set(recom) {
                MMKV.mmkvWithID(DBID)?.putBoolean("recom", recom)
            }


        /**
         * A null or empty cached token triggers a fresh MMKV read on every call. If MMKV is
         * available and no token is stored, the result is "" rather than null.
         */
        @JvmStatic
        fun getToken(): String? {
            if (TextUtils.isEmpty(token)) {
                token = MMKV.defaultMMKV()?.getString("token", "")
            }
            return token
        }

        /**
         * Gson returns null for an empty string. With no stored user, the cache therefore stays
         * null and MMKV is re-read on every call.
         */
        @JvmStatic
        fun getUser(): User? {
            if (user == null) {
                val userString: String? = MMKV.defaultMMKV()?.getString("user2", "")
                user = Gson().fromJson(userString, User::class.java)
            }
            return user
        }

        /**
         * In this instance, user IDs are keys beside "recom" and "children_status", so all of them
         * share one key namespace.
         */
        const val DBID = "userInfo2"

        /**
         * This is a cache-only lookup that never goes to the network. It returns null when nothing
         * is stored for userId.
         */
        @JvmStatic
        fun getUserInfo(userId: String): UserBean? {
            val mmkv = MMKV.mmkvWithID(DBID) ?: return null
            val string: String? = mmkv.decodeString(userId, "")
            return Gson().fromJson(string, UserBean::class.java)
        }

        /**
         * On a hit, ob gets the profile before Rong IM's user cache is refreshed. The refresh uses
         * the nickname, the photo URI and the raw JSON as extra. A miss goes to getUserFromNet
         * without lifecycle binding.
         */
        @JvmStatic
        fun getUserInfo(userId: String, ob: MyObserver<UserBean>?) {
            val mmkv = MMKV.mmkvWithID(DBID)
            if (mmkv == null) {
                ob?.onPost(null)
                return
            }
            val string: String? = mmkv.decodeString(userId, "")
            val userInfo: UserBean? = Gson().fromJson(string, UserBean::class.java)
            if (userInfo == null) {
                getUserFromNet(userId, ob)
            } else {
                ob?.onPost(userInfo)
                var userInfoRong = UserInfo(userId, userInfo?.nickname, Uri.parse(userInfo?.photo))
                userInfoRong.extra = string
                RongIM.getInstance().refreshUserInfoCache(userInfoRong)
            }
        }

        /**
         * An empty userId returns here without ever calling ob, so callers waiting on it get no
         * callback.
         */
        @JvmStatic
        @JvmOverloads
        fun getUserInfo(
            userId: String,
            ob: MyObserver<UserBean>?,
            isForNet: Boolean,
            life: LifecycleOwner? = null,
            scope: Scope? = null
        ) {
            if (TextUtils.isEmpty(userId)) return
            if (isForNet) {
                getUserFromNet(userId, ob, life, scope)
            } else {
                getUserInfo(userId, ob)
            }
        }

        // 获取更新用户信息
        private fun getUserFromNet(
            userId: String,
            ob: MyObserver<UserBean>?,
            life: LifecycleOwner? = null,
            scope: Scope? = null
        ) {

            // userId.toInt() throws for a non-numeric ID, such as "abc". That exception is caught
            // below, and ob receives null.
            try {
                val request: Observable<String> =
                    RxHttp.postJson("/process/userdata/getZhuboInfo")
                        .add("zhuboId", userId.toInt())
                        .asResult(String::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                val onNext = Consumer<String> {
                        if (it == null) {
                            ob?.onPost(null)
                        } else {
                            // The profile JSON under "result" is stored verbatim under userId.
                            // Later cache reads in getUserInfo therefore parse the same format.
                            val array = JSONObject(it).getString("result")
                            val info = Gson().fromJson(array, UserBean::class.java)
                            var userInfoRong = UserInfo(userId, info?.nickname, Uri.parse(info?.photo))
                            var mmkv = MMKV.mmkvWithID(DBID)
                            mmkv?.encode(userId, array)
                            userInfoRong.extra = array
                            RongIM.getInstance().refreshUserInfoCache(userInfoRong)
                            ob?.onPost(info)
                        }
                    }
                val onError = OnError { ob?.onPost(null) }
                when {
                    // The subscription is bound to life or to scope. When both are given, life
                    // takes precedence.
                    life != null -> request.life(life).subscribe(onNext, onError)
                    scope != null -> request.life(scope).subscribe(onNext, onError)
                    else -> request.subscribe(onNext, onError)
                }
            } catch (e: Exception) {
                ob?.onPost(null)
            }

        }

        /**
         * This is a cache-first lookup. A null result opens nothing. Profiles with is_v "1" go to
         * UserActivity, and all others go to UserHomePageActivity.
         */
        @JvmStatic
        fun goDetail(userId: Long, activity: Activity) {
            getUserInfo(userId.toString(), object : MyObserver<UserBean>() {
                override fun onPost(result: UserBean?) {
                    result?.let {
                        if (it.is_v == "1") UserActivity.startAction(activity, it)
                        else UserHomePageActivity.starAction(activity, it)
                    }
                }
            })
        }

        /**
         * userExp is updated with postValue, so LiveData observers see the value a moment later,
         * while ob receives it directly in onNext.
         */
        private fun getUserExpFromNet(
            ob: MyObserver<UserExp>? = null,
            life: LifecycleOwner? = null
        ) {
            var request: Observable<UserExp> =
                RxHttp.get("/userExp/level/selectOne")
                    .add("userId", getUser()?.id)
                    .asResult(UserExp::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
            val onNext = Consumer<UserExp> {
                    it?.let { userExp.postValue(it) }
                    ob?.onPost(it)
                }
            val onError = OnError {
                    ob?.onPost(null)
                }
            if (life != null) request.life(life).subscribe(onNext, onError)
            else request.subscribe(onNext, onError)
        }

        /**
         * The set is posted before it is cached. On failure nothing is cached, so the next
         * getChatFilers call tries the network again.
         */
        private fun getChatFilersForNet(ob: MyObserver<Set<String>>) {
            RxHttp.get("/chatSet/getChatFilters")
                .asResult(ChatFilersResult::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        ob.onPost(it.chatFilers)
                        MMKV.defaultMMKV()?.putStringSet("chart_filers", it.chatFilers)
                    }, {
                        ob.onPost(null)
                    }
                )
        }

        /**
         * Marks that a login has happened. Unlike isLogin, this does not depend on the current
         * token or user.
         */
        @JvmStatic
        fun setLogined() {
            MMKV.defaultMMKV()?.putBoolean("logined", true)
        }

        // control 为 "0"（或未设置）时视为测试模式
        @JvmStatic
        fun isTest(): Boolean = MMKV.defaultMMKV()?.getString("control", "0") == "0"

        /**
         * This checks the numeric isV on the current User, whereas goDetail compares the string
         * is_v on a UserBean.
         */
        @JvmStatic
        fun isZhuBo(): Boolean {
                val user = getUser()
                return user != null && user.isV == 1
            }

        /**
         * Both a non-empty token and a parsed user are required. A stored user without a token
         * counts as logged out.
         */
        @JvmStatic
        val isLogin: Boolean
            get() = !TextUtils.isEmpty(getToken()) && getUser() != null

        /**
         * Kept in the default instance, separately from the logined flag, and defaults to false.
         */
        @JvmStatic
        var isLoginFinish: Boolean
            get() = MMKV.defaultMMKV()?.getBoolean("login_finish", false) ?: false
            set(login) {
                MMKV.defaultMMKV()?.putBoolean("login_finish", login)
            }

        /**
         * Stored in the DBID instance alongside the cached profiles, and defaults to false.
         */
        @JvmStatic
        var isChildrenMode: Boolean
            get() = MMKV.mmkvWithID(DBID)?.getBoolean("children_status", false) ?: false
            set(login) {
                MMKV.mmkvWithID(DBID)?.putBoolean("children_status", login)
            }

        /**
         * An empty token removes the key and leaves "" in memory. getToken then re-reads MMKV and
         * returns "".
         */
        @JvmStatic
        fun setToken(token: String) {
            this.token = token
            if (TextUtils.isEmpty(token)) {
                MMKV.defaultMMKV()?.removeValueForKey("token")
            } else {
                MMKV.defaultMMKV()?.encode("token", token)
            }
            Log.e("token", "setToken")
        }

        /**
         * A non-empty string marks the user as logged in, then parses it and tags crash reports
         * with the user id. It persists the raw string and copies any embedded token. An empty
         * string clears only user2 and leaves the token in place. postValue lets this run on any
         * thread, but observers are notified asynchronously.
         */
        @JvmStatic
        fun setUser(user: String?) {
            if (TextUtils.isEmpty(user)) {
                MMKV.defaultMMKV()?.removeValueForKey("user2")
                this.user = null
            } else {
                setLogined()
                this.user = Gson().fromJson(user, User::class.java)
                CrashReport.setUserId(this.user?.id.toString())
                MMKV.defaultMMKV()?.encode("user2", user)
                this.user?.let {
                    it.token?.let { it1 -> setToken(it1) }

                }

            }
            userObserver.postValue(this.user)
        }

        /**
         * Both overloads go through one JSON path, so null acts exactly like setUser("").
         */
        @JvmStatic
        fun setUser(user: User?) {
            if (user == null) {
                setUser("")
            } else {
                setUser(Gson().toJson(user))
            }
        }
    }

}

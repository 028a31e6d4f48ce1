/*
 * Loads and holds the data for one streamer's profile page, identified by userId: the profile,
 * photo wall, guard list, recorded videos, recent posts and received gifts, each published through
 * its own lazily created LiveData. Every request reads userId when it is sent, so callers set it
 * before calling any loader. Most loaders post the result on success and null on failure, so
 * observers must handle null lists. black and star read the profile last stored in user, so they
 * depend on getUserData having returned first. addGuard refreshes the guard list, profile and
 * gifts after a successful guard.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel.m

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.base.MyObserver
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.bean.GuardBean
import com.net.yuesejiaoyou.bean.PhotoBean
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.bean.UserGiftBean
import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.NoCodeResult
import com.net.yuesejiaoyou.mvvm.main.bean.GiftResult
import com.net.yuesejiaoyou.mvvm.main.bean.GuardResult
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.user.bean.MyPictures
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

class UserHomeVm(application: Application) : BaseViewModel(application) {
    /**
     * It starts at 0 and is sent unchanged, so a loader called before it is set asks about id 0.
     */
    var userId = 0//主播用户id
    //主播信息
    val user: MutableLiveData<UserBean> by lazy { MutableLiveData<UserBean>() }
    //照片墙
    val photo: MutableLiveData<List<PhotoBean>> by lazy { MutableLiveData<List<PhotoBean>>() }
    //守护列表
    val guardList: MutableLiveData<List<GuardBean>> by lazy { MutableLiveData<List<GuardBean>>() }
    //个人录播
    val video: MutableLiveData<List<Videoinfo>> by lazy { MutableLiveData<List<Videoinfo>>() }

    //最近消息
    val shareList: MutableLiveData<List<MomentsItem>> by lazy { MutableLiveData<List<MomentsItem>>() }

    //礼物列表
    val giftList: MutableLiveData<List<UserGiftBean>> by lazy { MutableLiveData<List<UserGiftBean>>() }

    //关注
    val starResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    //查询用户信息
    fun getUserData() {
        closeDialogLoading()
        UserManager.getUserInfo(
            userId.toString(),
            object : MyObserver<UserBean?>() {
                override fun onPost(user: UserBean?) {
                    closeDialogLoading()
                    // The qualifier is needed because the callback parameter named user hides the
                    // LiveData field of the same name.
                    this@UserHomeVm.user.postValue(user)
                }

                override fun onCodeError(code: Int, msg: String?) {
                    super.onCodeError(code, msg)
                    closeDialogLoading()
                    // Observers receive null here, so the page must treat a null profile as a
                    // failed load.
                    user.postValue(null)
                }
            },
            true
        )
    }


    fun getPhotos() {
        postJson("/userext/getZhuboPictures")
            .add("zhuboId", userId)
            .post(MyPictures::class.java)
            .subscribe(
                {
                    // A failure posts null instead, so observers cannot tell a failed request from
                    // a response with no pictures field.
                    photo.postValue(it.pictures)
                },
                object : OnErrorCheckLogin(this@UserHomeVm) {
                    override fun onError(error: ErrorInfo) {
                        photo.postValue(null)
                    }

                }
            )
    }

    fun getGuards() {
        // Only the first page of guards is requested; later pages are never fetched here.
        postJson("/guard/list")
            .add("zhuboId", userId)
            .add("page", 1)
            .post(GuardResult::class.java)
            .subscribe(
                {
                    guardList.postValue(it.list)
                },
                object : OnErrorCheckLogin(this@UserHomeVm) {
                    override fun onError(error: ErrorInfo) {
                        guardList.postValue(null)
                    }

                }
            )
    }

    fun getVideos() {
        // The body comes back as a raw string rather than a typed result, so it is parsed by hand
        // below.
        postForm("/ar?mode=A-user-search&mode2=videolist")
            .add("param1", "13")
            .add("param2", 1)
            .add("param3", userId)
            .setDomainToBaseUrlIfAbsent()
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(
                {
                    // If the text is not a JSON array, parseArray throws inside the success
                    // callback. RxJava then passes the exception to the empty error handler, so
                    // video keeps its previous value.
                    val list = JSON.parseArray(it, Videoinfo::class.java)
                    video.postValue(list)
                },
                {
                    // errors are ignored
                }
            )
    }

    fun getShares() {
        get("/userdynamic/getRecentNews")
            .add("userId", userId)
            .asResultList(MomentsItem::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(
                {
                    shareList.postValue(it)
                },
                object : OnErrorCheckLogin(this@UserHomeVm) {
                    override fun onError(error: ErrorInfo) {
                        // Unlike the other loaders, a failure leaves shareList unchanged and shows
                        // the error code and message instead.
                        showCodeErr(error.errorCode, error.errorMsg)
                    }

                }
            )
    }

    //拉黑或者取消拉黑
    fun black() {
        // Nothing is sent while no profile is loaded.
        user.value?.let {
            // Only isBlack == 1 counts as blocked; any other value, such as 0, leads to the block
            // request.
            if (it.isBlack == 1) {//已拉黑
                postJson("/userext/cancelBlack")
                    .add("targetId", it.id)
                    .asResult(String::class.java)
                    .retry(2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this)
                    .subscribe(
                        {
                            ToastUtils.show("取消成功")
                        },
                        object : OnErrorCheckLogin(this@UserHomeVm) {
                            override fun onError(error: ErrorInfo) {
                                showTipErr(error.errorMsg)
                            }

                        }
                    )
            } else {
                postJson("/userext/setToBlack")
                    .add("targetId", it.id)
                    .asResult(String::class.java)
                    .retry(2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this)
                    .subscribe(
                        {
                            ToastUtils.show("拉黑成功")
                        },
                        object : OnErrorCheckLogin(this@UserHomeVm) {
                            override fun onError(error: ErrorInfo) {
                                showTipErr(error.errorMsg)
                            }

                        }
                    )
            }
        }
    }

    //礼物信息
    fun getGift() {
        postJson("/userext/queryZhuboGiftInfo")
            .add("zhuboId", userId)
            .post(GiftResult::class.java)
            .subscribe(
                {
                    // A response without a list leaves giftList unchanged, while a request error
                    // posts null.
                    if (it?.list != null) {
                        giftList.postValue(it.list)
                    }
                },
                object : OnErrorCheckLogin() {
                    override fun onError(error: ErrorInfo) {
                        giftList.postValue(null)
                    }

                }
            )
    }

    //增加出入足迹
    fun addStep() {
        // Both outcomes are ignored, so a failed visit record is silent; setDomainToUrl5IfAbsent
        // sends it to that domain instead of the default.
        postJson("/visit/step")
            .add("toId", userId)
            .setDomainToUrl5IfAbsent()
            .post(String::class.java)
            .subscribe(
                {
                },
                object : OnErrorCheckLogin(this@UserHomeVm) {
                    override fun onError(error: ErrorInfo) {
                    }

                }
            )
    }

    //添加守护
    fun addGuard() {
        postJson("/guard/guardZhubo")
            .add("zhuboId", userId)
            .post(String::class.java)
            .subscribe(
                {
                    MyToastUtils.showSuc("守护成功")
                    // These three refreshes start one after another without waiting, so their
                    // LiveData updates can arrive in any order.
                    getGuards()
                    getUserData()
                    getGift()
                },
                {
                    MyToastUtils.showErr(it.errorMsg)
                }
            )
    }


    fun star() {
        // It sends the logged-in user's id, the streamer's id and the user_is_guanzhu value from
        // the loaded profile; with no profile loaded, that third value is null.
        postForm("/ar?mode=A-user-mod&mode2=guanzhu")
            .add("param1", UserManager.getUser()?.id)
            .add("param2", userId)
            .add("param3", user.value?.user_is_guanzhu)
            .setDomainToBaseUrlIfAbsent()
            .asClass(NoCodeResult::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(
                {
                    val old = user.value
                    // The loaded profile is changed in place without posting user again, so
                    // observers of user are not notified and only starResult reports the change.
                    // For example, a success value that converts to 1 sets user_is_guanzhu to 1
                    // and posts true.
                    old?.user_is_guanzhu = it.success.toInt()
                    starResult.postValue(it.success.toInt() == 1)
                },
                {

                }
            )
    }
}

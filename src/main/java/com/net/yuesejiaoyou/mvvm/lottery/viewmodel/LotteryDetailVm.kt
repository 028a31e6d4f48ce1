/*
 * Manages a prize draw detail screen: it loads the draw's details, its ranking, recommendations,
 * and a rewarded video and banner ad, all tied to the same prizeId. Server replies reach the UI
 * through lazily created LiveData fields, and dialogs or toasts report failures. The draw flow
 * runs in order: checkTime asks the server whether the user may draw now, loadRewardsAd plays a
 * rewarded video, and a valid reward calls addLottery. addLottery records the draw and reloads
 * getDetail, which also refreshes the ranking. loadAd separately renders one express ad and posts
 * its view to adView once rendering succeeds.
 */
package com.net.yuesejiaoyou.mvvm.lottery.viewmodel

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.net.yuesejiaoyou.base.TTAdManagerHolder
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryRank
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryTimes
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.network.ErrorInfo
import com.network.OnError
import com.tencent.mmkv.MMKV

/**
 * The ad loader, the two ad objects and the download flags are held here across requests, so every
 * callback in this ViewModel sees the same state.
 */
class LotteryDetailVm(application: Application) : BaseViewModel(application) {
    private var mPlayFinish = false
    /**
     * Both download listeners share this flag and nothing resets it, so the "downloading" toast
     * appears at most once for the whole life of the ViewModel.
     */
    private var mHasShowDownloadActive = false
    private var mInstalled = false
    /**
     * Replaced on every loadRewardsAd call and set to null in onCleared.
     */
    var mTTAdNative: TTAdNative? = null
    /**
     * Set only to the first ad of the latest loadAd result; onCleared destroys the ad held here at
     * that time.
     */
    var mTTAd: TTNativeExpressAd? = null
    var mttFullVideoAd: TTRewardVideoAd? = null
    /**
     * Every request sends this id, so callers must set it before calling any loader; otherwise the
     * default 0 is sent.
     */
    var prizeId = 0L
    /**
     * Each LiveData below is created on first access and filled with postValue, so background
     * callbacks can update it.
     */
    val lottery by lazy {
        MutableLiveData<Lottery>()
    }
    val recommendList by lazy {
        MutableLiveData<List<Lottery>>()
    }
    val rankList by lazy {
        MutableLiveData<List<LotteryRank>>()
    }
    val adView by lazy {
        MutableLiveData<View>()
    }
    /**
     * Only getDetail(true) posts to this, after a successful addLottery, so observers receive true
     * and never false.
     */
    val showAdPlay by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Releases the express ad and drops the ad references so the ViewModel holds no ad objects
     * once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mTTAd?.destroy()
        mttFullVideoAd = null
        mTTAdNative = null
    }

    /**
     * A null body is treated the same as a request error: both show a retry dialog. On success the
     * ranking request is started before the detail is posted, and adPlay is passed through to
     * showAdPlay.
     */
    fun getDetail(adPlay: Boolean = false) {
        val param = get("/delight/athleticEvents/getInfo").add("prizeId", prizeId)
        get(param, Lottery::class.java)
            .subscribe({
                if (it == null) {
                    showErrRetry("获取详情失败，是否重试？", true)
                    return@subscribe
                }
                getRankPeople()
                lottery.postValue(it)
                if (adPlay) {
                    showAdPlay.postValue(true)
                }
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showErrRetry("获取详情失败，是否重试？", true)
                }
            })
    }

    /**
     * Always asks for page 1 with 20 items. A null or empty reply leaves the previous list in
     * place, and errors are silently dropped.
     */
    fun getMore() {
        val param = get("/delight/athleticEvents/guessYouLike/list").add("prizeId", prizeId).add("pageNum", 1)
            .add("pageSize", 20)
        getList(param, Lottery::class.java)
            .subscribe({
                if (it.isNullOrEmpty()) return@subscribe
                recommendList.postValue(it)
            }, OnError { })
    }

    /**
     * Called only after a successful getDetail, so the top-10 ranking is refreshed each time the
     * detail reloads. Its errors are ignored, apart from the login check built into
     * OnErrorCheckLogin.
     */
    private fun getRankPeople() {
        val param = get("/delight/joinRecord/joinTotalNum/list").add("prizeId", prizeId).add("pageNum", 1)
            .add("pageSize", 10)
        getList(param, LotteryRank::class.java)
            .subscribe({
                rankList.postValue(it)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {}
            })
    }

    /**
     * The watch time is written to SharedPreferences and MMKV under the same key before the server
     * call, so it is stored even if the server then rejects the entry. The detail reloads on both
     * outcomes, and only success passes true so that showAdPlay fires.
     */
    internal fun addLottery() {
        //记录是否看过视频
        val spfs: SharedPreferences =
            (getApplication() as YhApplication).getSharedPreferences("Acitivity", 0)
        // One timestamp is shared by both stores so they cannot disagree.
        val last = System.currentTimeMillis()
        spfs.edit().putLong("user_last_ad_time", last).apply()
        //MMKV
        MMKV.defaultMMKV().putLong("user_last_ad_time", last)
        val param = postJson("/delight/watchDetail/over").add("prizeId", prizeId)
        post(param, String::class.java)
            .subscribe({
                MyToastUtils.showSuc("参与成功")
                getDetail(true)
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    MyToastUtils.showErr(error.errorMsg)
                    getDetail(false)
                }
            })
    }

    /**
     * Three outcomes: if isWatch is not true (false or null), the draw limit message is shown. If
     * the interval is above 0, a wait message with the formatted remaining time is shown.
     * Otherwise the rewarded ad is loaded, for example with interval 0 and isWatch true.
     */
    fun checkTime(activity: Activity) {
        val param = get("/delight/watchDetail/timeInterval").add("prizeId", prizeId)
        get(param, LotteryTimes::class.java)
            .subscribe({
                if (it.isWatch == true) {
                    if (it.interval > 0) {
                        showMsg("对不起，您现在还不能抽奖，请" + Tools.getStrTime(it.interval) + "后再重新抽奖")
                    } else {
                        // ad slot depends on the build channel
                        loadRewardsAd(if ("-u" == "-m") "REWARD_AD_CODE_ID_M" else "REWARD_AD_CODE_ID_U", activity)
                    }
                } else {
                    showMsg("当前活动抽奖次数已达上限,请下次再来或者去其他活动抽奖")
                }
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showMsg(error.errorMsg)
                }
            })
    }

    /**
     * Adds the prize to favourites; the only feedback is a success toast or the server's error
     * message.
     */
    fun star() {
        val param = postJson("/delight/enshrine/add").add("prizeId", prizeId)
        post(param, String::class.java)
            .subscribe({
                MyToastUtils.showSuc("收藏成功")
            }, object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    showMsg(error.errorMsg)
                }
            })
    }

    /**
     * Test users skip the ad entirely. addLottery runs at once, so they see both its success toast
     * and showTipSuc.
     */
    private fun loadRewardsAd(codeId: String, activity: Activity) {
        if (UserManager.isTest()) {
            addLottery()
            showTipSuc("参与成功")
            return
        }
        // A fresh loader from the current activity. loadAd uses its own loader.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity)
        // Asks for two ads with a 500x500 dp express size and the screen size for images. The user
        // id is passed as text, which becomes the string "null" when no user is logged in.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId) //模板广告需要设置期望个性化模板广告的大小,单位dp,激励视频场景，只要设置的值大于0即可
            .setAdCount(2)
            .setExpressViewAcceptedSize(500f, 500f)
            .setImageAcceptedSize(Tools.getWidth(), Tools.getHeight())
            .setSupportDeepLink(true)
            .setUserID(UserManager.getUser()?.id.toString()) //用户id,必传参数
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
        // A load failure is only logged, so the user gets no message and no draw is recorded.
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("ttt", "onError,message:$message")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                // The ad is kept in the field just long enough to attach listeners and show it.
                mttFullVideoAd = ad
                //加载视频素材成功
                //展示广告，并传入广告展示的场景
                mttFullVideoAd?.run {
                    // mapKeys is used only to walk the extra info for logging; the mapped result
                    // is discarded.
                    mediaExtraInfo.mapKeys {
                        Log.i("ttt", "${it.key}----${it.value}")
                    }
                    // Of these callbacks, onRewardArrived is the only one that changes server
                    // state.
                    setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                            Log.i("ttt", "-----onAdShow------")
                        }

                        override fun onAdVideoBarClick() {
                            Log.i("ttt", "-----onAdVideoBarClick------")
                        }

                        override fun onAdClose() {}

                        override fun onVideoComplete() {
                            mPlayFinish = true
                        }

                        override fun onVideoError() {
                            Log.i("ttt", "-----onVideoError------")
                        }

                        // Only logs; the draw is recorded from onRewardArrived instead.
                        override fun onRewardVerify(
                            isRewardValid: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                            Log.i("ttt", "-----onRewardVerify------$rewardName")
                        }

                        override fun onSkippedVideo() {
                            Log.i("ttt", "-----onSkippedVideo------")
                        }

                        // Only a reward the SDK marks as valid calls addLottery, so a failed
                        // reward records no draw.
                        override fun onRewardArrived(
                            isRewardValid: Boolean,
                            rewardType: Int,
                            extraInfo: Bundle?
                        ) {
                            if (isRewardValid) {
                                addLottery()
                            }
                        }
                    })

                }
                ad.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {}

                    override fun onDownloadActive(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?,
                    ) {
                        // Shows the toast only on the first active-download callback; later
                        // progress callbacks stay silent.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true
                            MyToastUtils.showSuc("下载中，点击暂停")
                        }
                    }

                    override fun onDownloadPaused(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?,
                    ) {
                        MyToastUtils.showSuc("下载暂停，点击下载")
                    }

                    override fun onDownloadFailed(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?,
                    ) {
                        MyToastUtils.showSuc("下载失败，点击重新下载")
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                        MyToastUtils.showSuc("下载完成，点击下载")
                    }

                    override fun onInstalled(fileName: String?, appName: String?) {
                        if (!mInstalled) {
                            mInstalled = true
                        }
                    }
                })
                // Shown in the given activity with the gift-bonus scene and no custom scene name.
                mttFullVideoAd?.showRewardVideoAd(
                    activity,
                    TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                    null
                )
                // Clears the reference after showing; the listeners attached above were set on the
                // ad object itself.
                mttFullVideoAd = null
            }

            override fun onRewardVideoCached() {
                //视频缓存到本地的回调，本地视频缓存结束
                Log.i("ttt", "onRewardVideoCached")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}

        })
    }

    /**
     * Requests one express ad 375 dp wide with height 0. The rendered view reaches adView through
     * bindAdListener.
     */
    fun loadAd(context: Activity) {
        // A fresh loader is created on every call and kept only for this request.
        val adNative = TTAdManagerHolder.get().createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(if ("-u" == "-m") "EXPRESS_AD_CODE_ID_M" else "EXPRESS_AD_CODE_ID_U")
            .setAdCount(1)
            .setExpressViewAcceptedSize(375f, 0f)
            .build()
        adNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {}

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>) {
                // An empty result keeps whatever ad mTTAd already held.
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad is used even if the SDK returns more.
                mTTAd = ads[0]
                mTTAd?.run {
                    // Listeners are attached before render(), so the render-success callback that
                    // posts the view is received.
                    bindAdListener(this, context)
                    render()
                }
            }

        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd, activity: Activity) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {}

            override fun onAdShow(view: View, type: Int) {}

            override fun onRenderFail(view: View, msg: String, code: Int) {}

            // The view is posted only after rendering succeeds; render failures leave adView
            // unchanged.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                adView.postValue(view)
            }
        })
        bindDislike(ad, activity)
        // Download callbacks matter only for ads that download an app, so other interaction types
        // stop here.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {
                // Shares the once-only flag with the rewarded ad's listener, so whichever download
                // starts first shows the toast.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                    MyToastUtils.showSuc("下载中，点击暂停")
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {}

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String,
            ) {}

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}

            override fun onInstalled(fileName: String, appName: String) {}
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd, context: Activity) {
        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            // Picking a dislike option posts null to adView, which tells observers to remove the
            // ad view.
            override fun onSelected(index: Int, options: String?, enforce: Boolean) {
                MyToastUtils.showErr("点击 " + options)
                adView.postValue(null)
            }

            override fun onCancel() {}
            override fun onShow() {}
        })
    }
}

/*
 * Loads pages of video entries from the server and fetches playback info for them, handing results
 * to observers through LiveData fields. getVideoList chooses an endpoint from type and posts the
 * returned list into videoInfoList, so callers set uid, page and type before calling it.
 * getVideoAuth and getVideoUrlList build a request URL through VideoInfoUtil for each videoId and
 * post VideoPlayInfo results, tagged with a list position, into videoPlayInfo. star and like post
 * a ListMsg that pairs the position with the server's success value. Calls that use life(this) are
 * bound to this view model's lifecycle.
 */
package com.net.yuesejiaoyou.mvvm.moments.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.SingleLiveEvent
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.ListMsg
import com.net.yuesejiaoyou.mvvm.moments.bean.VideoPlayInfo
import com.net.yuesejiaoyou.mvvm.moments.bean.VideoResult
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.VideoInfoUtil
import com.rxjava.rxlife.life

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoVm(application: Application) : BaseViewModel(application) {
    var uid: Int? = null
    /**
     * Neither page nor type is changed anywhere in this class, so callers must advance page
     * themselves between loads.
     */
    var page = 1
    var type = 1
    /**
     * Receives result?.list, so observers can get null when the response carries no list.
     */
    var videoInfoList = SingleLiveEvent<List<Videoinfo>?>()
    var videoPlayInfo = MutableLiveData<VideoPlayInfo>()
    var guanzhu: MutableLiveData<ListMsg<Int>> = MutableLiveData()
    var likeResult: MutableLiveData<ListMsg<Int>> = MutableLiveData()
    var videoPlayList: List<Videoinfo> = ArrayList()
    fun getVideoList() {
        // Types -2 and -3 send no request and post nothing. -1 uses the search form endpoint with
        // uid, and every other value, such as 1, goes to the JSON endpoint with page and type.
        when (type) {
            -2 -> {
            }
            -3 -> {
            }
            -1 -> {
                // The fixed 10 is passed as param1, and page as param3.
                postForm("/ar?mode=A-user-search&mode2=videolist")
                    .add("param1", 10)
                    .add("param2", uid)
                    .add("param3", page)
                    .post(VideoResult::class.java)
                    .subscribe({ result -> videoInfoList.postValue(result?.list) }, {
                        showCodeErr(
                            it.errorCode,
                            it.errorMsg
                        )
                    })
            }
            else -> {
                postJson("/videotable/getVideos")
                    .add("page", page)
                    .add("type", type)
                    .post(VideoResult::class.java)
                    .subscribe({ result -> videoInfoList.postValue(result?.list) }, {
                        showCodeErr(
                            it.errorCode,
                            it.errorMsg
                        )
                    })
            }
        }
    }

    /**
     * The URL is built from private parameters for this videoid plus public ones. retry(2)
     * resubscribes up to twice, and a final failure is ignored, so observers get nothing.
     */
    fun getVideoAuth(videoid: String, pos: Int) {
        val privateParams: Map<String, String> =
            VideoInfoUtil.generatePrivateParamters2(videoid)
        val publicParams: Map<String, String> = VideoInfoUtil.generatePublicParamters()
        val url: String = VideoInfoUtil.generateOpenAPIURL(publicParams, privateParams)
        postForm(url)
            .asClass(VideoPlayInfo::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // pos is stamped on the result so the observer can match it to the item that asked
                // for it.
                it.pos = pos
                videoPlayInfo.postValue(it)
            }, {

            })
    }

    fun getVideoUrlList(list: ArrayList<Videoinfo>) {
        // concatMap sends the requests one at a time in list order. A failed request is replaced
        // by an empty stream, so only that video is skipped. For example, with three items where
        // the second fails, two results are posted.
        Observable.fromIterable(list)
            .concatMap { videoinfo ->
                val privateParams: Map<String, String> =
                    VideoInfoUtil.generatePrivateParamters2(videoinfo.videoId)
                val publicParams: Map<String, String> = VideoInfoUtil.generatePublicParamters()
                val url: String = VideoInfoUtil.generateOpenAPIURL(publicParams, privateParams)
                postForm(url)
                    .asClass(VideoPlayInfo::class.java)
                    .onErrorResumeNext(Observable.empty<VideoPlayInfo>())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                run {
                    // A result whose videoId matches no item in the list is skipped. The result
                    // then carries the pos of the matching item, not its order of arrival.
                    list.firstOrNull { t ->
                        t.videoId == it.VideoBase.VideoId
                    }?.let { info -> it.pos = info.pos;videoPlayInfo.postValue(it) }
                }
            }, {

            })
    }

    /**
     * param3 is 1 only when isguanzhu is exactly 1. Any other value, including null or 2, sends 0.
     */
    fun star(videoinfo: Videoinfo, pos: Int) {
        postForm("/ar?mode=A-user-mod&mode2=guanzhu")
            .add("param1", UserManager.getUser()?.id)
            .add("param2", videoinfo.userid)
            .add("param3", if (videoinfo.isguanzhu!=1) 0 else 1)
            .setDomainToBaseUrlIfAbsent()
            .asMap(String::class.java, String::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // A response without a "success" key gives a null value in the ListMsg.
                var isguanzhu = it["success"]?.toInt()
                var listMsg = ListMsg<Int>(pos, isguanzhu)
                guanzhu.postValue(listMsg)
            }, {
                MyToastUtils.showErr(it.errorMsg)
            })
    }

    fun like(videoinfo: Videoinfo, pos: Int) {
        // The current user's id goes in both param1 and param3, and the video's own id, not its
        // userid, goes in param2.
        postForm("/memberB?mode=A-user-mod&mode2=setlike")
            .add("param1", UserManager.getUser()?.id)
            .add("param2", videoinfo.id)
            .add("param3", UserManager.getUser()?.id)
            .setDomainToBaseUrlIfAbsent()
            .asMap(String::class.java, String::class.java)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // The parsed success value goes to likeResult, not guanzhu, paired with the same
                // position.
                var isguanzhu = it["success"]?.toInt()
                var listMsg = ListMsg<Int>(pos, isguanzhu)
                likeResult.postValue(listMsg)
            }, {
                MyToastUtils.showErr(it.errorMsg)
            })
    }
}

/*
 * Backs a feed of user posts: it loads paged post lists, pinned posts and comments, and sends
 * likes, comments, deletions and new posts to the server. Results are published with postValue
 * into the LiveData fields for a view to observe, while loading dialogs and toasts report
 * progress. The fields page, commentPage and userId are shared request state that callers set
 * before calling the fetch methods. This class never advances any of them itself.
 */
package com.net.yuesejiaoyou.mvvm.moments.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.CommentBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo

class MomentsVm(application: Application) : BaseViewModel(application) {
    /**
     * Read only by getMyList, so it must be set before that call.
     */
    var userId: Int? = null
    /**
     * Shared by getList and getMyList and never incremented here, so the caller moves to the next
     * page by changing it.
     */
    var page = 1
    var momentsList: MutableLiveData<List<MomentsItem>> = MutableLiveData()
    var topMomentsList: MutableLiveData<List<MomentsItem>> = MutableLiveData()
    var commentList: MutableLiveData<List<CommentBean>> = MutableLiveData()
    /**
     * Carries the list position passed to delMoments, not the post id, so an observer can remove
     * that row directly.
     */
    var delMoments: MutableLiveData<Int> = MutableLiveData()
    var commentSuc: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each success replaces momentsList with just the fetched page instead of appending, so an
     * observer that pages must merge results itself.
     */
    fun getList(size: Int = 10) {
        getList(get("/userdynamic/list").add("page", page).add("size", size), MomentsItem::class.java).subscribe({
            momentsList.postValue(it)
        }, object : OnErrorCheckLogin(this) {
            override fun onError(it: ErrorInfo) {
                showCodeErr(it.errorCode, it.errorMsg)
            }
        })
    }

    fun getMyList() {
        getList(
            get("/userdynamic/userList").add("page", page).add("size", 10)
                .add("userId", userId), MomentsItem::class.java
        ).subscribe({
            momentsList.postValue(it)
        }, object : OnErrorCheckLogin(this) {
            override fun onError(it: ErrorInfo) {
                showCodeErr(it.errorCode, it.errorMsg)
            }
        })
    }

    /**
     * Both handlers are empty, so neither success nor failure reaches any LiveData or toast.
     */
    fun addLike(dynamicId: Int) {
        post(postJson("/userdynamiczan/dianZan").add("dynamicId", dynamicId), String::class.java).subscribe({
        }, object : OnErrorCheckLogin(this) {
            override fun onError(it: ErrorInfo) {
            }
        })
    }

    fun delLike(dynamicId: Int) {
        post(postJson("/userdynamiczan/cancelZan").add("dynamicId", dynamicId), String::class.java).subscribe({
        }, object : OnErrorCheckLogin(this) {
            override fun onError(it: ErrorInfo) {
            }
        })
    }

    /**
     * The loading dialog is closed on both the success and the error path, so it cannot stay open
     * after the request finishes.
     */
    fun delMoments(dynamicId: Int, pos: Int) {
        showDialogLoading()
        post(postJson("/userdynamic/delete").add("dynamicId", dynamicId), String::class.java).subscribe({
            closeDialogLoading()
            delMoments.postValue(pos)
        }, {
            closeDialogLoading()
            MyToastUtils.showErr(it.errorMsg)
        })
    }

    fun addComment(dynamicId: Int, content: String) {
        showDialogLoading()
        post(postJson("/userdynamiccomment/save").add("dynamicId", dynamicId).add("content", content), String::class.java).subscribe({
            closeDialogLoading()
            // Only ever posts true, and only on success, so observers react to each emission
            // rather than to its value.
            commentSuc.postValue(true)
            MyToastUtils.showSuc( "评论成功，正在等待系统审核")

        }, {
            closeDialogLoading()
            MyToastUtils.showErr(it.errorMsg)
        })
    }

    /**
     * Page counter for comments, kept separate from page so paging comments leaves the feed
     * position unchanged.
     */
    var commentPage = 1
    fun getComment(dynamicId: Int) {
        getList(get("/userdynamiccomment/getListByDynamicId").add("dynamicId", dynamicId).add("page", commentPage), CommentBean::class.java).subscribe({
            commentList.postValue(it)
        }, object : OnErrorCheckLogin(this) {
            override fun onError(it: ErrorInfo) {
                showErr(it.errorMsg)
            }
        })
    }

    /**
     * Ten drawables, so valid indices are 0 to 9.
     */
    val vipIcon = intArrayOf(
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

    fun addMoments(content: String, images: Array<String>) {
        showDialogLoading("正在发布")
        // The post type is fixed at 1 and addr is always sent empty, so only content and picUrl
        // vary per call.
        post(postJson("/userdynamic/addDynamic").add("type", 1).add("addr", "").add("content", content).add("picUrl", images), String::class.java).subscribe({
            closeDialogLoading()
            showTipSuc("发布成功，请等待审核", true)
        }, {
            showTipErr()
            closeDialogLoading()
        })
    }

    fun getTopMoments() {
        getList(get("/userdynamic/dynamicTop"), MomentsItem::class.java).subscribe({
            topMomentsList.postValue(it)
        }, object : OnErrorCheckLogin(this) {
            override fun onError(it: ErrorInfo) {
                // On failure null is posted, so observers must handle a null list.
                topMomentsList.postValue(null)
            }
        })
    }
}

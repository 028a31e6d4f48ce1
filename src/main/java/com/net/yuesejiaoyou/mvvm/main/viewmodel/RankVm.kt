/*
 * Loads a ranking, puts its first three entries in topList and the rest in rankList, and also
 * fetches and claims the user's ranking award. getData opens a loading dialog and picks the
 * request by topType: 4 goes to the score endpoint, and any other value goes to the census
 * endpoint with type and mold. getAward reads the award id from awardResult, so checkAward has to
 * run first. A successful claim calls checkAward again to refresh awardResult.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.RankItem
import com.net.yuesejiaoyou.mvvm.main.bean.RankListResult
import com.net.yuesejiaoyou.mvvm.main.bean.UserRankAward
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.network.OnError

class RankVm(application: Application) : BaseViewModel(application) {
    val rankList by lazy { MutableLiveData<List<RankItem>>() }
    val topList by lazy { MutableLiveData<List<RankItem>>() }
    val awardResult by lazy { MutableLiveData<UserRankAward>() }
    var topType = 3 // 4 loads the score ranking
    /**
     * dateType is sent as "mold" for the census ranking and as a path segment for the score
     * ranking.
     */
    var dateType=1
    var typeArray: Array<Int> = arrayOf(3,1,2,4)

    fun getData(){
        // The dialog opened here is closed in both the success and the error branch of whichever
        // request runs.
        showDialogLoading("加载中")
        if (topType==4){
            getScoreData()
        }else{
            post(postJson("/census/getInfo")
                .add("type",topType)
                .add("mold",dateType),RankListResult::class.java,).subscribe(
                {
                    // A missing or empty list is treated as a failure: a retry prompt is shown and
                    // topList and rankList keep their old values.
                    if (it.list.isNullOrEmpty()){
                        showErrRetry("加载排行榜失败，是否重试?", true)
                    }else{
                        // Example: 10 entries put entries 1–3 in topList and 4–10 in rankList.
                        // With 2 entries, topList gets both and rankList gets an empty list.
                        topList.postValue(it.list?.take(3))
                        rankList.postValue(it.list?.drop(3)?.toMutableList())
                    }
                    closeDialogLoading()
                },object : OnErrorCheckLogin() {
                    override fun onError(error: ErrorInfo) {
                        closeDialogLoading()
                        MyToastUtils.showErr(error.errorMsg)
                        // On a request error the user sees both a toast with the server message
                        // and the retry prompt.
                        showErrRetry("加载排行榜失败，是否重试?", true)
                    }
                }
            )
        }
    }



    private fun getScoreData() {
        // The period is part of the path, so dateType 1 requests /adv/score/census/1.
        getList(get("/adv/score/census/$dateType")
            .setDomainToUrl5IfAbsent(),RankItem::class.java).subscribe(
            {
                if (it.isNullOrEmpty()){
                    showErrRetry("加载排行榜失败，是否重试?", true)
                }else{
                    topList.postValue(it.take(3))
                    rankList.postValue(it.drop(3).toMutableList())
                }
                closeDialogLoading()
            },object : OnErrorCheckLogin() {
                override fun onError(error: ErrorInfo) {
                    closeDialogLoading()
                    MyToastUtils.showErr(error.errorMsg)
                    showErrRetry("加载排行榜失败，是否重试?", true)
                }
            }
        )
    }


    /**
     * Loads the user's own place and reward on the ranking and period shown (topType, dateType)
     * into awardResult; a failure leaves it null, which hides the award panel.
     */
    fun checkAward(){
        get(get("/census/getUserInfo").add("type",topType).add("mold",dateType).add("userId",
            UserManager.getUser()?.id),
            UserRankAward::class.java,).subscribe(
            {
                awardResult.postValue(it)
            },OnError {
                err->  awardResult.postValue(null)
                MyToastUtils.showErr(err.errorMsg)
            })
    }
    /**
     * Claims the award with the id from awardResult's current value; if no award has been loaded,
     * the id sent is null.
     */
    fun getAward(){
        get(get("/census/rewards").add("censusId",awardResult.value?.id).add("userId",
            UserManager.getUser()?.id),
            UserRankAward::class.java,).subscribe(
            {
                MyToastUtils.showSuc("领取成功")
                // After a claim, checkAward fetches the award again so awardResult matches the
                // server.
                checkAward()
            },OnError {
                err->  MyToastUtils.showErr(err.errorMsg)
            })
    }

}

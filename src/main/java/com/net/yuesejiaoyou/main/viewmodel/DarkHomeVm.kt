/*
 * Requests page 1 and then page 2 of the getZhubo list for the current type. It merges the two
 * pages, repeats the merged entries until there are at least 20, and publishes the result through
 * list. A failure in either request goes to showCodeErr.
 */
package com.net.yuesejiaoyou.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlResult
import com.network.ErrorInfo

class DarkHomeVm(application: Application) : BaseViewModel(application){
    val list by lazy { MutableLiveData<List<RecommendGirlItem>>() }

    /**
     * Both requests send this value, so set it before calling getData.
     */
    var type =2
    fun getData() {
        val param = postJson("/process/userdata/getZhubo")
            .add("type", type).add("page", 1)
        post(param, RecommendGirlResult::class.java).subscribe(
            { it1 ->
                val param = postJson("/process/userdata/getZhubo")
                    .add("type", type).add("page", 2)
                // The page 2 request starts only after page 1 succeeds, so if page 1 fails, page 2
                // is never requested.
                post(param, RecommendGirlResult::class.java).subscribe(
                    { it2 ->
                        if (it1.list!=null&&it1.list.isNotEmpty()){
                            val list = it1.list as MutableList<RecommendGirlItem>
                            list.addAll(it2.list?:ArrayList())
                            // repeat the entries until there are at least 20
                            while (list.size<20){
                                // Each pass doubles the whole list, so 7 entries become 14 and
                                // then 28.
                                list.addAll(list)
                            }
                            // postValue hands the value to the main thread.
                            this.list.postValue(list)
                        }
                    },
                    object : OnErrorCheckLogin(this){
                        override fun onError(it: ErrorInfo) {
                            this@DarkHomeVm.showCodeErr(it.errorCode, it.errorMsg)
                        }
                    }
                )

            },
            object : OnErrorCheckLogin(this){
                override fun onError(it: ErrorInfo) {
                    this@DarkHomeVm.showCodeErr(it.errorCode, it.errorMsg)
                }
            }
        )
    }
}

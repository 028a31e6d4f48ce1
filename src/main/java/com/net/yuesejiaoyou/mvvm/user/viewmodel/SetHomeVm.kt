/*
 * Loads and replaces the user's cover picture. getPhotos fetches the picture list and publishes
 * one URL through photo for the view to observe. addPictures requires cameraScalePath to be set
 * and photoChanged to be true. It then uploads that file through OSSManager and registers the
 * returned URL with the server, keeping a loading dialog up until a step fails or the post
 * finishes.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.yuesejiaoyou.base.OSSManager
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.user.bean.MyPictures
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo

class SetHomeVm(application: Application) : BaseViewModel(application) {
    val photo: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    var cameraScalePath: String? = null // 缩放后的图片路径
    var photoChanged: Boolean = false
    fun getPhotos() {
        get(get("/userext/getMyPictures"), MyPictures::class.java).subscribe({
            // A null or empty list leaves photo untouched, so observers keep their previous value.
            if (it.pictures != null && it.pictures?.size != 0) {
                // 优先取最后一张 status 为 3 的图片，否则取第一张
                var firstPhoto = it.pictures?.lastOrNull { bean -> bean.status == 3 }?.picUrl
                // Falls back to the first entry when no picture has status 3; for example,
                // statuses [1,3,2,3] pick the fourth picture and [1,2] pick the first.
                if (firstPhoto == null) {
                    firstPhoto = it.pictures?.get(0)?.picUrl
                }
                photo.postValue(firstPhoto)
            }
        }, object : OnErrorCheckLogin(this) {
            override fun onError(errorInfo: ErrorInfo) {
                // Posting null on error lets observers clear the shown picture.
                photo.postValue(null)
                MyToastUtils.showErr(errorInfo.errorMsg)
            }
        })
    }

    fun addPictures(activity: Activity) {
        // Neither the path nor photoChanged is reset after a successful upload, so calling this
        // again uploads the same file again.
        if (cameraScalePath == null || !photoChanged) {
            MyToastUtils.showErr("请先选择封面")
            return
        }
        showDialogLoading("正在上传")
        OSSManager.getInstance()
            .uploadImage(activity, cameraScalePath, object : OSSManager.UploadLishener {
                override fun onSuccess(result: String) {
                    var param = postJson("/userext/addPictures").add("pictures", result)
                        .add("status", 4)
                    post(param, String::class.java).subscribe({
                        closeDialogLoading()
                        showTipSuc("上传成功", true)
                    }, object : OnErrorCheckLogin(this@SetHomeVm) {
                        override fun onError(errorInfo: ErrorInfo) {
                            closeDialogLoading()
                            showTipErr(errorInfo.errorMsg)
                        }
                    })
                }

                override fun onFailure() {
                    MyToastUtils.showErr("上传图片失败")
                    closeDialogLoading()
                }
            })
    }
}

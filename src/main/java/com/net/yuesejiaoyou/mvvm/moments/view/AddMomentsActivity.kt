/*
 * Screen for composing a text post with optional photos and publishing it through MomentsVm.
 * Photos live in the sortable nine-photo grid, which calls back into this activity. The add cell
 * asks for camera and storage permission, then opens a gallery picker. Tapping a photo opens a
 * preview whose result replaces the grid's contents. Publishing checks the text, uploads each
 * photo in turn through OSSManager while gathering the returned URLs, and only after the last
 * upload calls addMoments.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.net.yuesejiaoyou.base.OSSManager
import com.net.yuesejiaoyou.databinding.ActivityAddMomentsBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.MomentsVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog
import com.net.yuesejiaoyou.utils.GlideEngine
import com.permissionx.guolindev.PermissionX

class AddMomentsActivity :
    BaseKtActivity<ActivityAddMomentsBinding, MomentsVm>(),
    BGASortableNinePhotoLayout.Delegate {

    companion object {

        private const val PRC_PHOTO_PICKER = 4
        /**
         * A null context does nothing, because of the safe call.
         */
        fun startAction(context: Context?) {
            context?.startActivity(Intent(context, AddMomentsActivity::class.java))
        }

    }

    /**
     * Request code for the photo preview; onActivityResult acts only on results carrying this
     * code.
     */
    private val RC_PHOTO_PREVIEW = 2
    private val RC_CHOOSE_PHOTO = 1

    override fun getViewBinding(): ActivityAddMomentsBinding {
        return ActivityAddMomentsBinding.inflate(layoutInflater)
    }


    override fun initObserver() {
        super.initObserver()
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        // Routes the grid's add, delete, click and reorder callbacks to the overrides below.
        binding.choosePhoto.setDelegate(this)
        binding.top.rightTopText.text = "发布"
        binding.top.rightTopText.setTextColor(Color.parseColor("#CE85FF"))
    }

    override fun initEvent() {
        super.initEvent()
        // The right toolbar text is the publish action; each accepted tap runs commit.
        binding.top.rightTopText.noDoubleClicks {
            commit()
        }
        // Only shows the count against 120 and does not limit input; typing "hello" shows 5/120.
        binding.content.textChanges().subscribe {
            binding.textNum.text = "${it.length}/120"
        }

    }

    /**
     * Empty text only shows an error toast. With no photos the post is sent with an empty URL
     * array. Otherwise the upload chain starts at index 0 with an empty URL accumulator.
     */
    private fun commit() {
        val content = binding.content.text.toString()
        if (content.isNotEmpty()) {
            if (binding.choosePhoto.data == null || binding.choosePhoto.data.isNullOrEmpty())
                viewModel.addMoments(content, arrayOf())
            else uploadImg(content, "", 0)
        } else {
            MyToastUtils.showErr("请先输入内容")
        }
    }

    /**
     * Recursive upload: i is the next photo index and imageUrl is the comma-joined list of URLs so
     * far. Each success calls back with i + 1. Once i reaches the grid size, the list is split and
     * posted. With two photos the URLs go "" → "a" → "a,b" → ["a","b"]. A failure ends the chain,
     * so nothing is posted.
     */
    private fun uploadImg(content: String, imageUrl: String, i: Int) {
        val size = binding.choosePhoto.data.size
        if (i >= size) {
            val split = imageUrl.split(",".toRegex()).toTypedArray()
            viewModel.addMoments(content, split)
        } else {
            // Progress is 1-based, so the second of three photos shows 2/3.
            showDialogLoading("正在上传" + (i + 1) + "/" + size + " 张")
            OSSManager.getInstance().uploadImage(this, binding.choosePhoto.data[i], object: OSSManager.UploadLishener {
                override fun onSuccess(imgUrl: String) {
                    uploadImg(
                        content,
                        if (TextUtils.isEmpty(imageUrl)) imgUrl else "$imageUrl,$imgUrl",
                        i + 1
                    )
                }

                override fun onFailure() {
                    MyToastUtils.showErr("上传图片失败")
                    // Only the loading dialog is closed here; photos already uploaded are not sent
                    // in a post.
                    closeDialogLoading()
                }
            })
        }
    }

    /**
     * Gallery access first explains why the permissions are needed and offers a settings dialog
     * when they are refused. The picker opens only when every requested permission is granted.
     */
    private fun choicePhotoWrapper() {
        PermissionX.init(this)
            .permissions(WRITE_EXTERNAL_STORAGE, CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = "选择图片需要开启【相机】和【存储】权限"
                scope.showRequestReasonDialog(
                    PermissionDialog(
                        context,
                        message,
                        deniedList
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, "选择图片需要开启【相机】和【存储】权限,是否前往设置开启权限?",
                    "去设置", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(binding.choosePhoto.maxItemCount - binding.choosePhoto.itemCount)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object: OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                if (result.size > 0) {
                                    val list = ArrayList<String>()
                                    for (bean: LocalMedia in result) {
                                        // The real file paths become the grid data, and uploadImg
                                        // later passes them to uploadImage.
                                        list.add(bean.realPath)
                                    }
                                    binding.choosePhoto.addMoreData(list)
                                }
                            }

                            override fun onCancel() {

                            }

                        })


                }
            }
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: java.util.ArrayList<String>?
    ) {
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: java.util.ArrayList<String>?
    ) {
        // Removes the photo from the grid only; nothing has been uploaded at this point.
        binding.choosePhoto.removeItem(position)
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: java.util.ArrayList<String>?
    ) {
        // The same list is passed as both previewed and selected, so photos the user deselects in
        // the preview drop out of the returned selection.
        val photoPickerPreviewIntent = BGAPhotoPickerPreviewActivity.IntentBuilder(this)
            .previewPhotos(models) // 当前预览的图片路径集合
            .selectedPhotos(models) // 当前已选中的图片路径集合
            .maxChooseCount(binding.choosePhoto.maxItemCount) // 图片选择张数的最大值
            .currentPosition(position) // 当前预览图片的索引
            .isFromTakePhoto(false) // 是否是拍完照后跳转过来
            .build()

        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null && requestCode == RC_PHOTO_PREVIEW) {
            // The selection returned by the preview replaces the whole grid.
            binding.choosePhoto.data = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
        }
    }

    /**
     * No extra handling here; uploads follow the order of binding.choosePhoto.data at the moment
     * commit runs.
     */
    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: java.util.ArrayList<String>?
    ) {

    }
}

/*
 * Lets the user post a share (晒单) for a Lottery passed through startAction as the "data" extra;
 * without it the activity closes. The nine-photo grid delegates taps here: adding goes through a
 * permission check and the gallery picker, and tapping opens a preview whose result replaces the
 * grid data. On submit, text is required, photos are uploaded to OSS one at a time and their URLs
 * are joined by commas, and only then is viewModel.add called.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.net.yuesejiaoyou.base.OSSManager
import com.net.yuesejiaoyou.databinding.ActivityLotteryAddShareBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryAddShareVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog
import com.net.yuesejiaoyou.utils.GlideEngine
import com.net.yuesejiaoyou.utils.ImageUtils
import com.permissionx.guolindev.PermissionX

class LotteryAddShareActivity :
    BaseKtActivity<ActivityLotteryAddShareBinding, LotteryAddShareVm>(),
    BGASortableNinePhotoLayout.Delegate {

    /**
     * Request codes that onActivityResult matches to tell a photo-picker result from a preview
     * result.
     */
    private val RC_CHOOSE_PHOTO = 1
    private val RC_PHOTO_PREVIEW = 2
    override fun initView() {
        super.initView()
        defaultToolBar()
        setTitle("晒单")
        // getParcelableExtra gives null when the "data" extra is absent, and the check below then
        // finishes the activity instead of showing the form.
        viewModel.lottery = intent.getParcelableExtra("data")
        binding.choosePhoto.delegate = this
        if (viewModel.lottery != null) {
            setDetail(viewModel.lottery!!)
        } else {
            finish()
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.add.noDoubleClicks {
            add()
        }
    }

    /**
     * Checks the trimmed text. If the grid has no photos, it submits at once with an empty image
     * string; otherwise it starts the upload chain at index 0 with an empty accumulator.
     */
    private fun add() {
        var content = binding.content.text.toString().trim()

        if (content.isEmpty()) {
            MyToastUtils.showErr("请先输入内容")
            return
        }
        if (binding.choosePhoto.data == null || binding.choosePhoto.data.isEmpty()) {
            viewModel.add(content, "")
        } else {
            uploadImg(content, "", 0)
        }
    }

    /**
     * Recursive upload step. Each success callback calls this again with the next index and the
     * longer URL string, so uploads run one after another in grid order. When index reaches the
     * photo count, the joined string goes to viewModel.add; for three photos that is "u1,u2,u3".
     */
    private fun uploadImg(content: String, imageUrl: String, index: Int) {
        val total = binding.choosePhoto.data.size
        if (index >= total) {
            viewModel.add(content, imageUrl)
            return
        }
        showDialogLoading("正在上传${index + 1}/${total} 张")
        OSSManager.getInstance()
            .uploadImage(this,
                binding.choosePhoto.data[index],
                object : OSSManager.UploadLishener {
                    override fun onSuccess(result: String) {
                        closeDialogLoading()
                        // The first URL is taken alone and later ones are appended after a comma,
                        // so the string never starts with a separator.
                        uploadImg(content,
                            if (TextUtils.isEmpty(imageUrl)) result else "$imageUrl,$result",
                            index + 1)
                    }

                    // A failure ends the chain without submitting, and the URLs gathered so far
                    // are not kept, so pressing add again starts from the first photo.
                    override fun onFailure() {
                        MyToastUtils.showErr("上传图片失败")
                        closeDialogLoading()
                    }
                })
    }

    private fun setDetail(lottery: Lottery) {
        binding.run {
            goodsName.text = lottery.prizeTitle
            ImageUtils.loadImage(lottery.prizeCover, img)
            // Same rule as the list adapter: lotteryWay 1 means a draw by participant count, and
            // any other value means a draw by time.
            type.text = if (lottery.lotteryWay == 1) "人数开奖" else "时间开奖"
        }
    }

    /**
     * Requests storage and camera permissions. PermissionDialog explains the request, and a
     * settings prompt covers denials; the gallery opens only when every permission is granted.
     */
    private fun choicePhotoWrapper() {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = "选择图片需要开启【相机】和【存储】权限"
                scope.showRequestReasonDialog(PermissionDialog(context, message, deniedList))
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList, "选择图片需要开启【相机】和【存储】权限,是否前往设置开启权限?", "去设置", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(binding.choosePhoto.maxItemCount - binding.choosePhoto.itemCount)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                if (result.size > 0) {
                                    val list: ArrayList<String> = ArrayList()
                                    for (item in result) {
                                        list.add(item.realPath)
                                    }
                                    binding.choosePhoto.addMoreData(list);
                                }
                            }

                            override fun onCancel() {

                            }

                        })
                }
            }
    }

    companion object {
        /**
         * Does nothing when context is null. Otherwise it passes the Lottery as a Parcelable under
         * "data", the key that initView reads.
         */
        fun startAction(context: Context?, lottery: Lottery) {
            context?.run {
                val intent = Intent(this, LotteryAddShareActivity::class.java)
                intent.putExtra("data", lottery)
                startActivity(intent)
            }
        }
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?,
    ) {
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?,
    ) {
        binding.choosePhoto.removeItem(position)
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?,
    ) {
        // The preview opens at the tapped photo with every current photo marked as selected; the
        // selection it returns is handled in onActivityResult.
        val photoPickerPreviewIntent = BGAPhotoPickerPreviewActivity.IntentBuilder(this)
            .previewPhotos(models)
            .selectedPhotos(models)
            .maxChooseCount(binding.choosePhoto.maxItemCount)
            .currentPosition(position)
            .isFromTakePhoto(false)
            .build()
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?,
    ) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode == RC_CHOOSE_PHOTO) {
            binding.choosePhoto.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data))
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // A preview result replaces the whole grid list, while a picker result is appended to
            // it.
            binding.choosePhoto.data = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
        }
    }

    override fun getViewBinding(): ActivityLotteryAddShareBinding {
        return ActivityLotteryAddShareBinding.inflate(layoutInflater)
    }
}

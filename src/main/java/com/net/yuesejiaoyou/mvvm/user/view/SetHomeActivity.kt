/*
 * Lets the user replace a cover image: the current photo is loaded from the view model, and a
 * bottom sheet offers the gallery or the camera. Each source is gated by a runtime permission
 * check through EasyPermissions. The chosen image then goes through a square UCrop crop whose
 * output path is stored in viewModel.cameraScalePath; the crop result displays that file and sets
 * photoChanged, and the commit button hands off to viewModel.addPictures. Camera state (imageFile,
 * uriForFile) lives in fields between launching the capture and receiving its result, so the
 * activity must not lose them in between.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivitySetHomeBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.SetHomeVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.GlideEngine
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class SetHomeActivity: BaseKtActivity<ActivitySetHomeBinding, SetHomeVm>(),EasyPermissions.PermissionCallbacks  {
    override fun initObserver() {
        super.initObserver()
        // A null or empty avatar shows an error icon instead of attempting a load.
        viewModel.photo.observe(this) { avatar: String? ->
            if (TextUtils.isEmpty(avatar)) {
                showErrIcon("获取相册错误", true)
            } else {
                ImageUtils.loadImage(avatar, binding.ivHome)
            }
        }



    }

    override fun initData() {
        super.initData()
        // The result arrives asynchronously through the photo observer registered in initObserver.
        viewModel.getPhotos()
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        title = "修改封面"
    }

    override fun initEvent() {
        super.initEvent()
        // The button and the image itself open the same chooser; noDoubleClicks wraps each
        // handler.
        binding.change.noDoubleClicks {
            openChoose()
        }
        binding.ivHome.noDoubleClicks {
            openChoose()
        }

        binding.commit.noDoubleClicks {
            // The upload happens in the view model, which can read the cameraScalePath and
            // photoChanged values set after a successful crop.
            viewModel.addPictures(this)
        }
    }

    override fun getViewBinding(): ActivitySetHomeBinding {
      return ActivitySetHomeBinding.inflate(layoutInflater)
    }


    private fun openChoose() {
        QMUIBottomSheet.BottomListSheetBuilder(this)
            .setAddCancelBtn(true)
            .addItem("相册")
            .addItem("拍照")
            .setGravityCenter(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Position 0 is the first added item (gallery); any other position, which can only
                // be the camera item, opens the camera, while the cancel button is handled by the
                // sheet itself.
                if (position == 0) {
                    imageClick()
                } else {
                    caremaClick()
                }
            }
            .build()
            .show()
    }



    private fun imageClick() {
        // Without the permission, request code 102 is used, and onPermissionsGranted maps 102 back
        // to this method so the gallery opens once access is granted.
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {

            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Single selection mode means only the first entry matters; an empty
                        // result does nothing.
                        if (result.size > 0) {
                            startUCrop(Uri.fromFile(File(result[0].realPath)))
                        }
                    }

                    override fun onCancel() {}
                })
        } else EasyPermissions.requestPermissions(
            this, "请开启存储权限", 102, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun caremaClick() {
        // This code must match the 101 branch of onActivityResult, which starts the crop.
        var REQUEST_CODE = 101
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            val SDState = Environment.getExternalStorageState()
            // If external storage is not mounted, nothing happens and no message is shown.
            if (SDState == Environment.MEDIA_MOUNTED) {
                // A millisecond timestamp name gives each capture its own file, for example
                // 1234.jpg.
                imageFile = File(
                    Tools.getBaseFilePath(),
                    System.currentTimeMillis().toString() + ".jpg"
                )
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Stored in a field because a capture with EXTRA_OUTPUT writes to this URI, and
                // onActivityResult reads it back from here rather than from the returned intent.
                uriForFile = Tools.getUriForFile(this, imageFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
                // Lets the camera app write into the provided URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(intent, REQUEST_CODE)
            }
        } else EasyPermissions.requestPermissions(
            this, "请开启相机权限", RC_CAREMA, Manifest.permission.CAMERA
        )
    }

    private val RC_CHOOSE_PHOTO = 1
    private var imageFile: File? = null
    private var uriForFile: Uri? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Camera result: the photo already written at uriForFile is passed to the cropper; a
            // cancelled capture is ignored and any exception is swallowed.
            101 -> {
                if (resultCode == RESULT_OK) {
                    try {
                        uriForFile?.let { startUCrop(it) }
                    } catch (ignored: Exception) {
                    }
                }
            }
            // The cropped image is read from the path chosen in startUCrop, not from the returned
            // intent, so that path must be set before the crop starts.
            UCrop.REQUEST_CROP -> {
                try {
                    if (resultCode == RESULT_OK && data != null) {
                        if (!TextUtils.isEmpty(viewModel.cameraScalePath)) {
                            run {
                                viewModel.photoChanged = true
                                ImageUtils.loadImage(viewModel.cameraScalePath, binding.ivHome)
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            else -> {
            }
        }
    }

    private fun startUCrop(imageUri: Uri) {
        val dirs = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The public Pictures directory is created if missing, so the crop output has somewhere to
        // go.
        if (!dirs!!.exists()) {
            dirs.mkdirs()
        }
        val out = File(dirs, System.currentTimeMillis().toString() + ".jpg")
        // The path is recorded before launching the crop, since the crop result handler depends on
        // it.
        viewModel.cameraScalePath = out.absolutePath
        if (viewModel.cameraScalePath == null) {
            Toast.makeText(applicationContext, "保存失败", Toast.LENGTH_SHORT).show()
            return
        }
        val uCrop = UCrop.of(imageUri, Uri.fromFile(out))
        val options = UCrop.Options()
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL
        )
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorAccent))
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorAccent))
        // Free-style cropping is off, and with bottom controls hidden and a 1:1 ratio the output
        // is always square.
        options.setFreeStyleCropEnabled(false)

        options.setHideBottomControls(true);
        options.withAspectRatio(1f, 1f)
        uCrop.withOptions(options)
        // UCrop returns to onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this)
    }








    private val RC_CAREMA = 104
    /**
     * After a grant, the original action is rerun so the user doesn't need to tap again; unknown
     * codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            102 -> imageClick()
            RC_CAREMA -> caremaClick()
            else -> {}
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Permanently denied permissions lead to a dialog pointing to the app settings; otherwise
        // each known request code gets its own error toast, and other codes show nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("授权失败")
                .setRationale("是否前往设置开启权限？")
                .setRequestCode(101)
                .build().show()
        } else {
            when (requestCode) {
                101 -> MyToastUtils.showErr("没有权限，无法获取位置信息")
                102 -> MyToastUtils.showErr("没有权限，无法获取图片")
                RC_CHOOSE_VOICE -> MyToastUtils.showErr("没有权限，无法录音")
                RC_CAREMA -> MyToastUtils.showErr("没有权限，无法拍照")
            }
        }
    }

    private val RC_CHOOSE_VOICE = 103

}

/*
 * Lets a newly signed-up user fill in nickname, gender and avatar and submit them through
 * RegisterVm to finish registration. If third-party login data arrives under the "three" extra,
 * the form is prefilled from it and install-link parameters are read to pick the channel and share
 * code. checkCommit validates the fields and hands off to the view model. initObserver reacts to
 * the loginSuc outcome by opening the main screen, opening phone binding, or showing an error. The
 * avatar comes either from the gallery picker callback or from a camera capture whose file and URI
 * are kept in fields between launch and onActivityResult.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.databinding.ActivityRegisterBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.bean.ThreeLoginMsg
import com.net.yuesejiaoyou.mvvm.user.view.u.ChooseGenderActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.user.viewmodel.RegisterVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog
import com.net.yuesejiaoyou.utils.ChannelUtil
import com.net.yuesejiaoyou.utils.GlideEngine
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.io.File
import java.util.HashMap
import pub.devrel.easypermissions.EasyPermissions

class RegisterActivity : BaseKtActivity<ActivityRegisterBinding, RegisterVm>() {
    /**
     * Target file for a camera capture, created just before the camera is launched;
     * onActivityResult falls back to its absolute path when the URI lookup gives an empty path.
     */
    private var imageFile: File? = null
    /**
     * URI for imageFile passed as the camera output; it stays null until a capture is launched, so
     * onActivityResult ignores a capture result when it is unset.
     */
    private var uriForFile: Uri? = null
    private val RC_CHOOSE_PHOTO = 1

    companion object {
        /**
         * Because the two literals are equal, the intent always targets ChooseGenderActivity; the
         * optional login data is attached under "three", the key initView reads back.
         */
        @JvmStatic
        @JvmOverloads
        fun startAction(content: Context,threeLoginMsg: ThreeLoginMsg? = null) {
            // build variant suffix check
            val intent = Intent(content, if("-u"=="-u")ChooseGenderActivity::class.java else RegisterActivity::class.java)
            intent.putExtra("three", threeLoginMsg)
            content.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        super.initObserver()
        // loginSuc has three outcomes here: SUC goes to the main screen, NO_PHONE goes to phone
        // binding, and any other value shows a registration-failed toast while keeping the form
        // open.
        viewModel.loginSuc.observe(this) {
            if (it == LoginVm.LoginStatus.SUC) {
                //更新成功，，跳转主界面
                gotoMain()
            } else if (it == LoginVm.LoginStatus.NO_PHONE) {
                //未绑定手机号，跳转绑定手机号界面
                BindPhoneActivity.startAction(this)
                // Finishing stops Back from returning to the profile form after phone binding
                // opens.
                finish()
            } else {
                MyToastUtils.showErr("注册失败")
            }

        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The left action-bar image logs out instead of simply going back.
        binding.top.actionbarLeftImage.setOnClickListener {
//退到第一界面
            YhApplication.logout()
        }
        setTitle("完善资料")
        binding.top.tvBack.setText("重新登录")
        // Null when startAction was called without login data; the fields then stay empty and the
        // install-parameter query below is skipped.
        viewModel.threeLoginMsg = intent.getParcelableExtra("three")
        viewModel.threeLoginMsg?.let {
            binding.tvNick.setText(it.name)
            // Gender "2" maps to female; any other value, null included, shows male.
            binding.tvGender.setText(if ("2" == it.gender) "女" else "男")
            ImageUtils.loadHead(it.iconurl, binding.ivAvater)

            // Sets a default channel first, because the install callback below may never fire or
            // may fire later and overwrite it.
            viewModel.channelCode = ChannelUtil.getChannel(application)
            //指定回调到对象
            MobclickLink.getInstallParams(this, true, object : UMLinkListener {
                override fun onLink(s: String?, map: HashMap<String, String>?) {

                }

                override fun onInstall(map: HashMap<String, String>?, uri: Uri?) {
                    MobclickLink.handleUMLinkURI(context, uri, object : UMLinkListener {
                        override fun onLink(path: String?, getParams: HashMap<String, String>?) {
                            // A missing or empty "code" keeps the plain channel from ChannelUtil;
                            // any non-empty code marks the registration as "official_share".
                            viewModel.shareCode = getParams?.get("code")
                            if(TextUtils.isEmpty(viewModel.shareCode)){
                                viewModel.channelCode=ChannelUtil.getChannel(application)
                            }else{
                                viewModel.channelCode="official_share"
                            }
                        }

                        override fun onInstall(map: HashMap<String, String>?, uri: Uri?) {

                        }

                        override fun onError(s: String?) {

                        }
                    })
                }

                override fun onError(s: String?) {

                }
            })
        }

        // build variant suffix check
        if("-u"=="-m"){
            binding.tvCommit.setBackgroundResource(R.drawable.normal_bg_bule50)
        }

    }

    override fun initData() {
    }

    override fun initEvent() {
        // noDoubleClicks guards submit so a quick second tap cannot start a second upload.
        noDoubleClicks(binding.tvCommit){checkCommit()}
        binding.tvGender.setOnClickListener {
            genderClick()
        }

        noDoubleClicks(binding.ivAvater){showPicChoose()}
    }

    private fun showPicChoose() {
        // Sheet position 0 opens the gallery and any other position opens the camera.
        QMUIBottomSheet.BottomListSheetBuilder(this)
            .addItem("相册")
            .addItem("拍照")
            .setGravityCenter(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                if (position == 0) {
                    fileChoose()
                } else {
                    // The camera path asks for both camera and storage permission, since the photo
                    // is written to a file.
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList ->
                            val message = "选择图片需要开启【相机】和【存储】权限"
                            //这里展示申请权限解释的对话框
                            scope.showRequestReasonDialog(
                                PermissionDialog(
                                    context!!,
                                    message, deniedList
                                )
                            )
                        }.onForwardToSettings { scope, deniedList ->
                            //这里展示去应用设置页开启权限的对话框
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "选择图片需要开启【相机】和【存储】权限,是否前往设置开启权限?",
                                "去设置",
                                "取消"
                            )
                        }.request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                // When storage is not mounted, the permission grant leads nowhere
                                // and nothing is shown.
                                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                    // A millisecond timestamp makes the file name unique for each
                                    // capture.
                                    imageFile = File(Tools.getBaseFilePath(),  System.currentTimeMillis().toString() + ".jpg")
                                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    // Kept in a field because onActivityResult reads the photo
                                    // back through this URI, not from the returned intent.
                                    uriForFile = Tools.getUriForFile(this@RegisterActivity, imageFile)
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
                                    // Lets the camera app write into the URI this activity owns.
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                    // 0xCA is the request code that onActivityResult matches to
                                    // handle the capture.
                                    startActivityForResult(intent, 0xCA)
                                }
                            }
                        }
                }
                // Runs right after either flow starts, because the permission requests finish
                // later.
                dialog.dismiss()
            }
            .build()
            .show()

    }

    /**
     * 跳转相册
     */
    private fun fileChoose() {
        // The gallery path only needs storage permission.
        PermissionX.init(this)
            .permissions( Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = "选择图片需要开启【存储】权限"
                //这里展示申请权限解释的对话框
                scope.showRequestReasonDialog(
                    PermissionDialog(
                        context!!,
                        message, deniedList
                    )
                )
            }.onForwardToSettings { scope, deniedList ->
                //这里展示去应用设置页开启权限的对话框
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "选择图片需要开启【存储】权限,是否前往设置开启权限?",
                    "去设置",
                    "取消"
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // In single-selection mode only the first item is used, and an
                                // empty result leaves the avatar unchanged.
                                if (result.size > 0) {
                                    ImageUtils.loadImage(result[0].realPath, binding.ivAvater)
                                    // checkCommit later tests this path for emptiness to decide
                                    // whether to prompt for an avatar.
                                    viewModel.imagePath = result[0].realPath
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }
            }
    }

    private fun gotoMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task removes the registration and login screens, so Back cannot return to
        // them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * 提交信息
     */
    private fun checkCommit() {

        // The nickname is taken from the view text, so a prefilled third-party name is submitted
        // unless the user edits it.
        viewModel.nick = binding.tvNick.text.toString()
        if (TextUtils.isEmpty(viewModel.nick)) {
            MyToastUtils.showErr("请设置昵称")
            return
        }
        // Empty until a gender is picked, unless it was prefilled from login data.
        viewModel.genderStr = binding.tvGender.text.toString()
        if (TextUtils.isEmpty(viewModel.genderStr)) {
            MyToastUtils.showErr("请设置性别")
            return
        }
        // The avatar prompt only appears when no image was picked and no login data exists; users
        // who arrive with login data skip it.
        if (TextUtils.isEmpty(viewModel.imagePath) && viewModel.threeLoginMsg == null) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("你还没设置头像，是否去设置头像?")
                .addAction("使用随机头像") { dialog, index ->
                    dialog.dismiss()
                   // The random-avatar option goes through noHead instead of uploadImage.
                   viewModel.noHead()
                }
                .addAction("设置头像") { dialog, index ->
                    showPicChoose()
                    dialog.dismiss()
                }
                .show()
        } else {
            //调用注册
            viewModel.uploadImage(this)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results on to EasyPermissions as well as to the base handling.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 性别选择
     */
    private fun genderClick() {
        // Cancel is enabled, so the user can close the sheet without changing the gender.
        QMUIBottomSheet.BottomListSheetBuilder(this)
            .addItem("男")
            .addItem("女")
            .setGravityCenter(true)
            .setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Writes the chosen item's tag into tvGender; a null tag leaves the current text
                // alone.
                tag?.let { binding.tvGender.setText(it) }
            }
            .build()
            .show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped, so the previous avatar and imagePath stay as
        // they were.
        if (resultCode != RESULT_OK) {
            return
        }

        // Only camera captures arrive here, because gallery picks return through the
        // PictureSelector callback.
        if (requestCode == 0xCA) {
                uriForFile?.let {
                    // A null path skips the update; an empty path falls back to the file created
                    // before capture.
                    val filePath = Tools.getFilePath(this@RegisterActivity,  it)
                    filePath?.let {
                        viewModel.imagePath = it
                        if(TextUtils.isEmpty(viewModel.imagePath)){
                            viewModel.imagePath = imageFile!!.absolutePath
                        }
                        ImageUtils.loadImage(viewModel.imagePath, binding!!.ivAvater)
                    }
                }
        }
    }

    /**
     * Adds nothing to the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}

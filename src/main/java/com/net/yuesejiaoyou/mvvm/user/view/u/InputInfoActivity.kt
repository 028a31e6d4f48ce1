/*
 * Collects a nickname and avatar to finish registration, optionally prefilled from third-party
 * login data passed in the intent. The avatar comes either from a single-image gallery pick or
 * from a camera capture. The camera writes to a file whose File and URI are kept in fields until
 * the result returns. Both paths end by storing a path in the view model's imagePath. On submit,
 * the nickname and the gender extra go to the view model, which either uploads the image or falls
 * back to a random avatar. The loginSuc observer then routes to the main screen, to phone binding,
 * or to an error toast.
 */
package com.net.yuesejiaoyou.mvvm.user.view.u

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.databinding.ActivityInputInfoBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.bean.ThreeLoginMsg
import com.net.yuesejiaoyou.mvvm.user.view.BindPhoneActivity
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

class InputInfoActivity : BaseKtActivity<ActivityInputInfoBinding, RegisterVm>() {
    /**
     * imageFile and uriForFile are set just before the camera intent launches and read back in
     * onActivityResult for request 202; they exist only in memory.
     */
    private var imageFile: File? = null
    private var uriForFile: Uri? = null
    companion object{
        @JvmStatic
        fun  startAction(content:Context,gender:String,threeLoginMsg: ThreeLoginMsg? = null){
            val intent = Intent(content,InputInfoActivity::class.java)
                .putExtra("gender",gender)
                .putExtra("three",threeLoginMsg)
            content.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityInputInfoBinding {
        return ActivityInputInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        defaultToolBar()
        // When this extra is present, the nickname and avatar are prefilled, the install
        // attribution lookup below runs, and checkCommit skips the missing-avatar prompt.
        viewModel.threeLoginMsg = intent.getParcelableExtra("three") as ThreeLoginMsg?
        val msg = viewModel.threeLoginMsg
        msg?.let {
            binding.tvNick.setText(it.name)
            ImageUtils.loadHead(it.iconurl,binding.head)
            // Set first so a channel code exists even if the link callbacks never fire.
            viewModel.channelCode = ChannelUtil.getChannel(application)
            MobclickLink.getInstallParams(this, true, object : UMLinkListener {
                override fun onInstall(bundle: HashMap<String, String?>?, uri: Uri?) {
                    // The install callback passes its URI on to handleUMLinkURI; only the nested
                    // onLink below sets shareCode, and the other callbacks do nothing.
                    MobclickLink.handleUMLinkURI(this@InputInfoActivity.context, uri, object : UMLinkListener {
                        override fun onInstall(map: HashMap<String, String?>?, uri: Uri?) {

                        }

                        override fun onLink(path: String?, map: HashMap<String, String?>?) {
                            viewModel.shareCode = map?.get("code")
                            // A non-empty "code" parameter marks the install as coming from a
                            // share, so the channel becomes "official_share"; otherwise it stays
                            // the app channel.
                            if (TextUtils.isEmpty(viewModel.shareCode)){
                                viewModel.channelCode = ChannelUtil.getChannel(application)
                            }else{
                                viewModel.channelCode = "official_share"
                            }
                        }

                        override fun onError(s: String?) {}
                    })
                }

                override fun onLink(s: String?, map: HashMap<String, String?>?) {}
                override fun onError(s: String?) {}
            })
        }
    }

    override fun initEvent() {
        binding.next.noDoubleClicks{
            checkCommit()}
        binding.head.noDoubleClicks{showPicChoose()}
        // SUC clears the task and opens the main screen, and NO_PHONE moves to phone binding and
        // closes this screen. Any other status only shows a toast, leaving the user here to retry.
        viewModel.loginSuc.observe(this){
            when(it){
                LoginVm.LoginStatus.SUC-> gotoMain()
                LoginVm.LoginStatus.NO_PHONE->{
                    BindPhoneActivity.startAction(this)
                    finish()
                }
                else-> MyToastUtils.showErr("注册失败")
            }
        }
        // The back control logs the user out through the application instead of just finishing
        // this screen.
        binding.tvBack.noDoubleClicks{YhApplication.logout()}
    }
    private fun  showPicChoose(){
        QMUIBottomSheet.BottomListSheetBuilder(this)
            .addItem("相册")
            .addItem("拍照")
            .setGravityCenter(true)
            .setOnSheetItemClickListener { dialog, _, position, tag ->
                if (position == 0){
                    fileChoose()
                }else{
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
                            val message = "选择图片需要开启【相机】和【存储】权限,是否前往设置开启权限?"
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                message,
                                "去设置",
                                "取消"
                            )
                        }
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                // The capture target needs mounted external storage; if storage is
                                // not mounted, the tap silently does nothing.
                                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                    // A timestamp name gives each capture a fresh file, so earlier
                                    // shots are not overwritten.
                                    imageFile = File(Tools.getBaseFilePath(), "${System.currentTimeMillis()}.jpg")
                                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                                    uriForFile = Tools.getUriForFile(this@InputInfoActivity,imageFile)
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
                                    // The camera app writes through the content URI, so write
                                    // permission on it must be granted with the intent.
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                    // 202 is the request code matched in onActivityResult.
                                    startActivityForResult(intent, 202)
                                }
                            }
                        }
                }
                // The sheet closes at once, while the permission request and camera launch
                // continue asynchronously.
                dialog.dismiss()
            }
            .build()
            .show()
    }

    private fun fileChoose() {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = "选择图片需要开启【存储】权限"
                scope.showRequestReasonDialog(
                    PermissionDialog(
                        context,
                        message,
                        deniedList
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                val message = "选择图片需要开启【存储】权限,是否前往设置开启权限?"
                scope.showForwardToSettingsDialog(
                    deniedList,
                    message,
                    "去设置",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object :
                            OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // Selection mode is single, so only the first entry is used; an
                                // empty result leaves the current avatar and imagePath as they
                                // were.
                                if (result.size > 0) {
                                    ImageUtils.loadImage(result[0].realPath ,binding.head)
                                    viewModel.imagePath = result[0].realPath
                                }
                            }
                            override fun onCancel() {

                            }
                        })
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or pick leaves imagePath and the preview unchanged.
        if (resultCode != RESULT_OK)return

        if (requestCode == 202){
            uriForFile?.let {
                // If the URI cannot be resolved to a path, the method returns without touching
                // imagePath or the preview.
                val path = Tools.getFilePath(this, it)?:return
                viewModel.imagePath = path
                // A resolved but empty path falls back to the captured file's absolute path.
                if (TextUtils.isEmpty(viewModel.imagePath)){
                    viewModel.imagePath = imageFile!!.absolutePath
                }
                ImageUtils.loadImage(viewModel.imagePath,binding.head)
            }
        }
    }




    override fun initData() {

    }
    private fun gotoMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the registration screens from the back stack, so
        // pressing back from the main screen does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    private fun checkCommit() {
        // The nickname is read at submit time; an empty one aborts before gender or avatar are
        // touched.
        viewModel.nick = binding.tvNick.text.toString()
        if (TextUtils.isEmpty(viewModel.nick)){
            MyToastUtils.showErr("请设置昵称")
            return
        }
        // Falls back to "男" when no gender extra was passed.
        viewModel.genderStr = intent.getStringExtra("gender")?:"男"
        if (TextUtils.isEmpty(viewModel.imagePath) && viewModel.threeLoginMsg == null){
           QMUIDialog.MessageDialogBuilder(this)
            .setMessage("你还没设置头像，是否去设置头像?")
            .addAction("使用随机头像"){dialog,_ ->
                dialog.dismiss()
                // Chosen when the user accepts a random avatar, so imagePath stays empty. Choosing
                // "设置头像" reopens the picker instead, and the user must tap next again after
                // picking.
                viewModel.noHead()
            }
            .addAction("设置头像"){dialog,_ ->
                showPicChoose()
                dialog.dismiss()
            }
            .show()
        }else{
            // Reached with a picked image, or with third-party data even when nothing was picked
            // and imagePath is still empty.
            viewModel.uploadImage(this)
        }
    }
}

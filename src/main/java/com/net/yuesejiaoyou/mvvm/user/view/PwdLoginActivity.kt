/*
 * Password login screen: it validates the phone and password input, hands them to LoginVm, and
 * routes the user by the status LoginVm posts to loginSuc. The QQ and WeChat buttons start UMeng
 * platform authorization with the view model's authListener, and each value emitted on threeLogin
 * opens registration. Results from other activities come back through onActivityResult, which
 * either closes the screen after a password change or forwards them to the UMeng SDK. The
 * agreement checkbox must be ticked before password login or either third-party login can start.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.databinding.ActivityPwdLoginBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class PwdLoginActivity : BaseKtActivity<ActivityPwdLoginBinding, LoginVm>() {
    /**
     * Request code for ModifyPwdActivity, matched again in onActivityResult.
     */
    private val MODIFY_PWD = 101
    override fun getViewBinding(): ActivityPwdLoginBinding = ActivityPwdLoginBinding.inflate(layoutInflater)



    override fun initView() {
        fullToolBar()
        binding.top.rightTopText.visibility=View.VISIBLE
        // This label leads to code login, and its click handler below just finishes this screen,
        // returning to whichever screen started it.
        binding.top.rightTopText.text="验证码登录"

        // Build flavor checks; the flavor suffix is fixed at compile time
        if ("-u" == "-u") {
            // With the suffix as written, only this first comparison is true, so just the QQ
            // button is hidden.
            binding.qq.visibility = View.GONE
        }
        if ("-u" == "-a") {
            binding.qq.visibility = View.GONE
            binding.weixin.visibility = View.GONE
        }
        if ("-u" == "-m") {
            binding.login.setBackgroundResource(R.drawable.normal_bg_bule50)
            binding.bg.visibility = View.GONE
            binding.xieyi.setTextColor(Color.parseColor("#459BFF"))
            binding.tvXieyi2.setTextColor(Color.parseColor("#459BFF"))
        }

    }

    override fun initData() {
        // Both extras come from startAction and may be null, which is stored unchanged.
        viewModel.shareCode=intent.getStringExtra("shareCode")
        viewModel.channelCode=intent.getStringExtra("channelCode")
    }

    override fun initObserver() {
        viewModel.loginSuc.observe(this) {
            // Any status other than the three checked here does nothing, leaving the user on this
            // screen.
            if(it==LoginVm.LoginStatus.SUC){
                gotoMain()
            }else if(it == LoginVm.LoginStatus.NO_PHONE){
                // A missing phone or name sends the user to the matching step and closes this
                // screen, so pressing back does not return to it.
                BindPhoneActivity.startAction(this)
                finish()
            }else if(it == LoginVm.LoginStatus.NO_NAME){
                RegisterActivity.startAction(this)
                finish()
            }

        }

        viewModel.threeLogin.observe(this){
            // The emitted value is passed to registration as is.
            RegisterActivity.startAction(context, it)
            finish()
        }
    }

    override fun initEvent() {
        binding.top.rightTopText.noDoubleClicks {
            finish()
        }

        binding.login.noDoubleClicks {
            login()
        }

        binding.forgetPwd.setOnClickListener {
            // Started for a result so that a completed password change can close this screen too.
            ModifyPwdActivity.startAction(this,MODIFY_PWD)
        }

        binding.qq.noDoubleClicks {
            if (binding.checkbox.isChecked) {
                // The dialog goes up before the SDK call because authorization finishes
                // asynchronously through authListener.
                showDialogLoading()
                UMShareAPI.get(this)
                    .getPlatformInfo(this, SHARE_MEDIA.QQ, viewModel.authListener)
            } else {
                MyToastUtils.showErr("请先阅读并同意用户协议")
            }
        }

        binding.weixin.noDoubleClicks {
            if (binding.checkbox.isChecked) {
                showDialogLoading()
                UMShareAPI.get(this)
                    .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, viewModel.authListener)
            } else {
                MyToastUtils.showErr("请先阅读并同意用户协议")
            }
        }

        binding.xieyi.noDoubleClicks {
            xieyiClick(this)
        }
        binding.tvXieyi2.noDoubleClicks {
            xieyi2Click(this)
        }
    }
    /**
     * Opens the user agreement in WebActivity, using the given Activity as the launching context.
     */
    fun xieyiClick(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", "http://www.app.example/yhxy/index.html")
        mContent.startActivity(intent)
    }

    fun xieyi2Click(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", "http://www.app.example/yinsi/index.html")
        mContent.startActivity(intent)
    }

    private fun login() {
        if (!binding.checkbox.isChecked) {
            MyToastUtils.showErr("请先阅读并同意用户协议")
            return
        }
        viewModel.phone = binding.phone.text.toString()
        // Accepts exactly 11 characters, so a 10-digit entry is rejected. The !! runs only after
        // isEmpty has ruled out null.
        if (TextUtils.isEmpty(viewModel.phone) || viewModel.phone!!.length != 11) {
            MyToastUtils.showErr("请输入有效的手机号")
            return
        }
        val passwordStr: String =  binding.pwd.text.toString()
        if (TextUtils.isEmpty(passwordStr)){
            MyToastUtils.showErr("请输入密码")
            return
        }
        // The phone reaches the view model through the field set above and the password as an
        // argument. The outcome arrives later through loginSuc.
        viewModel.login(passwordStr)

    }

    companion object{
        @JvmStatic
        fun startAction(content: Context,shareCode:String?,channelCode:String?) {
            val intent1 = Intent(content, PwdLoginActivity::class.java)
            intent1.putExtra("shareCode",shareCode)
            intent1.putExtra("channelCode",channelCode)
            content.startActivity(intent1)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful password change closes this screen. Every other result, including a
        // cancelled change, goes to UMShareAPI, which needs it to finish QQ or WeChat
        // authorization.
        if (requestCode == MODIFY_PWD && resultCode==RESULT_OK){
            finish()
        }else{
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }

    }
    private fun gotoMain() {
        val intent = Intent(this@PwdLoginActivity, MainActivity::class.java)
        intent.putExtra("getusered", true)
        // CLEAR_TASK combined with NEW_TASK empties the back stack, so pressing back from the main
        // screen cannot reach the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

}

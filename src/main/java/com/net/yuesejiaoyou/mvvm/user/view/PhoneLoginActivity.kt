/*
 * Drives the phone-number login screen: the user asks for an SMS code, enters it and logs in
 * through LoginVm, or starts a QQ or WeChat sign-in. Button handlers check the agreement checkbox
 * and input, then call into the view model, and initObserver routes the view model's results to
 * the main, bind-phone or register screen. initData fills the view model's share and channel codes
 * from install-link parameters; these codes are passed on to the password-login screen. The
 * code-request countdown keeps its subscription in timerDisposable so onDestroy can end it.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.databinding.ActivityPhoneLoginBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.view.u.PhoneLoginUActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ChannelUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

class PhoneLoginActivity : BaseKtActivity<ActivityPhoneLoginBinding, LoginVm>() {
    companion object {
        @JvmStatic
        fun startAction(content: Context, isChecked: Boolean) {
            // Returns without opening anything once UserManager reports that login is finished.
            if (UserManager.isLoginFinish) return
            // flavor suffix comparison decides which login screen is used
            val intent = Intent(content,
                if ("-u" == "-u") PhoneLoginUActivity::class.java else PhoneLoginActivity::class.java)
            intent.putExtra("qq", false)
            intent.putExtra("check", isChecked)
            content.startActivity(intent)
        }

        @JvmStatic
        fun startActionQQ(content: Context) {
            // Unlike startAction, this always opens this class and sets "qq" to true, which makes
            // doBefore start QQ sign-in at once; "check" is true so the agreement is treated as
            // accepted.
            val intent = Intent(content, PhoneLoginActivity::class.java)
            intent.putExtra("qq", true)
            intent.putExtra("check", true)
            content.startActivity(intent)
        }
    }

    /**
     * Holds the running countdown subscription from getCode so that onDestroy can dispose it and
     * stop further button updates.
     */
    private var timerDisposable: Disposable? = null

    override fun getViewBinding(): ActivityPhoneLoginBinding =
        ActivityPhoneLoginBinding.inflate(layoutInflater)

    override fun doBefore() {
        super.doBefore()
        // Only when launched through startActionQQ. Social sign-in results reach
        // viewModel.authListener, and onActivityResult forwards activity results to UMShareAPI.
        if(intent.getBooleanExtra("qq",false)) {
            showDialogLoading()
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, viewModel.authListener)
        }
    }

    override fun initView() {
        fullToolBar()
        binding.top.rightTopText.visibility = View.VISIBLE
        binding.top.rightTopText.text = "密码登录"
        if ("-u" == "-a") {
            binding.qq.visibility = View.GONE
            binding.weixin.visibility = View.GONE
        }
        if("-u" == "-m"){
            binding.login.setBackgroundResource(R.drawable.normal_bg_bule50)
            binding.getCode.setBackgroundResource(R.drawable.normal_bg_bule)
            binding.bg.visibility=View.GONE
            binding.xieyi.setTextColor(Color.parseColor("#459BFF"))
            binding.tvXieyi2.setTextColor(Color.parseColor("#459BFF"))
        }
    }

    override fun initObserver() {
        // SUC clears the task and opens the main screen; NO_PHONE and NO_NAME open their follow-up
        // screen and close this one; other statuses are ignored.
        viewModel.loginSuc.observe(this) {
            when (it) {
                LoginVm.LoginStatus.SUC -> gotoMain()
                LoginVm.LoginStatus.NO_PHONE -> {
                    BindPhoneActivity.startAction(this)
                    finish()
                }
                LoginVm.LoginStatus.NO_NAME -> {
                    RegisterActivity.startAction(this)
                    finish()
                }
                else -> {
                }
            }
        }
        // A third-party login that needs registration passes its value straight to
        // RegisterActivity.
        viewModel.threeLogin.observe(this) {
            RegisterActivity.startAction(context, it)
            finish()
        }
    }

    override fun initData() {
        // Sets the default channel first, so a value is present even if the install callback never
        // fires.
        viewModel.channelCode = ChannelUtil.getChannel(application)
        MobclickLink.getInstallParams(this, true, object : UMLinkListener {
            override fun onLink(path: String?, params: HashMap<String, String>?) {
            }

            override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                MobclickLink.handleUMLinkURI(context, uri, object : UMLinkListener {
                    override fun onLink(path: String?, map: HashMap<String, String>?) {
                        // A non-empty "code" parameter marks the install as coming from a share
                        // link, and the channel becomes "official_share"; without it, the
                        // application channel is restored.
                        viewModel.shareCode = map?.get("code")
                        if (TextUtils.isEmpty(viewModel.shareCode)) {
                            viewModel.channelCode = ChannelUtil.getChannel(application)
                        } else {
                            viewModel.channelCode = "official_share"
                        }
                    }

                    override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {

                    }

                    override fun onError(p0: String?) {
                    }

                })

            }

            override fun onError(message: String?) {
            }

        })
    }

    override fun initEvent() {
        binding.getCode.noDoubleClicks {
            getCode()
        }
        binding.login.noDoubleClicks {
            // Checks run in this order: agreement accepted, a code requested in this view model,
            // code non-empty, phone exactly 11 characters. For example, a 10-digit number shows
            // the invalid-phone toast before any request is made.
            if (binding.checkbox.isChecked) {
                if(viewModel.isGetCoded) {
                    val code = binding.pwd.text.toString()
                    if (code.isEmpty()) {
                        MyToastUtils.showErr("请先输入验证码")
                        return@noDoubleClicks
                    }
                    viewModel.phone = binding.phone.text.toString()
                    if (TextUtils.isEmpty(viewModel.phone) || viewModel.phone?.length != 11) {
                        MyToastUtils.showErr("请输入有效的手机号")
                        return@noDoubleClicks
                    }
                    viewModel.codeLogin(code)
                }else{
                    MyToastUtils.showErr("请先获取验证码")
                }
            } else {
                MyToastUtils.showErr("请先阅读并同意用户协议")
            }

        }
        binding.top.rightTopText.noDoubleClicks {
            // Passes the share and channel codes so that the password login reports the same
            // origin.
            PwdLoginActivity.startAction(this, viewModel.shareCode, viewModel.channelCode)
        }
        binding.qq.noDoubleClicks {
            if (binding.checkbox.isChecked) {
                showDialogLoading()
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, viewModel.authListener)

            } else {
                MyToastUtils.showErr("请先阅读并同意用户协议")
            }

        }
        binding.weixin.noDoubleClicks {
            if (binding.checkbox.isChecked) {
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, viewModel.authListener)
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


    private fun gotoMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("getusered", true)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back from the main
        // screen cannot return to login.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    // 获取验证码
    private fun getCode() {
        // Applies the same agreement and 11-character phone checks as the login button before any
        // code is requested.
        if (!binding.checkbox.isChecked) {
            MyToastUtils.showErr("请先阅读并同意用户协议")
            return
        }
        viewModel.phone = binding.phone.text.toString()
        if (TextUtils.isEmpty(viewModel.phone) || viewModel.phone?.length != 11) {
            MyToastUtils.showErr("请输入有效的手机号")
            return
        }
        // interval(0, 1s).take(60) emits 0 through 59, one per second starting immediately. The
        // map turns these into 60 down to 1, so the button reads "60 S" to "1 S" and then resets
        // in onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(60).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.getCode.isEnabled = false
                viewModel.getCode()
            }
            .map { (60 - it).toString() }
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable = d
                }

                override fun onNext(t: String) {
                    binding.getCode.text = "$t S"
                }

                override fun onError(e: Throwable) {
                    MyToastUtils.showErr("获取失败")
                }

                override fun onComplete() {
                    binding.getCode.isEnabled = true
                    binding.getCode.text = "获取验证码"
                }
            })
    }

    /**
     * Opens the user agreement in WebActivity; the caller supplies the activity used to start it.
     */
    fun xieyiClick(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", "http://www.site.example/agreement/index.html")
        mContent.startActivity(intent)
    }
    /**
     * Same as xieyiClick, but opens the privacy policy page.
     */
    fun xieyi2Click(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", "http://www.site.example/privacy/index.html")
        mContent.startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 11 with RESULT_OK ticks the agreement checkbox. Every other result, including
        // request 11 without RESULT_OK, goes to UMShareAPI so that QQ and WeChat sign-in can
        // complete.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            binding.checkbox.isChecked = true
        } else
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Disposes before super.onDestroy so the countdown stops touching binding views after the
        // activity is gone.
        timerDisposable?.dispose()
        super.onDestroy()
    }



}

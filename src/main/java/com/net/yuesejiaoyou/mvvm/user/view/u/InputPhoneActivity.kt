/*
 * Runs the phone login screen, which logs in either by phone and password or by SMS code, plus
 * WeChat sign-in through UMShareAPI. Button handlers check the agreement checkbox and the phone
 * number, then call LoginVm. The LiveData observers set up in initObserver react to the results by
 * opening the code, bind-phone, register or main screen. initData picks the channel code, and
 * replaces it when the install link carries a share code. onActivityResult can start a seconds
 * countdown that keeps Next disabled; countDownDisposable holds it so the mode toggle and
 * onDestroy can see or cancel it.
 */
package com.net.yuesejiaoyou.mvvm.user.view.u

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.databinding.ActivityInputPhoneBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.view.BindPhoneActivity
import com.net.yuesejiaoyou.mvvm.user.view.RegisterActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.gone
import com.net.yuesejiaoyou.mvvm.util.invisible
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.util.visible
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

class InputPhoneActivity : BaseKtActivity<ActivityInputPhoneBinding, LoginVm>() {

    var type = false       // true密码登录  false验证码登录
    /**
     * Set to the seconds value each countdown tick shows, so it ends at 1 when the countdown
     * completes.
     */
    var  down:Int=0 // 倒计时秒数
    /**
     * Non-null only while a countdown is running. The mode toggle reads it to decide whether Next
     * may be enabled in code mode.
     */
    private var countDownDisposable: Disposable? = null
    override fun initObserver() {
        super.initObserver()
        // True means a code was sent, so the phone stored in the view model by getCode opens the
        // code entry screen. If that phone is null, nothing opens.
        viewModel.getCodedSuc.observe(this) {
            if (it) {
                viewModel.phone?.let { it1 -> InputCodeActivity.startAction(this, it1) }
            }
        }
        // Only SUC, NO_PHONE and NO_NAME are handled; any other status leaves the user on this
        // screen. The bind-phone and register branches finish this activity, while gotoMain clears
        // the whole task.
        viewModel.loginSuc.observe(this) {
            if (it == LoginVm.LoginStatus.SUC) {
                gotoMain()
            } else if (it == LoginVm.LoginStatus.NO_PHONE) {
                BindPhoneActivity.startAction(this)
                finish()
            } else if (it == LoginVm.LoginStatus.NO_NAME) {
                RegisterActivity.startAction(this)
                finish()
            }
        }
        // Each third-party login result goes to registration with the emitted value, and this
        // screen closes.
        viewModel.threeLogin.observe(this) {
            RegisterActivity.startAction(context, it)
            finish()
        }

    }


    override fun initView() {
        super.initView()

        defaultToolBar()
    }

    override fun initData() {
        // Sets a default before the async install-params callback, so a channel exists even if
        // that callback never fires or errors.
        viewModel.channelCode = ChannelUtil.getChannel(application)

        MobclickLink.getInstallParams(this, true, object : UMLinkListener {
            override fun onLink(s: String?, params: HashMap<String, String>?) {}
            override fun onInstall(params: HashMap<String, String>?, data: Uri?) {
                MobclickLink.handleUMLinkURI(context, data, object : UMLinkListener {
                    override fun onLink(s: String?, hashMap: HashMap<String, String>?) {
                        // A non-empty "code" parameter marks the install as coming from a share
                        // link, which switches the channel to "official_share". A missing or empty
                        // code restores the default channel.
                        viewModel.shareCode = hashMap?.get("code")
                        if (TextUtils.isEmpty(viewModel.shareCode)) {
                            viewModel.channelCode = ChannelUtil.getChannel(application)
                        } else {
                            viewModel.channelCode = "official_share"
                        }
                    }

                    override fun onInstall(hashMap: HashMap<String, String>?, uri: Uri?) {}
                    override fun onError(s: String?) {}
                })
            }

            override fun onError(errors: String?) {
            }
        })

    }

    override fun initEvent() {

        binding.next.noDoubleClicks {
            getCode()
        }
        // WeChat login needs the agreement checkbox. Success and failure arrive at
        // viewModel.authListener, which depends on onActivityResult forwarding results to
        // UMShareAPI.
        binding.weixin.noDoubleClicks {
            if (binding.checkbox.isChecked) {
                showDialogLoading()
                UMShareAPI.get(this).getPlatformInfo(
                    this, SHARE_MEDIA.WEIXIN, viewModel.authListener
                )
            } else {
                MyToastUtils.showErr("请先阅读并同意用户协议");
            }

        }
        binding.xieyi.noDoubleClicks {

            xieyiClick(this)
        }
        binding.tvXieyi2.noDoubleClicks {
            xieyi2Click(this)
        }
        // Switches between password and SMS-code mode; password mode re-enables Next and hides the
        // countdown label, while code mode does so only when no countdown is running.
        binding.type.noDoubleClicks {
            type = !type
            if (type) {
                binding.text1.invisible()
                binding.phone.hint = "请输入手机号"
                binding.pwdView.visible()
                binding.type.text = "验证码登陆"
                binding.next.isEnabled = true
                binding.msg.invisible()
            } else {
                binding.type.text = "密码登陆"
                binding.text1.visible()
                binding.phone.hint = ""
                binding.pwdView.gone()
                binding.next.isEnabled = countDownDisposable == null
                if (countDownDisposable == null) binding.msg.invisible() else binding.msg.visible()
            }

        }
    }

    /**
     * Validation stops at the first failure with a toast, in this order: agreement unchecked,
     * phone empty or not exactly 11 characters, then an empty password in password mode.
     */
    private fun getCode() {
        if (!binding.checkbox.isChecked) {
            MyToastUtils.showErr("请先阅读并同意用户协议");
            return
        }
        // The phone is stored on the view model before it is checked, so an invalid entry still
        // overwrites the previous value.
        viewModel.phone = binding.phone.text.toString()
        // Only the length is checked, not the characters. For example, a 10-digit entry is
        // rejected, while any 11 characters pass.
        if (TextUtils.isEmpty(viewModel.phone) || viewModel.phone!!.length != 11) {
            MyToastUtils.showErr("请输入有效的手机号");
            return
        }
        if (type) {
            val passwordStr: String = binding.pwd.text.toString()
            if (passwordStr.isNullOrEmpty()) {
                MyToastUtils.showErr("请输入密码");
            } else {
                viewModel.login(passwordStr)
            }
        } else {
            viewModel.getCode()
        }
    }

    private fun gotoMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("getusered", true)
        // CLEAR_TASK with NEW_TASK drops every earlier activity, so Back from the main screen
        // cannot return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }


    /**
     * Opens the user agreement in WebActivity, passing the title and url as extras.
     */
    fun xieyiClick(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", "http://www.site.example/terms/index.html")
        mContent.startActivity(intent)
    }

    /**
     * Same as xieyiClick, but for the privacy policy page.
     */
    fun xieyi2Click(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", "http://www.site.example/privacy/index.html")
        mContent.startActivity(intent)
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than the two handled request codes goes to UMShareAPI, which the WeChat
        // authorization flow needs.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            binding.checkbox.isChecked = true
        } else if (requestCode==6&& resultCode == RESULT_OK){
           // The "time" extra is a string of seconds. A missing, empty, zero or negative value
           // exits without starting a countdown, so the UI stays as it is.
           val  t=data?.getStringExtra("time")
            if(t.isNullOrEmpty()){
                return
            }
            val time=t.toLong()
            if(time<=0){
                return;
            }
            // Disabled before subscribing so Next cannot be pressed again while the countdown is
            // being set up.
            binding.next.isEnabled = false
            // The first tick fires immediately and take(time) stops after exactly time ticks. The
            // label counts down from time, so with time = 60 it shows 60 down to 1; with time = 30
            // it shows 30 down to 1.
            Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            )
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {disposable: Disposable ->
                    binding.next.isEnabled = false
                    binding.msg.setVisibility(View.VISIBLE)
                }
                .map { aLong: Long -> (time - aLong).toString() }
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {
                        // Disposes any earlier countdown before storing the new one, so two timers
                        // never write to the label at once.
                        countDownDisposable?.dispose()
                        countDownDisposable = d
                    }
                    override fun onNext(t: String) {
                        binding.msg.setText("重发验证码(" + t + " S) ")
                        down=t.toInt()
                    }

                    override fun onError(e: Throwable) {
                        countDownDisposable = null
                        MyToastUtils.showErr("获取失败")
                    }

                    override fun onComplete() {
                        // Clearing the handle first means a later toggle back to code mode treats
                        // the countdown as over and enables Next.
                        countDownDisposable = null
                        binding.next.isEnabled = true
                        binding.msg.setVisibility(View.GONE)
                    }
                })
        }else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the interval so no tick touches the binding after the activity is destroyed.
        countDownDisposable?.dispose()
        countDownDisposable = null
    }

    /**
     * BaseKtActivity uses this to inflate the layout that the binding property refers to
     * throughout this class.
     */
    override fun getViewBinding(): ActivityInputPhoneBinding =
        ActivityInputPhoneBinding.inflate(layoutInflater)
}

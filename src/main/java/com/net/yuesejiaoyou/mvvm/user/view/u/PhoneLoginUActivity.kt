/*
 * Login entry screen that offers WeChat authorization or phone-number login, then routes the user
 * according to results published by LoginVm. initObserver reacts to the view model's loginSuc and
 * threeLogin values by opening the next screen and closing this one. initData fills the view
 * model's channelCode and shareCode, using install-link parameters when available. initEvent wires
 * the clicks, and WeChat login only starts while the agreement checkbox is ticked.
 */
package com.net.yuesejiaoyou.mvvm.user.view.u

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.databinding.ActivityPhoneLogigUBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.view.BindPhoneActivity
import com.net.yuesejiaoyou.mvvm.user.view.RegisterActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ChannelUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import android.text.TextUtils

class PhoneLoginUActivity : BaseKtActivity<ActivityPhoneLogigUBinding, LoginVm>() {


    override fun initObserver() {
        viewModel.loginSuc.observe(this) {
            // Each status leads to a different screen. Statuses other than SUC, NO_PHONE and
            // NO_NAME are ignored, so the user stays on this screen.
            when (it) {
                LoginVm.LoginStatus.SUC -> {
                    //成功，做登陆操作，并关闭activity
                    gotoMain()
                }

                LoginVm.LoginStatus.NO_PHONE -> {
                    BindPhoneActivity.startAction(this)
                    finish()
                }

                LoginVm.LoginStatus.NO_NAME -> {
                    RegisterActivity.startAction(this)
                    finish()
                }
                else -> {}
            }
        }

        viewModel.threeLogin.observe(this) {
            // Each value emitted here is handed to RegisterActivity, and this screen then closes.
            RegisterActivity.startAction(context, it)
            finish()
        }
    }

    override fun initView() {
        super.initView()
        //全面屏适配
        fullToolBar()
    }

    override fun initData() {

        // The default channel is set first, so channelCode has a value even when the install
        // callback never fires.
        viewModel.channelCode = ChannelUtil.getChannel(application)

        MobclickLink.getInstallParams(this, true, object : UMLinkListener {
            override fun onError(message: String?) {
            }

            override fun onLink(path: String?, params: HashMap<String, String>?) {
            }

            // Only the install callback acts. Its uri is resolved again through handleUMLinkURI to
            // reach the link parameters.
            override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                MobclickLink.handleUMLinkURI(context, uri, object : UMLinkListener {
                    override fun onError(message: String?) {
                    }

                    override fun onLink(path: String?, params: HashMap<String, String>?) {
                        // Example: params {code=abc} sets shareCode to "abc" and channel to
                        // "official_share". A missing or empty code resets the channel to the
                        // ChannelUtil value.
                        viewModel.shareCode = params?.get("code")
                        if (TextUtils.isEmpty(viewModel.shareCode)) {
                            viewModel.channelCode = ChannelUtil.getChannel(application)
                        } else {
                            viewModel.channelCode = "official_share"
                        }
                    }

                    override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                    }
                })
            }
        })
    }

    override fun initEvent() {
        super.initEvent()

        binding.wechat.noDoubleClicks {
            // Unticked, only the error toast appears. Ticked, a loading dialog shows and the
            // authorization result is delivered to viewModel.authListener.
            if (binding.checkbox.isChecked) {
                showDialogLoading()
                UMShareAPI.get(this@PhoneLoginUActivity)
                    .getPlatformInfo(
                        this@PhoneLoginUActivity, SHARE_MEDIA.WEIXIN, viewModel.authListener
                    )
            } else {
                MyToastUtils.showErr("请先阅读并同意用户协议")
            }
        }

        binding.xieyi.noDoubleClicks {
            xieyiClick(this@PhoneLoginUActivity)
        }

        binding.tvXieyi2.noDoubleClicks {
            xieyi2Click(this@PhoneLoginUActivity)
        }

        binding.phone.noDoubleClicks {
            startActivity(InputPhoneActivity::class.java)
        }
    }

    private fun gotoMain() {
        val intent = Intent(this@PhoneLoginUActivity, MainActivity::class.java)
        intent.putExtra("getusered", true)
        // CLEAR_TASK combined with NEW_TASK empties the existing back stack, so pressing back from
        // the main screen cannot return to login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Opens WebActivity with the user-agreement title and url extras, started from the given
     * activity rather than this one.
     */
    fun xieyiClick(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "用户协议")
        intent.putExtra("url", "http://www.appsite.example/app/yhxy/index.html")
        mContent.startActivity(intent)
    }

    /**
     * Same as xieyiClick, but loads the privacy-policy page.
     */
    fun xieyi2Click(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title", "隐私政策")
        intent.putExtra("url", "http://www.appsite.example/app/yinsi/index.html")
        mContent.startActivity(intent)
    }

    /**
     * Inflates the layout binding used by the base class.
     */
    override fun getViewBinding() = ActivityPhoneLogigUBinding.inflate(
        layoutInflater
    )
}

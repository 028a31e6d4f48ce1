/*
 * Binds a phone number to a signed-in account. A code request first checks the number, then
 * LoginVm.getCode; a sent SMS starts a 60-second countdown on the button. Binding needs a
 * requested code, a valid number and a non-empty code before LoginVm.bindPhone runs. loginSuc then
 * leads either to MainActivity as a new task or, when the account still has no name, to
 * RegisterActivity.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.databinding.ActivityBindPhoneMmvmBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.widget.CountDownTimerUtils

/**
 * 绑定手机号: a signed-in account without a phone binds one with an SMS code
 * (LoginVm.getCode, LoginVm.bindPhone), then goes on to the main screen.
 */
class BindPhoneActivity : BaseKtActivity<ActivityBindPhoneMmvmBinding, LoginVm>() {
    companion object {
        @JvmStatic
        fun startAction(context: Context) {
            context.startActivity(Intent(context, BindPhoneActivity::class.java))
        }
    }

    /**
     * Held so that a resend and onDestroy can cancel the running countdown.
     */
    private var timer: CountDownTimerUtils? = null

    override fun getViewBinding(): ActivityBindPhoneMmvmBinding =
        ActivityBindPhoneMmvmBinding.inflate(layoutInflater)

    override fun initView() {
        fullToolBar()
        setTitle("绑定手机号")
        binding.phone.hint = "请输入手机号"
        binding.pwd.hint = "请输入验证码"
        binding.getCode.text = "获取验证码"
        binding.login.text = "确定"
    }

    override fun initObserver() {
        // The countdown runs only once the SMS has been sent.
        viewModel.getCodedSuc.observe(this) {
            if (it) {
                // Cancels any earlier countdown, so two timers never drive the same button after a
                // resend.
                timer?.cancel()
                // Runs 60000 ms in 1000 ms ticks, so the button counts down 60 steps.
                timer = CountDownTimerUtils(binding.getCode, 60000, 1000).also { t -> t.start() }
            }
        }
        viewModel.loginSuc.observe(this) {
            if (it == LoginVm.LoginStatus.SUC) {
                gotoMain()
            } else if (it == LoginVm.LoginStatus.NO_NAME) {
                RegisterActivity.startAction(this)
                finish()
            }
        }
    }

    override fun initEvent() {
        binding.getCode.noDoubleClicks {
            viewModel.phone = binding.phone.text.toString()
            // Only an entry of exactly 11 characters passes, so "1380000" (7 characters) gets the
            // toast and no code request.
            if (TextUtils.isEmpty(viewModel.phone) || viewModel.phone?.length != 11) {
                MyToastUtils.showErr("请输入有效的手机号")
                return@noDoubleClicks
            }
            viewModel.getCode()
        }
        binding.login.noDoubleClicks {
            // This is checked before the number so the user is told to request a code first.
            if (!viewModel.isGetCoded) {
                MyToastUtils.showErr("请先获取验证码")
                return@noDoubleClicks
            }
            // The number is read again because it may have been edited after the code was
            // requested.
            viewModel.phone = binding.phone.text.toString()
            if (TextUtils.isEmpty(viewModel.phone) || viewModel.phone?.length != 11) {
                MyToastUtils.showErr("请输入有效的手机号")
                return@noDoubleClicks
            }
            val code = binding.pwd.text.toString()
            if (code.isEmpty()) {
                MyToastUtils.showErr("请先输入验证码")
                return@noDoubleClicks
            }
            viewModel.bindPhone(code)
        }
    }

    private fun gotoMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("getusered", true)
        // CLEAR_TASK with NEW_TASK makes MainActivity the only activity in a fresh task, so Back
        // cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer updates the button of a destroyed screen.
        timer?.cancel()
        super.onDestroy()
    }
}

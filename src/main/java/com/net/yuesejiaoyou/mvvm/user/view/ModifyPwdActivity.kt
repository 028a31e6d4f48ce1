/*
 * Changes the password with phone, SMS code and the new password typed twice. The phone check is
 * shared by both buttons through checkPhone, which also stores the number in LoginVm. A sent code
 * starts a 60-second countdown. Only a SUC status from LoginVm.modifyPwd ends the screen with
 * RESULT_OK. Leaving any other way returns the default RESULT_CANCELED.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.net.yuesejiaoyou.databinding.ActivityModifyPwdBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.widget.CountDownTimerUtils

/**
 * 修改密码: phone, SMS code and the new password twice (LoginVm.getCode, LoginVm.modifyPwd).
 * A changed password ends with RESULT_OK for the caller's request code.
 */
class ModifyPwdActivity : BaseKtActivity<ActivityModifyPwdBinding, LoginVm>() {
    companion object {
        @JvmStatic
        fun startAction(activity: Activity, requestCode: Int) {
            // The result arrives in the caller's onActivityResult under requestCode.
            activity.startActivityForResult(Intent(activity, ModifyPwdActivity::class.java), requestCode)
        }
    }

    private var timer: CountDownTimerUtils? = null

    override fun getViewBinding(): ActivityModifyPwdBinding =
        ActivityModifyPwdBinding.inflate(layoutInflater)

    override fun initView() {
        fullToolBar()
        setTitle("修改密码")
        binding.phone.hint = "请输入手机号"
        binding.code.hint = "请输入验证码"
        binding.pwd.hint = "请输入新密码"
        binding.pwd2.hint = "请再次输入新密码"
        binding.getCode.text = "获取验证码"
        binding.login.text = "确定"
    }

    override fun initObserver() {
        viewModel.getCodedSuc.observe(this) {
            if (it) {
                timer?.cancel()
                // The old countdown is cancelled first so a resend restarts from 60 s instead of
                // running two timers.
                timer = CountDownTimerUtils(binding.getCode, 60000, 1000).also { t -> t.start() }
            }
        }
        viewModel.loginSuc.observe(this) {
            if (it == LoginVm.LoginStatus.SUC) {
                // Other statuses are ignored here, so the screen stays open for another try.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun initEvent() {
        binding.getCode.noDoubleClicks {
            // No code is requested unless the number is 11 characters long.
            if (checkPhone()) viewModel.getCode()
        }
        binding.login.noDoubleClicks {
            // The checks run in order and stop at the first failure with its own toast: code
            // requested, phone, code entered, both passwords filled, passwords equal.
            if (!viewModel.isGetCoded) {
                MyToastUtils.showErr("请先获取验证码")
                return@noDoubleClicks
            }
            // Re-reads the number, since it may have changed after the code was sent.
            if (!checkPhone()) return@noDoubleClicks
            val code = binding.code.text.toString()
            if (code.isEmpty()) {
                MyToastUtils.showErr("请先输入验证码")
                return@noDoubleClicks
            }
            val pwd1 = binding.pwd.text.toString()
            val pwd2 = binding.pwd2.text.toString()
            if (pwd1.isEmpty() || pwd2.isEmpty()) {
                MyToastUtils.showErr("请输入密码")
                return@noDoubleClicks
            }
            // The comparison is exact, so "abc" and "abc " count as different.
            if (pwd1 != pwd2) {
                MyToastUtils.showErr("两次输入的密码不一致")
                return@noDoubleClicks
            }
            viewModel.modifyPwd(code, pwd1)
        }
    }

    /**
     * Side effect: viewModel.phone takes the field's text even when the check fails. The check
     * returns false with a toast unless the text has exactly 11 characters.
     */
    private fun checkPhone(): Boolean {
        viewModel.phone = binding.phone.text.toString()
        if (TextUtils.isEmpty(viewModel.phone) || viewModel.phone?.length != 11) {
            MyToastUtils.showErr("请输入有效的手机号")
            return false
        }
        return true
    }

    override fun onDestroy() {
        // Cancels the countdown so it stops updating a destroyed screen's button.
        timer?.cancel()
        super.onDestroy()
    }
}

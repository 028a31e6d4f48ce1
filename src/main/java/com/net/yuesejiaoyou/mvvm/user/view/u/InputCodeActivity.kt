/*
 * Takes the SMS code for the phone number passed in the "phone" extra and logs in through LoginVm.
 * The screen is started for a result with request code 6. A 60-second resend countdown reports the
 * remaining seconds back through setResult under "time". The completed code is kept in result, and
 * the next button sends it to codeLogin. The loginSuc status then routes to the main screen, phone
 * binding or registration. Only one countdown subscription is kept at a time: it is replaced on
 * each restart and disposed in onDestroy.
 */
package com.net.yuesejiaoyou.mvvm.user.view.u

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jyn.vcview.VerificationCodeView
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.databinding.ActivityInputCodeBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.view.BindPhoneActivity
import com.net.yuesejiaoyou.mvvm.user.view.RegisterActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.LoginVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 输入验证码
 * **/
class InputCodeActivity : BaseKtActivity<ActivityInputCodeBinding,LoginVm>() {
    /**
     * Null until the code view reports a finished code. After that it keeps the last completed
     * value.
     */
    var result: String? = null

    private var countDownDisposable: Disposable? = null

    companion object {
        @JvmStatic
        fun startAction(activity: Activity,phone: String) {
            val intent = Intent(activity, InputCodeActivity::class.java)
            intent.putExtra("phone",phone)
            activity.startActivityForResult(intent,6)
        }
    }
    override fun initObserver() {
        // Statuses other than the three handled here leave the screen as it is.
        viewModel.loginSuc.observe(this,{ status->
            if (status == LoginVm.LoginStatus.SUC){
                gotoMain()
            }else if (status == LoginVm.LoginStatus.NO_PHONE){
                BindPhoneActivity.startAction(this)
                finish()
            }else if (status == LoginVm.LoginStatus.NO_NAME){
                RegisterActivity.startAction(this)
                finish()
            }
        })
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        intent.getStringExtra("phone")?.let {
            // Shows only the last four digits. For example, a number ending in 5678 displays
            // "已发送至尾号5678".
            binding.phone.text = "已发送至尾号" + it.substring(it.length - 4)
        }
        // The countdown starts as soon as the screen opens, so the resend button begins disabled.
        countDown()

    }

    override fun initData() {
        super.initData()
        viewModel.phone = intent.getStringExtra("phone")
    }

    override fun initEvent() {
        super.initEvent()
        binding.next.noDoubleClicks {
            // If no code has been completed, a toast asks for it instead of calling codeLogin.
            result?.let { viewModel.codeLogin(it) } ?: MyToastUtils.showErr("请先输入验证码")

        }
        binding.code.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener{
            override fun onTextChange(view: View?, content: String?) {

            }
            // onTextChange does nothing, so result keeps the last completed code even after the
            // text is edited.
            override fun onComplete(view: View?, content: String?) {
               result = content
            }
        })
        binding.msg.noDoubleClicks {
            // Requests a new code and restarts the countdown. onSubscribe disposes the previous
            // timer, so two countdowns never update the button at once.
            viewModel.getCode()
            countDown()
        }
    }

    private fun gotoMain(){
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("getusered",true)
        // CLEAR_TASK together with NEW_TASK removes every earlier activity, so Back cannot return
        // to the login screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
    private fun countDown() {
        // interval fires first at 0 and then every second, and take(60) stops it after ticks 0 to
        // 59. The map turns these into 60 down to 1 (tick 0 becomes "60", tick 59 becomes "1").
        // onComplete then re-enables the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.msg.isEnabled = false }
            .map { t -> (60 - t).toString() }
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    countDownDisposable?.dispose()
                    countDownDisposable = d
                }
                override fun onNext(t: String) {
                    binding.msg.text = "重发验证码($t S) "
                    // The result is refreshed on every tick, so the caller always gets the latest
                    // remaining time.
                    setResult(RESULT_OK, Intent().putExtra("time", t))
                }
                override fun onError(e: Throwable) {
                    MyToastUtils.showErr("获取失败")
                }
                override fun onComplete() {
                    binding.msg.isEnabled = true
                    binding.msg.text = "重发验证码"
                    setResult(RESULT_OK, Intent().putExtra("time", 0))
                }
            })
    }

    override fun onDestroy() {
        // Stops the timer so it does not keep touching the binding after the activity is gone.
        countDownDisposable?.dispose()
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityInputCodeBinding {
        return ActivityInputCodeBinding.inflate(layoutInflater)
    }


}

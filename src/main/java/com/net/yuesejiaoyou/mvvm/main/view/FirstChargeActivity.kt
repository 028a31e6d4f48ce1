/*
 * Runs a first-charge purchase screen. The radio group picks one of three packages, which fills
 * the reward texts and sets payValue and payPrice on the view model, while the two pay views
 * switch payType between WeChat and Alipay. The add button asks the view model to pay. When its
 * alipay LiveData emits an order string, a worker thread runs the Alipay SDK payment and hands the
 * result back through mHandler. On status 9000 a RECHARGE event is posted on EventBus and the
 * screen closes.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import com.alipay.sdk.app.PayTask
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.PayResult
import com.net.yuesejiaoyou.databinding.ActivityFirstChargeBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.main.viewmodel.FirstChargeVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import org.greenrobot.eventbus.EventBus

class FirstChargeActivity : com.net.yuesejiaoyou.mvvm.base.BaseKtActivity<ActivityFirstChargeBinding, FirstChargeVm>() {
    override fun getViewBinding(): ActivityFirstChargeBinding {
        return ActivityFirstChargeBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Each emitted value is passed to payV2 as the order string and starts its own payment
        // thread.
        viewModel.alipay.observe(this) {
            val runnable = Runnable {
                val alipay = PayTask(this@FirstChargeActivity)
                // payV2 blocks until the payment ends, so it runs here off the main thread; true
                // asks the SDK to show its loading UI.
                val result = alipay.payV2(it, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                // The result map goes to the main thread through mHandler because the UI cannot be
                // touched from this thread.
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(runnable)
            payThread.start()

        }
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        // WeChat is marked as chosen at start; the choose methods below keep both views' selection
        // in step with payType.
        binding.weichatPay.setSelected(true)
    }

    override fun getOrientation(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // Unchecking first makes the check a real change, so the listener runs settValueChoose for
        // the first package even when that button was already checked.
        val childAt1 = binding.radioGroup.getChildAt(0) as RadioButton
        if(childAt1.isChecked) {
            childAt1.setChecked(false);
        }
        childAt1.setChecked(true);
        viewModel.getPayWay()
    }


    override fun initEvent() {
        super.initEvent()

        binding.alipay.setOnClickListener({ chooseAlipay() })
        binding.weichatPay.setOnClickListener({ chooseWeichatPay() })

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val btn = group.findViewById<View>(checkedId) as RadioButton?
            val tag = btn?.tag.toString().toInt()
            settValueChoose(tag)
        }

        binding.add.noDoubleClicks {
            viewModel.pay()
        }

    }

    private fun chooseAlipay() {
        // Acts only when switching from WeChat, so a repeated tap on Alipay changes nothing; the
        // selection, the check icons and payType change together.
        if(viewModel.payType == FirstChargeVm.PayType.WEICHATPAY) {
            binding.alipay.setSelected(true)
            binding.weichatPay.setSelected(false)
            binding.weichatIcon.setVisibility(View.INVISIBLE)
            binding.alipayIcon.setVisibility(View.VISIBLE)
            viewModel.payType = FirstChargeVm.PayType.ALIYPAY
        }

    }

    private fun chooseWeichatPay() {
        // Mirror of chooseAlipay: acts only when Alipay is the current type.
        if(viewModel.payType == FirstChargeVm.PayType.ALIYPAY){
            binding.alipay.setSelected(false)
            binding.weichatPay.setSelected(true)
            binding.weichatIcon.setVisibility(View.VISIBLE)
            binding.alipayIcon.setVisibility(View.INVISIBLE)
            viewModel.payType = FirstChargeVm.PayType.WEICHATPAY
        }

    }


    private val SDK_PAY_FLAG = 1
    /**
     * Handler() binds to the looper of the thread that builds the activity, which is the main
     * thread, so handleMessage runs where UI updates and finish are allowed.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // The event is posted before finish, so it goes out while the activity
                        // still exists.
                        EventBus.getDefault().post(EventMessage(EventType.RECHARGE, null, true))
                        MyToastUtils.showErr("支付成功")
                        this@FirstChargeActivity.finish()

                    } else {
                        // Any status other than 9000, including a cancelled payment, shows the
                        // failure toast and keeps the screen open.
                        MyToastUtils.showErr("支付失败")
                    }


                }
            }
        }
    }



    /**
     * Maps a radio tag to a package. The tag is matched against each PayValue ordinal, the total
     * and the three reward lines are filled from string resources, and payValue is stored with a
     * payPrice of 28, 50 or 100. For example, a button tagged with ITEM2's ordinal shows the
     * 50-coin texts and sets payPrice to 50. A tag that matches no ordinal leaves the texts and
     * the view model unchanged.
     */
    private fun settValueChoose(tag: Int) {
        if (tag == FirstChargeVm.PayValue.ITEM1.ordinal) {
            binding.allValue.text = getString(R.string.activity_first_charge_1)
            binding.valTop1.text = getString(R.string.activity_first_charge_worth_28_yuan)
            binding.valTop2.text = getString(R.string.activity_first_charge_worth_10_yuan)
            binding.valTop3.text = getString(R.string.activity_first_charge_worth_15_yuan)
            binding.valBottom1.text = getString(R.string.activity_first_charge_28_yue_coins)
            binding.valBottom2.text = getString(R.string.activity_first_charge_2_free_calling_cards)
            binding.valBottom3.text = getString(R.string.activity_first_charge_7_days_noble_vip)
            viewModel.payValue = FirstChargeVm.PayValue.ITEM1
            viewModel.payPrice = 28
        } else if (tag == FirstChargeVm.PayValue.ITEM2.ordinal) {
            binding.allValue.text = getString(R.string.activity_first_charge_2)
            binding.valTop1.text = getString(R.string.activity_first_charge_worth_50_yuan)
            binding.valTop2.text = getString(R.string.activity_first_charge_worth_25_yuan)
            binding.valTop3.text = getString(R.string.activity_first_charge_worth_25_yuan)
            binding.valBottom1.text = getString(R.string.activity_first_charge_50_yue_coins)
            binding.valBottom2.text = getString(R.string.activity_first_charge_5_free_calling_cards)
            binding.valBottom3.text = getString(R.string.activity_first_charge_15_days_noble_vip)
            viewModel.payValue = FirstChargeVm.PayValue.ITEM2
            viewModel.payPrice = 50
        } else if (tag == FirstChargeVm.PayValue.ITEM3.ordinal) {
            binding.allValue.text = getString(R.string.activity_first_charge_3)
            binding.valTop1.text =
                getString(R.string.activity_first_charge_worth_100_yuan)
            binding.valTop2.text = getString(R.string.activity_first_charge_worth_50_yuan)
            binding.valTop3.text = getString(R.string.activity_first_charge_worth_45_yuan)
            binding.valBottom1.text = getString(R.string.activity_first_charge_100_yue_coins)
            binding.valBottom2.text =
                getString(R.string.activity_first_charge_10_free_calling_cards)
            binding.valBottom3.text =
                getString(R.string.activity_first_charge_30_days_noble_vip)
            viewModel.payValue = FirstChargeVm.PayValue.ITEM3
            viewModel.payPrice = 100
        }
    }
}

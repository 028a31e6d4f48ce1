/*
 * Shows the user's four privacy switches (read receipt, online, rank, location) and saves changes
 * through UserPrivacyVm. When userPrivacy delivers a value, the switch listeners are removed, each
 * switch is set to whether its flag equals 1, and the listeners are put back, so only user taps
 * send updates. A tap changes the current userPrivacy object in place and passes it to
 * updatePrivacy. A null from either LiveData opens a retry dialog that calls the matching load
 * method again.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.net.yuesejiaoyou.databinding.ActivityUserPrivacyBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.viewmodel.UserPrivacyVm
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks

class UserPrivacyActivity: BaseKtActivity<ActivityUserPrivacyBinding, UserPrivacyVm>() {
    companion object{
        @JvmStatic
        fun startAction(context: Context){
            context.startActivity(Intent(context,UserPrivacyActivity::class.java))
        }
    }
    override fun initObserver() {
        super.initObserver()
        // A null userExp means the level could not be loaded. A non-null value rewrites the hint
        // and the button text.
        viewModel.userExp.observe(this,{
            if (it == null){
                showDialogErrRetry(msg = "获取vip等级失败,是否重试?") { viewModel.getExp() }
            }else{
                binding.hint.text = "你的VIP等级不够"
                binding.add.text = "立即升级"
            }
        })
        viewModel.userPrivacy.observe(this,{
            if (it == null){
                showDialogErrRetry(msg = "获取隐私设置失败,是否重试?") { viewModel.getPrivacy() }
            }else{
                // Detach listeners so syncing the switches does not trigger updates
                removeSwitchListener()
                binding.vipHint.visibility = View.GONE
                // Each switch is written only when it differs from its flag. For example,
                // messageRead 1 with the switch off turns it on, and messageRead 0 leaves an off
                // switch alone.
                if (binding.readReceipt.switchIsChecked != (it.messageRead == 1)) {
                    binding.readReceipt.switchIsChecked = it.messageRead == 1
                }
                if (binding.online.switchIsChecked != (it.onlineHidden == 1)) {
                    binding.online.switchIsChecked = it.onlineHidden == 1
                }
                if (binding.rank.switchIsChecked != (it.focusHidden == 1)) {
                    binding.rank.switchIsChecked = it.focusHidden == 1
                }
                if (binding.location.switchIsChecked != (it.distanceHidden == 1)) {
                    binding.location.switchIsChecked = it.distanceHidden == 1
                }
                // The listeners go back on only after all four switches match the loaded values.
                setSwitchListener()
            }
        })
    }

    /**
     * Must run before the observer sets the switches. Otherwise each switchIsChecked change would
     * fire a listener and call updatePrivacy with data that has not changed.
     */
    private fun removeSwitchListener() {
        binding.readReceipt.switch.setOnCheckedChangeListener(null)
        binding.rank.switch.setOnCheckedChangeListener(null)
        binding.online.switch.setOnCheckedChangeListener(null)
        binding.location.switch.setOnCheckedChangeListener(null)
    }

    override fun initView() {
        super.initView()
        super.defaultToolBar()
        title = "隐私保护"

    }

    override fun initEvent() {
        super.initEvent()
        // The upgrade button opens the VIP screen. noDoubleClicks wraps the handler so rapid
        // repeat taps do not open it more than once.
        binding.add.noDoubleClicks { UserVipActivity.startAction(context) }
    }

    private fun setSwitchListener() {
        // Writes 1 when the switch is now on and 0 when it is off, then sends the whole object. If
        // userPrivacy has no value yet, the tap changes nothing.
        binding.readReceipt.switch.setOnCheckedChangeListener { btn, isCheck ->
            viewModel.userPrivacy.value?.apply {
                messageRead = if (btn.isChecked) 1 else 0
                viewModel.updatePrivacy(this)
            }
        }
        binding.online.switch.setOnCheckedChangeListener { btn, isCheck ->
            viewModel.userPrivacy.value?.apply {
                onlineHidden = if (btn.isChecked) 1 else 0
                viewModel.updatePrivacy(this)
            }
        }
        binding.rank.switch.setOnCheckedChangeListener { btn, isCheck ->
            viewModel.userPrivacy.value?.apply {
                focusHidden = if (btn.isChecked) 1 else 0
                viewModel.updatePrivacy(this)
            }
        }
        binding.location.switch.setOnCheckedChangeListener { btn, isCheck ->
            viewModel.userPrivacy.value?.apply {
                distanceHidden = if (btn.isChecked) 1 else 0
                viewModel.updatePrivacy(this)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The level is requested only for VIP users. Non-VIP users never trigger the userExp
        // observer.
        if (UserManager.isVip) viewModel.getExp()
    }

    override fun getViewBinding(): ActivityUserPrivacyBinding {
        return ActivityUserPrivacyBinding.inflate(layoutInflater)
    }
}

/*
 * Hosts a single LotteryFragment in R.id.container under a full toolbar, and sets the status bar
 * to c_FE823B with dark icons, fitted to system windows.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import com.gyf.immersionbar.ImmersionBar
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityLotteryBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity

class LotteryActivity : BaseActivity<ActivityLotteryBinding>() {
    override fun initView() {
        super.initView()
        fullToolBar()
        // When the activity is recreated, the fragment manager restores the old fragment; this
        // check keeps a second LotteryFragment from being stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, LotteryFragment())
                commit()
            }
        }

        ImmersionBar.with(this).statusBarColor(R.color.c_FE823B).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    override fun getViewBinding(): ActivityLotteryBinding {
        return ActivityLotteryBinding.inflate(layoutInflater)
    }
}

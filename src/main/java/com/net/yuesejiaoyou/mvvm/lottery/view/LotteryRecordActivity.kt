/*
 * Shows three lottery record lists as tabs: a pager adapter builds one LotteryRecordFragment per
 * tab with its own record type, and the tab layout takes its labels from the same titles array.
 * initView must fill titles before attaching the adapter, since the page count and tab labels are
 * both read from that array.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityLotteryRecordBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity

class LotteryRecordActivity : BaseActivity<ActivityLotteryRecordBinding>() {

    lateinit var titles: Array<String>

    var fragments = mutableMapOf<Int, Fragment>()

    companion object {
        @JvmStatic
        fun startAction(context: Context) {
            context.startActivity(Intent(context, LotteryRecordActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        titles = arrayOf(
            getString(R.string.lottery_record_item1),
            getString(R.string.lottery_record_item2),
            getString(R.string.lottery_record_item3)
        )
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With only three pages, a limit of 3 keeps every page alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
    }

    override fun getViewBinding() = ActivityLotteryRecordBinding.inflate(layoutInflater)

    inner class TabPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {

        override fun getCount() = titles.size

        override fun getItem(position: Int): Fragment {
            // Positions map to types out of numeric order: tab 0 gets type 1, tab 1 gets type 3,
            // and any later position gets type 2. A fragment already stored in the map for that
            // position is reused instead of built again.
            val fragment = fragments[position] ?: when (position) {
                0 -> LotteryRecordFragment.newInstance(1)
                1 -> LotteryRecordFragment.newInstance(3)
                else -> LotteryRecordFragment.newInstance(2)
            }
            fragments[position] = fragment
            return fragment
        }

        override fun getPageTitle(position: Int) = titles[position]

    }

}

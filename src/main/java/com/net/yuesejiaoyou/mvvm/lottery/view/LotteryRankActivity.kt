/*
 * Hosts two ranking tabs for one prize in a ViewPager linked to a TabLayout. The prize id arrives
 * as the Intent extra "id" from startAction. The pager adapter reads that extra from the
 * activity's intent and builds a LotteryRankProbabilityFragment at position 0 and a
 * LotteryRankPeopleFragment at position 1. The tab count and the tab labels both come from titles,
 * so titles must be filled before the adapter is attached.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityLotteryRankBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity

class LotteryRankActivity : BaseActivity<ActivityLotteryRankBinding>() {
    lateinit var titles: Array<String>
    /**
     * Caches fragments by position, so a later getItem call for the same page returns the instance
     * built first instead of creating a new one.
     */
    var fragments: MutableMap<Int, Fragment> = HashMap()
    override fun initView() {
        super.initView()
        fullToolBar()

        titles = arrayOf(
            getString(R.string.lottery_rank_item1),
            getString(R.string.lottery_rank_item2)
        )

         // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
         // state, and the other page stays only started.
         binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A limit of 3 is larger than the two pages, so both pages are kept while the user swipes
        // between them.
        binding.viewPager.offscreenPageLimit = 3
    }



    override fun getViewBinding(): ActivityLotteryRankBinding = ActivityLotteryRankBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun startAction(context: Context, prizeId: Long) {
            val intent = Intent(context, LotteryRankActivity::class.java).apply {
                putExtra("id",prizeId)
            }
            context.startActivity(intent)
        }
    }

    inner class TabPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {
        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment {
            var fragment = fragments[position]
            if(fragment == null){
                fragment = when(position){
                    // If the extra is missing, getLongExtra falls back to 0 as the prize id.
                    0 -> LotteryRankProbabilityFragment.newInstance(intent.getLongExtra("id",0))
                    1 -> LotteryRankPeopleFragment.newInstance(intent.getLongExtra("id",0))
                    else -> LotteryRankPeopleFragment.newInstance(intent.getLongExtra("id",0))
                }
            }
            fragments[position] = fragment
            return fragment
        }


        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}

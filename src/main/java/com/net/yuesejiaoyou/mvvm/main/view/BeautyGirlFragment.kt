/*
 * Shows four girl-list pages in a ViewPager whose page is picked by the radio group: each button's
 * tag is read as a page index and the pager jumps there without animation. The adapter builds each
 * page fragment on first request and keeps it in the fragments map, so later requests reuse that
 * instance. initData forces the first button to be checked, which moves the pager to page 0.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.net.yuesejiaoyou.databinding.FragmentBeautyGirlBinding
import com.net.yuesejiaoyou.mvvm.base.BaseFragment
import kotlin.jvm.JvmStatic

/**
 * 美女
 */
class BeautyGirlFragment : com.net.yuesejiaoyou.mvvm.base.BaseFragment<FragmentBeautyGirlBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentBeautyGirlBinding {
        return FragmentBeautyGirlBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        super.initView()
        // With this behavior only the visible page is resumed; the other pages stay started.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // A limit of 4 with a count of 4 keeps every page attached once it is built.
        binding.viewPager.offscreenPageLimit = 4
    }

    override fun initEvent() {
        super.initEvent()
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val btn = group.findViewById<View>(checkedId) as RadioButton?
            val tag = btn?.getTag().toString().toInt()
            binding.viewPager.setCurrentItem(tag, false)
        }
    }
    override fun initData() {
        super.initData()
        // Clearing the first button before checking it makes the check a real change, so the
        // listener runs even when that button was already checked.
        val childAt1 = binding.radioGroup.getChildAt(0) as RadioButton
        if(childAt1.isChecked) {
            childAt1.setChecked(false);
        }
        childAt1.setChecked(true);
    }


    companion object {

        @JvmStatic
        fun newInstance(): BeautyGirlFragment {
            return BeautyGirlFragment()
        }

    }

    /**
     * Cache of page fragments keyed by pager position, filled by getItem.
     */
    var fragments: MutableMap<Int, Fragment> = HashMap<Int, Fragment>()

    inner class TabPagerAdapter : FragmentStatePagerAdapter {

        constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior) {}

        override fun getCount(): Int {
            return 4
        }

        override fun getItem(position: Int): Fragment {
            // A cached fragment is returned as is. Positions 0 and 1 both use MoreGirlFragment,
            // with arguments 1 and 3.
            var fragment: Fragment? = fragments[position]
            if (fragment == null) {
                when (position) {
                    0 -> fragment = MoreGirlFragment.newInstance(1)
                    1 -> {
                        fragment = MoreGirlFragment.newInstance(3)
                    }
                    2 -> {
                        fragment = com.net.yuesejiaoyou.mvvm.main.view.HotGirlFragment()
                    }
                    3 -> fragment = RecommendGirlFragment()
                    else -> fragment = RecommendGirlFragment()
                }
            }
            fragments[position] = fragment
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {

            return ""
        }
    }


}

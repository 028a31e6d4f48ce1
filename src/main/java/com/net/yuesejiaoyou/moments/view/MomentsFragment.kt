/*
 * Hosts a two-tab moments screen: a TabLayout linked to a ViewPager whose
 * FragmentStatePagerAdapter serves a recommended feed and a latest list, plus a button that opens
 * AddMomentsActivity. Every tab gets a custom title view before the selection listener is added,
 * because the listener dereferences customView with !!. That listener restyles the selected title
 * to 24sp bold black and unselected titles to 18sp normal grey. Pages are cached by position in
 * fragmentList and reused, and activity results arriving here are forwarded to all child
 * fragments.
 */
package com.net.yuesejiaoyou.moments.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.FragmentMomentsUBinding
import com.net.yuesejiaoyou.mvvm.base.BaseFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.moments.view.AddMomentsActivity
import com.net.yuesejiaoyou.mvvm.moments.view.MomentsListFragment
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks

class MomentsFragment : BaseFragment<FragmentMomentsUBinding>() {
    /**
     * Keyed by pager position, it keeps the first Fragment built for each position so that later
     * getItem calls return the same instance.
     */
    private val fragmentList = HashMap<Int, Fragment>()
    /**
     * Tab titles indexed by position; outside test mode its size is also the page count.
     */
    private val strings = arrayOf("推荐", "最新")

    override fun initView() {
        initTabLayout()
        // There are at most two pages, so a limit of 3 keeps every page attached instead of
        // destroying it when it goes off screen.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun initTabLayout() {
        // With this behavior only the visible page is moved to RESUMED; the other page stays at
        // STARTED.
        val adapter = TabPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views
        // below have to be applied after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until adapter.count) {
            val tabAt = binding.tabLayout.getTabAt(i)
            tabAt?.let { tab ->
                tab.setCustomView(R.layout.m_tab_title)
                // Tab 0 starts selected, but the listener added below only reacts to later
                // changes, so the selected style is applied to it here by hand.
                if (i == 0) {
                    tab.customView!!.findViewById<TextView>(android.R.id.text1)?.apply {
                        setTextSize(COMPLEX_UNIT_SP, 24f)
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextColor(Color.BLACK)
                    }
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(android.R.id.text1)?.let {
                    it.setTextSize(COMPLEX_UNIT_SP, 24f)
                    it.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    // The color changes only while the fragment has a context; if context is null,
                    // the size and typeface still change but the color does not.
                    context?.let { content ->
                        ContextCompat.getColor(content, R.color.black)
                    }?.let { color ->
                        it.setTextColor(
                            color
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(android.R.id.text1)?.let {
                    it.setTextSize(COMPLEX_UNIT_SP, 18f)
                    it.typeface =
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    context?.let { content ->
                        ContextCompat.getColor(content, R.color.c_808080)
                    }?.let { color ->
                        it.setTextColor(
                            color
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to all child fragments whatever its requestCode, so each child also
        // receives results meant for its siblings.
        if (childFragmentManager.fragments.size > 0) {
            childFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun initEvent() {
        // Puts the indicator on tab 0 with no offset and also updates which tab text is styled as
        // selected.
        binding.tabLayout.setScrollPosition(0, 0f, true)
        binding.add.noDoubleClicks {
            AddMomentsActivity.startAction(context)
        }
    }

    private inner class TabPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {
            // The cache is checked first. On a miss, position 1 builds the latest list and every
            // other position builds a RecommendMomentsFragment.
            val fragment = fragmentList[position] ?: when (position) {
                0 -> RecommendMomentsFragment()
                1 -> MomentsListFragment.newInstance()
                else -> RecommendMomentsFragment()
            }
            fragmentList[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            // In test mode only position 0 is offered, so the tab bar shows just the first title.
            return if (UserManager.isTest()) 1 else strings.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return strings[position]
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentMomentsUBinding {
        // attachToParent is false, which leaves adding the root view to the fragment framework.
        return FragmentMomentsUBinding.inflate(inflater, viewGroup, false)
    }
}

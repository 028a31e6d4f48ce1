/*
 * Shows a tab strip over a view pager of child list fragments, plus a share button that opens a
 * screen for writing a new post. initView must fill strings before it calls initTabLayout, because
 * the adapter takes its page count and titles from that array. The adapter creates each child
 * fragment on demand by position and stores it in the fragments map. Activity results that arrive
 * here are passed to every child fragment, so a child that started a screen for a result still
 * receives it.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.net.yuesejiaoyou.activity.UpVideoActivity
import com.net.yuesejiaoyou.databinding.FragmentMomentsBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class MomentsFragment : BaseKtFragment<FragmentMomentsBinding, BaseViewModel>() {
    /**
     * Tab titles. This must be assigned before initTabLayout runs, because getCount and
     * getPageTitle read it.
     */
    lateinit var strings: Array<String>
    /**
     * Child fragments keyed by page position; getItem fills this map.
     */
    var fragments: MutableMap<Int, Fragment> = HashMap()
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMomentsBinding {
        return FragmentMomentsBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // When UserManager.isTest() is true only one title is kept, so the pager has just page 0
        // and VideoListFragment is never created.
        strings = if (UserManager.isTest()) {
            arrayOf("动态")
        } else arrayOf("动态", "小视频")
        initTabLayout()
        // The limit of 3 is larger than the page count, which is at most two, so each page stays
        // attached once it has been created.
        binding.viewPager.offscreenPageLimit = 3
        binding.share.noDoubleClicks  {
            // Only when isZhuBo() is true does the user pick from a bottom sheet; otherwise the
            // moments composer opens directly.
            if (UserManager.isZhuBo()) {
                QMUIBottomSheet.BottomListSheetBuilder(context)
                    .addItem("动态")
                    .addItem("小视频")
                    .setGravityCenter(true)
                    .setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                        override fun onClick(dialog: QMUIBottomSheet, itemView: View?, position: Int, tag: String?) {
                            // Position 0 is the first sheet item and opens the moments composer;
                            // any other position opens the video upload screen.
                            if (position == 0) {
                                AddMomentsActivity.startAction(context)
                            } else {
                                startActivity(UpVideoActivity::class.java)
                            }
                            dialog.dismiss()
                        }
                    }).build().show()
            } else {
                AddMomentsActivity.startAction(context)
            }
        }
    }

    private fun initTabLayout() {
        val adapter = TabPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.setAdapter(adapter)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    inner class TabPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {
            // A cached fragment is reused. Any position other than 0 or 1 falls back to a moments
            // list.
            var fragment = fragments[position]
            if (fragment == null) {
                fragment = when (position) {
                    0 -> MomentsListFragment.newInstance()
                    1 -> VideoListFragment.newInstance()
                    else -> MomentsListFragment.newInstance()
                }
            }
            fragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return strings.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return strings[position]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each child, such as MomentsListFragment, then gets the chance to handle a result that it
        // requested itself.
        if (childFragmentManager.fragments.size > 0) {
            val fragments = childFragmentManager.fragments
            fragments.forEach { mFragment ->
                mFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}

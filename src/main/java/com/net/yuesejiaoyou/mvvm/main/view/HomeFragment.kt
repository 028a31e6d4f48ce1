/*
 * Sets up two child pages in a ViewPager linked to the tab strip. initData asks HomeVm for the
 * first-charge state, and its observer shows either the large banner or nothing. Closing the large
 * banner swaps in the small one. The hello icon opens HelloActivity only for VIP users, and other
 * users get an upsell dialog. On each resume, female users are checked for the overlay permission,
 * and the float bar is shown while it is missing.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.linchaolong.android.floatingpermissioncompat.FloatingPermissionCompat
import com.net.yuesejiaoyou.activity.HelloActivity
import com.net.yuesejiaoyou.databinding.FragmentHomeBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.viewmodel.HomeVm
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.utils.YDDialog

/**
 * The default flavour's home tab: the beauties page (BeautyGirlFragment) and the nearby page
 * (NearFragment) under an XTabLayout, with the first-charge banner and the hello icon of the u home.
 */
class HomeFragment : BaseKtFragment<FragmentHomeBinding, HomeVm>() {

    private val titles = arrayOf("美女", "附近")
    /**
     * Caches the page by position, so getItem hands back the same instance when the adapter asks
     * for a position again.
     */
    private val fragments: MutableMap<Int, Fragment> = HashMap()

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, viewGroup, false)

    override fun initObserver() {
        super.initObserver()
        viewModel.showFirstCharge.observe(viewLifecycleOwner) {
            // Every emission resets the small banner to hidden, so a fresh state always starts
            // from the large banner or none.
            binding.firstCharge.visibility = if (it) View.VISIBLE else View.GONE
            binding.firstChargeSmall.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager)
        // With a limit equal to the page count (2), both pages stay created while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        super.initData()
        // The answer comes back through showFirstCharge, which is observed in initObserver.
        viewModel.getFistCharge()
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivHello.setOnClickListener {
            if (UserManager.isVip) {
                startActivity(HelloActivity::class.java)
            } else {
                YDDialog.Builder(activity)
                    .setMessage("贵族专属特权")
                    .setTitle("提示")
                    .setPositiveButton("领取贵族") { _, _ ->
                        startActivity(UserVipActivity::class.java)
                    }.setNegativeButton("我再想想", null)
                    .show()
            }
        }
        // This only hides the bar until the next onResume, which shows it again if the permission
        // is still missing.
        binding.tvDismiss.setOnClickListener { binding.llFloat.visibility = View.GONE }
        binding.tvOpen.setOnClickListener { FloatingPermissionCompat.get().apply(context) }
        binding.firstCharge.setOnClickListener { startActivity(FirstChargeActivity::class.java) }
        binding.firstChargeSmall.setOnClickListener { startActivity(FirstChargeActivity::class.java) }
        binding.firstChargeClose.setOnClickListener {
            binding.firstCharge.visibility = View.GONE
            binding.firstChargeSmall.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Women are asked for the overlay permission that incoming calls need.
        if (UserManager.getUser()?.gender == "女") {
            // The check runs on every resume, so the bar disappears once the user comes back from
            // granting the permission.
            val granted = FloatingPermissionCompat.get().check(context)
            binding.llFloat.visibility = if (granted) View.GONE else View.VISIBLE
        }
    }

    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = titles.size

        override fun getItem(position: Int): Fragment {
            val fragment = fragments[position]
                ?: if (position == 0) BeautyGirlFragment.newInstance() else NearFragment()
            fragments[position] = fragment
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}

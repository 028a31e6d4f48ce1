/*
 * Hosts a three-page tab pager and promotional overlays on a home screen, wiring visibility to a
 * view model, EventBus messages and user state. The pager is built by initTabLayout, whose adapter
 * creates page fragments lazily and keeps them in the fragments map. The view model's
 * showFirstCharge value decides the first-charge banner, while a RECHARGE event hides it and a
 * TEST event rebuilds the pager. On resume, users whose gender matches a fixed value get a
 * floating-permission prompt that stays visible until the permission check passes.
 */
package com.net.yuesejiaoyou.main.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.linchaolong.android.floatingpermissioncompat.FloatingPermissionCompat
import com.net.yuesejiaoyou.activity.HelloActivity
import com.net.yuesejiaoyou.databinding.FragmentHomeUBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.view.FirstChargeActivity
import com.net.yuesejiaoyou.mvvm.main.viewmodel.HomeVm
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.utils.YDDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseKtFragment<FragmentHomeUBinding, HomeVm>() {

    companion object{
        @JvmStatic
        fun newInstance(): com.net.yuesejiaoyou.mvvm.main.view.HomeFragment {
            return com.net.yuesejiaoyou.mvvm.main.view.HomeFragment()
        }
    }

    /**
     * Page titles; getCount uses this array's size, so there is exactly one tab per entry.
     */
    var titles = arrayOf("活跃","推荐","萌新")

    /**
     * Cache of page fragments keyed by position; it outlives adapter rebuilds, so a rebuilt pager
     * reuses the same fragment instances.
     */
    var fragments: MutableMap<Int, Fragment> = HashMap()

    private val OVERLAY_PERMISSION_REQ_CODE = 149 // 其值可以是任意的一个整型数

    override fun initObserver() {
        super.initObserver()
        // True shows the large banner; false hides both the large and the small banner.
        viewModel.showFirstCharge.observe(getViewLifecycleOwner(), Observer {
            if (it){
                binding.firstCharge.visibility = View.VISIBLE
                binding.firstChargeSmall.visibility = View.GONE;
            }else{
                binding.firstCharge.visibility = View.GONE
                binding.firstChargeSmall.visibility = View.GONE;
            }

        })
    }

    override fun initData() {
        super.initData()
        viewModel.getFistCharge()

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets onEvent receive messages on the main thread.
        EventBus.getDefault().register(this)

    }

    override fun initView() {
        super.initView()
        initTabLayout()

    }


    /**
     * RECHARGE hides both first-charge banners; TEST rebuilds the tab pager, which still draws
     * fragments from the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMessage) {
        if (msg.msgType == EventType.RECHARGE) {
            binding.firstCharge.visibility = View.GONE
            binding.firstChargeSmall.visibility = View.GONE;
        }else if (msg.msgType == EventType.TEST){
            initTabLayout();
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The hello button changes only when UserManager.isZhuBo() is true: it shows on page 0
            // and hides on every other page. Otherwise it keeps whatever visibility it had.
            override fun onPageSelected(position: Int) {

                if (UserManager.isZhuBo()){
                    if (position == 0){
                        binding.ivHello.visibility = View.VISIBLE;
                    }else{
                        binding.ivHello.visibility = View.GONE;
                    }
                }

            }

        })
        binding.ivHello.setOnClickListener {

            // VIP users open HelloActivity directly; others get a dialog whose positive button
            // opens UserVipActivity, while the negative button has no listener.
            if (UserManager.isVip) {
                startActivity(HelloActivity::class.java);
            } else {

                YDDialog.Builder(activity)
                    .setMessage("贵族专属特权")
                    .setTitle("提示")
                    .setPositiveButton("领取贵族", { di, i ->
                        startActivity(UserVipActivity::class.java);
                    }).setNegativeButton("我再想想", null)
                    .show();

            }

        }

        binding.tvDismiss.setOnClickListener {
            binding.llFloat.visibility = View.GONE;

        }

        binding.tvOpen.setOnClickListener {
            FloatingPermissionCompat.get()
                .apply(getContext());

        }
        binding.firstCharge.setOnClickListener {
            startActivity(FirstChargeActivity::class.java);
        }
        // Closing the large banner collapses it to the small one instead of hiding both.
        binding.firstChargeClose.setOnClickListener {

            binding.firstCharge.visibility = View.GONE
            binding.firstChargeSmall.visibility = View.VISIBLE;

        }
        binding.firstChargeSmall.setOnClickListener {
            startActivity(FirstChargeActivity::class.java);

        }


    }

    /**
     * Shows the llFloat prompt only while the floating-window permission check fails, so it
     * disappears once permission is granted.
     */
    private fun checkFloat(){
        var check = FloatingPermissionCompat.get()
            .check(getContext());
        if (check) {
            binding.llFloat.visibility = View.GONE;
        } else {
            binding.llFloat.visibility = View.VISIBLE;
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Requests with any other code are ignored.
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE){
            checkFloat();
        }
    }

    override fun onResume() {
        super.onResume()
        var user = UserManager.getUser()

        // The safe call yields null when there is no user, so the check is skipped.
        if (user?.gender == "女") {
            checkFloat();

        }

    }

    private fun initTabLayout() {

        // Behavior 1 resumes only the visible page. The new adapter replaces any earlier one, but
        // pages still come from the cache.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, 1)
        // With three pages, a limit of 3 keeps every page attached.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    // Page fragments are created on first request and cached per position
    inner class TabPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

        override fun getCount(): Int = titles.size

        /**
         * On a cache miss, positions 0, 1 and 2 create their own page types and any other position
         * falls back to RecommendGirlFragment. Since getCount is 3, the fallback is never reached.
         * The fragment is stored under its position, so repeated calls return the same instance.
         */
        override fun getItem(position: Int): Fragment {

            var fragment = fragments.get(position);
            if (null == fragment){
                fragment = when (position) {
                    0 -> {
                        GirlsFragment();
                    }
                    1 -> {
                        RecommendGirlFragment();
                    }
                    2 -> {
                        NewGirlFragment();
                    }
                    else -> {
                        RecommendGirlFragment();

                    }
                }
            }

            fragments.put(position,fragment);
            return fragment;
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentHomeUBinding.inflate(inflater, viewGroup, false)

}

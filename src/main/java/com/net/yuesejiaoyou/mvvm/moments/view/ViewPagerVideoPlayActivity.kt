/*
 * Swipes through the videos passed in the "list" extra, one VideoPlayFragment per page, starting
 * at the "pos" extra. The adapter builds pages on demand and records each in pages. Pages read
 * their video through getItem and write a resolved copy back through setItem. Every recorded page
 * gets aliOnDestroy when the activity is destroyed.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.databinding.ActivityViewPagerVideoPlayBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity

/**
 * Swipes through the videos of the "list" extra, one VideoPlayFragment a page, starting at "pos".
 * The pages read their video here (getItem) and hand back the play address they resolve (setItem).
 */
class ViewPagerVideoPlayActivity : BaseActivity<ActivityViewPagerVideoPlayBinding>() {

    /**
     * Replaced by the "list" extra when it holds one; it stays empty otherwise, so the pager shows
     * no pages.
     */
    private var list: ArrayList<Videoinfo> = ArrayList()
    /**
     * Filled by the adapter's getItem, keyed by position. A page rebuilt for the same position
     * replaces the earlier entry.
     */
    private val pages = HashMap<Int, VideoPlayFragment>()

    override fun getViewBinding() = ActivityViewPagerVideoPlayBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("list") as? ArrayList<Videoinfo>)?.let { list = it }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED;
        // neighbouring pages stop at STARTED.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = list.size

            override fun getItem(position: Int): Fragment =
                VideoPlayFragment.newInstance(position).also { pages[position] = it }
        }
        // This is set after the adapter so the jump has pages to land on. ViewPager clamps an
        // out-of-range pos into 0..count-1.
        binding.viewPager.currentItem = intent.getIntExtra("pos", 0)
    }

    fun getItem(pos: Int): Videoinfo? = list.getOrNull(pos)

    fun setItem(item: Videoinfo?, pos: Int) {
        // A null item or a position outside the list is ignored.
        if (item != null && pos in list.indices) list[pos] = item
    }

    override fun onDestroy() {
        pages.values.forEach { it.aliOnDestroy() }
        super.onDestroy()
    }
}

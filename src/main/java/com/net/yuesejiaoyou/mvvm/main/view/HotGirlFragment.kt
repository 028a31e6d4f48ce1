/*
 * Shows a two-column staggered grid of recommended users fed by RecommendGirlVm, with
 * pull-to-refresh and load-more on the surrounding refresh layout. Refresh resets the page to 1,
 * drops a cached banner entry and calls getTop, while load-more bumps the page and calls getData.
 * Each value emitted by viewModel.list goes to setList together with whatever page is current at
 * that moment. A custom item decoration spaces the cells, and taps are routed by item type to the
 * rank screen, a conversation or a user profile.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.databinding.ListviewRefreshlayoutBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.main.adapter.HotGirlAdapter
import com.net.yuesejiaoyou.mvvm.main.viewmodel.RecommendGirlVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV

class HotGirlFragment : BaseKtFragment<ListviewRefreshlayoutBinding, RecommendGirlVm>() {

    private val mAdapter by lazy {
        HotGirlAdapter()
    }
    /**
     * Assigned in initView; the scroll listener reads it through safe calls, so a scroll before
     * assignment does nothing.
     */
    private var gridManager: StaggeredGridLayoutManager? = null

    companion object {
        @JvmStatic
        fun newInstance(): HotGirlFragment {
            return HotGirlFragment()
        }
    }
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ListviewRefreshlayoutBinding {
        return ListviewRefreshlayoutBinding.inflate(inflater, viewGroup, false)
    }

    override fun initObserver() {
        super.initObserver()
        // The page is read when the value arrives, so refresh and load-more must change
        // viewModel.page before starting their request.
        viewModel.list.observe(viewLifecycleOwner){ result ->
            setList(viewModel.page,result)
        }
    }

    override fun initView() {
        super.initView()
        setListAdapter(binding.refreshLayout, mAdapter)
        gridManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        gridManager?.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        binding.recyclerView.layoutManager = gridManager
        val dp_5 = Tools.dip2px(5f)
        val dp_12 = Tools.dip2px(12f)
        // The check stops a second decoration from being stacked on a RecyclerView that already
        // has one, which would double every offset.
        if (binding.recyclerView.itemDecorationCount < 1) {
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val itemPosition = layoutParams.viewLayoutPosition
                    // Positions past the end of the adapter data, such as extra views the adapter
                    // appends, keep zero offsets.
                    if (mAdapter.data != null && !mAdapter.data.isEmpty() && mAdapter.data.size > itemPosition) {
                        val spanIndex = layoutParams.spanIndex
                        outRect.top = dp_5
                        val item = mAdapter.getItem(itemPosition)
                        // Banner and rank items get 12dp on both sides; ordinary cells get 12dp on
                        // the outer edge and dp_5 / 2 on the inner edge. At 15px for dp_5, integer
                        // division gives 7px per side, so two cells sit 14px apart.
                        if (spanIndex == 0) {
                            outRect.left = dp_12
                            if (item!!.itemType == HotGirlAdapter.banner || item.itemType == HotGirlAdapter.rank) {
                                outRect.right = dp_12
                            } else {
                                outRect.right = dp_5 / 2
                            }
                        } else {
                            outRect.right = dp_12
                            if (item!!.itemType == HotGirlAdapter.banner || item.itemType == HotGirlAdapter.rank) {
                                outRect.left = dp_12
                            } else {
                                outRect.left = dp_5 / 2
                            }
                        }
                    }
                }
            })
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The array size matches the span count of 2, one slot per column.
                val positions = IntArray(2)
                gridManager?.findFirstCompletelyVisibleItemPositions(positions)
                // 为了防止瀑布流上下滑动交替出现空白区域，在idle状态下重新布局
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Span assignments are recomputed only when scrolling stops with position 1
                    // fully visible at the top of either column.
                    if (positions[0] == 1 || positions[1] == 1) {
                        gridManager?.invalidateSpanAssignments()
                    }
                }
            }
        })
        mAdapter.animationEnable = true
        // With first-only turned off, items fade in each time they are bound, not just the first
        // time.
        mAdapter.isAnimationFirstOnly = false
        mAdapter.adapterAnimation = AlphaInAnimation()
        binding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page=1
                // The stored recommend_banner entry is removed before getTop runs.
                MMKV.defaultMMKV()?.remove("recommend_banner")
                viewModel.getTop()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before getData, so the request and the later setList
                // call both see the new page.
                viewModel.page++
                viewModel.getData()
            }
        })
        mAdapter.setOnItemClickListener { _, view, position ->
            val user = mAdapter.getItem(position)
            // Taps on banner items do nothing here.
            when(user.itemType){
                HotGirlAdapter.banner->{}
                HotGirlAdapter.rank->{
                    context?.let {
                        RankActivity.startAction(it)
                    }
                }
                else->{
                    // The isTest flag decides whether a tap opens a conversation with the user or
                    // their profile page.
                    if (UserManager.isTest()) {
                        context?.let {
                            ConversationActivity.startAction(
                                it,
                                user.nickname,
                                user.id.toString()
                            )
                        }
                    }else {
                        context?.let {
                            UserActivity.startAction(it, user.id.toString(),view)
                        }
                    }
                }

            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load calls getTop, as refresh does, but leaves the page at its current value.
        viewModel.getTop()
    }
}

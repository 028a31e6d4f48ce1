/*
 * Lists the probability ranking for one prize, loaded page by page through
 * LotteryRankVm.getRankProbability. The prize id travels from newInstance as the "param1" argument
 * into viewModel.prizeId in initView. initData then loads the first page, and refresh or load-more
 * reset or advance page before fetching again. Each list emission goes to setList with the view
 * model's current page, and tapping a row that has a user id opens that user's detail.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.databinding.FragmentLotteryRankProbabilityBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.lottery.adapter.LotteryRankProbabilityAdapter
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryRankVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LotteryRankProbabilityFragment : BaseKtFragment<FragmentLotteryRankProbabilityBinding, LotteryRankVm>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentLotteryRankProbabilityBinding {
        return FragmentLotteryRankProbabilityBinding.inflate(inflater, viewGroup, false)
    }

    private val mAdapter : LotteryRankProbabilityAdapter by lazy { LotteryRankProbabilityAdapter() }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so the observer ends with the fragment's view rather than
        // with the fragment itself.
        viewModel.list.observe(viewLifecycleOwner){
            setList(viewModel.page, it)
        }
    }

    /**
     * 页面的初始化操作对象 其他逻辑初始化
     */
    override fun initView() {
        super.initView()
        arguments?.let {
            // A missing "param1" yields 0, because Bundle.getLong defaults to 0.
            viewModel.prizeId = it.getLong("param1")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        setListAdapter(binding.refreshLayout, mAdapter)
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object :SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again from page 1, so the next list emission is paired with page
                // 1 in setList.
                viewModel.page = 1
                viewModel.getRankProbability()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raising page first means one load-more after a refresh requests page 2.
                viewModel.page++
                viewModel.getRankProbability()
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).userId?.let {
                activity?.let { it1 ->
                    UserManager.goDetail(it, it1)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getRankProbability()
    }

    companion object {
        @JvmStatic
        fun newInstance(prizeId: Long): LotteryRankProbabilityFragment {
            val fragment = LotteryRankProbabilityFragment()
            val args = Bundle().apply {
                putLong("param1", prizeId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Lists the users ranked for one prize, with paging and a total count. newInstance stores the
 * prize id under "param1", initView copies it into LotteryRankVm.prizeId, and initData starts the
 * first getRankPeople load. The refresh layout drives later pages by setting page before each
 * call. List batches go to setList with the current page, num fills the people-count label, and
 * tapping a row opens that user's detail screen.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.databinding.FragmentLotteryRankPeopleBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.lottery.adapter.LotteryRankPeopleAdapter
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryRankVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LotteryRankPeopleFragment : BaseKtFragment<FragmentLotteryRankPeopleBinding, LotteryRankVm>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentLotteryRankPeopleBinding {
        return FragmentLotteryRankPeopleBinding.inflate(inflater, viewGroup, false)
    }

    private val mAdapter: LotteryRankPeopleAdapter by lazy { LotteryRankPeopleAdapter() }

    override fun initObserver() {
        super.initObserver()
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not leave an old observer updating a stale binding.
        viewModel.list.observe(viewLifecycleOwner){
            setList(viewModel.page, it)
        }
        viewModel.num.observe(viewLifecycleOwner){
            // For a count of 12, the label shows 12 followed by the 人 character.
            binding.peoNum.text = "${it}人"
        }
    }

    /**
     * 页面的初始化操作对象 其他逻辑初始化
     */
    override fun initView() {
        super.initView()
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a fragment built without
            // newInstance gets prize id 0.
            viewModel.prizeId = it.getLong("param1")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        setListAdapter(binding.refreshLayout, mAdapter)
    }

    override fun initData() {
        super.initData()
        viewModel.getRankPeople()
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object :SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.getRankPeople()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page goes up before the request, so after a refresh at 1 the first load-more
                // asks for page 2.
                viewModel.page++
                viewModel.getRankPeople()
            }
        })

        // Rows with a null userId do nothing when tapped, and so does a tap after the fragment is
        // detached from its activity.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).userId?.let {
                activity?.let { it1 ->
                    UserManager.goDetail(it, it1)
                }
            }
        }
    }




    companion object {
        @JvmStatic
        fun newInstance(prizeId: Long): LotteryRankPeopleFragment {
            val fragment = LotteryRankPeopleFragment()
            val args = Bundle().apply {
                putLong("param1", prizeId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

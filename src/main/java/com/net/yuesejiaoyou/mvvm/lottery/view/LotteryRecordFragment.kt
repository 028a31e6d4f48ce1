/*
 * Shows one list of lottery records for a type passed in its arguments, loads pages of records
 * through the view model and opens a detail or result screen when a row is tapped. initData reads
 * the type before the first request. Refresh and load-more change the view model's page and
 * request again, and the observer hands each returned list, with that page number, to setList.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.databinding.FragmentLotteryRecordBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.lottery.adapter.LotteryRecordAdapter
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryRecordVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LotteryRecordFragment : BaseKtFragment<FragmentLotteryRecordBinding, LotteryRecordVm>() {

    private val mAdapter by lazy { LotteryRecordAdapter(viewModel.type) }

    companion object {

        @JvmStatic
        fun newInstance(type: Int) =
            LotteryRecordFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in initData.
                    putInt("param1", type)
                }
            }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.list.observe(viewLifecycleOwner) {
           setList(viewModel.page, it)
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        setListAdapter(binding.refreshLayout, mAdapter)
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging at 1 before requesting, while load-more below advances
                // the page by one.
                viewModel.page = 1
                viewModel.getRecord()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.getRecord()
            }

        })

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Records of type 1 open the detail screen and every other type opens the result
            // screen; either way nothing opens when prizeId is null or the fragment has no
            // context.
            if (viewModel.type == 1) {
                context?.let { ctx ->
                    item.prizeId?.let { id ->
                        LotteryDetailActivity.starAction(ctx, id)
                    }
                }
            } else {
                item.prizeId?.let { id ->
                    context?.let { ctx ->
                        LotteryResultActivity.starAction(ctx, id)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            viewModel.type = it.getInt("param1")
        }
        // Copy the type read from the arguments into the adapter as well, then request the first
        // page.
        mAdapter.type = viewModel.type
        viewModel.getRecord()
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentLotteryRecordBinding.inflate(inflater, viewGroup, false)


}

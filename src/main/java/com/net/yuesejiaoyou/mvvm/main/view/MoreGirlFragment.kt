/*
 * Shows one host list type as a two-column grid fed by MoreGirlVm. initData copies the type from
 * the arguments before the first request. Refresh resets page to 1 and load-more increments it
 * before calling getData. Each emission of list goes to setList together with the current page.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.databinding.ListviewRefreshlayoutBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.main.adapter.MoreGirlAdapter
import com.net.yuesejiaoyou.mvvm.main.viewmodel.MoreGirlVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * One page of BeautyGirlFragment: the hosts of one list type (getZhubo's type), paged.
 */
class MoreGirlFragment : BaseKtFragment<ListviewRefreshlayoutBinding, MoreGirlVm>() {

    private val mAdapter by lazy { MoreGirlAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(type: Int): MoreGirlFragment {
            val fragment = MoreGirlFragment()
            // The key must match the one read in initData.
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ListviewRefreshlayoutBinding {
        return ListviewRefreshlayoutBinding.inflate(inflater, viewGroup, false)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.list.observe(viewLifecycleOwner) {
            // page is read when the data arrives, and by then it already holds the page that was
            // requested.
            setList(viewModel.page, it)
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = mAdapter
        setListAdapter(binding.refreshLayout, mAdapter)
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so getData asks for the next page.
                viewModel.page++
                viewModel.getData()
            }
        })
        mAdapter.setOnItemClickListener { _, view, position ->
            context?.let {
                // The item's id, not its userId, is what gets passed to UserActivity, as a string.
                UserActivity.startAction(it, mAdapter.getItem(position).id.toString(), view)
            }
        }
    }

    override fun initData() {
        super.initData()
        // getInt returns 0 when arguments exist but have no "type". Only null arguments keep the
        // view model's own type.
        viewModel.type = arguments?.getInt("type") ?: viewModel.type
        viewModel.getData()
    }
}

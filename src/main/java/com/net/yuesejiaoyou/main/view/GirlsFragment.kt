/*
 * Shows hosts from MoreGirlVm in a two-column grid, with the view model's type set to 1 before the
 * first request. Refresh resets the view model's page to 1 and load more raises it; both then call
 * getData. The observed list is passed to setList together with that page. A tap on a card opens
 * the host's home page. The call and message buttons first turn away a signed-in host, and calls
 * to oneself, before starting a call with the host's price or opening a chat.
 */
package com.net.yuesejiaoyou.main.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.databinding.ListviewRefreshlayoutBinding
import com.net.yuesejiaoyou.main.adapter.GirlAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.main.viewmodel.MoreGirlVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The home tab's "活跃" page: active hosts (getZhubo type 1) in a two-column grid, with pull to
 * refresh and load more.
 */
class GirlsFragment : BaseKtFragment<ListviewRefreshlayoutBinding, MoreGirlVm>() {
    companion object {
        @JvmStatic
        fun newInstance() = GirlsFragment()
    }

    private val myAdapter by lazy { GirlAdapter() }

    override fun initObserver() {
        super.initObserver()
        // setList reads the page the request was made for, so page is set before each getData.
        viewModel.list.observe(viewLifecycleOwner) {
            setList(viewModel.page, it)
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = myAdapter
        setListAdapter(binding.refreshLayout, myAdapter)
    }

    override fun initData() {
        super.initData()
        // The type is set once here, before the first getData; refresh and load more reuse it.
        viewModel.type = 1
        viewModel.getData()
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the observer passes the new page
                // number to setList.
                viewModel.page++
                viewModel.getData()
            }
        })
        myAdapter.setOnItemClickListener { _, view, position ->
            val data = myAdapter.getItem(position)
            activity?.let {
                UserHomeActivity.startAction(it, view, data.id)
            }
        }
        // Taps on these two child ids go to the child listener below instead of the row listener.
        myAdapter.addChildClickViewIds(R.id.call, R.id.msg)
        myAdapter.setOnItemChildClickListener { _, view, position ->
            val data = myAdapter.getItem(position)
            when (view.id) {
                R.id.call -> {
                    // This check runs before the self check, so a host tapping their own card gets
                    // this message.
                    if (UserManager.isZhuBo()) {
                        MyToastUtils.showErr("主播不能跟主播通话")
                        return@setOnItemChildClickListener
                    }
                    // If no user is stored, the left side is null, the ids never match and the
                    // call goes ahead.
                    if (UserManager.getUser()?.id == data.id) {
                        MyToastUtils.showErr("不能跟自己通话")
                        return@setOnItemChildClickListener
                    }
                    Util.startCall(activity, "${data.id}", data.nickname, data.photo, true, data.price)
                }
                R.id.msg -> {
                    if (UserManager.isZhuBo()) {
                        MyToastUtils.showErr("主播不能给主播发信息")
                        return@setOnItemChildClickListener
                    }
                    context?.let {
                        ConversationActivity.startAction(it, data.nickname, "${data.id}")
                    }
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        ListviewRefreshlayoutBinding.inflate(inflater, viewGroup, false)
}

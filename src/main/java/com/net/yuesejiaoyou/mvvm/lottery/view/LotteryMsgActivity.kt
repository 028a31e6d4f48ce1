/*
 * Shows a paged list of system messages. The activity loads pages through LotteryMsgVm, observes
 * its list LiveData and hands each batch to setList together with the view model's current page.
 * Pull-to-refresh resets page to 1 and load-more raises it before each fetch, so page names the
 * batch that the next emission belongs to.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.databinding.ActivityLotteryMsgBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.lottery.adapter.LotteryMsgAdapter
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryMsgVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LotteryMsgActivity : BaseKtActivity<ActivityLotteryMsgBinding, LotteryMsgVm>() {


    override fun getViewBinding(): ActivityLotteryMsgBinding = ActivityLotteryMsgBinding.inflate(layoutInflater)
    /**
     * This adapter is created on first access in initView and then shared by the RecyclerView and
     * setListAdapter, so both work on one instance.
     */
    private val mAdapter: LotteryMsgAdapter by lazy { LotteryMsgAdapter() }
    companion object {
        fun startAction(content: Context) {
            content.startActivity(Intent(content, LotteryMsgActivity::class.java))
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.list.observe(this) {
            // page is read when the list arrives, so it must still hold the value set before the
            // fetch. For example, after one load-more it is 2.
            setList(viewModel.page, it)
        }
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        setTitle("系统消息")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        setListAdapter(binding.refreshLayout, mAdapter)
    }

    override fun initData() {
        super.initData()
        viewModel.getMsg_2()
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.getMsg_2()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The increment comes before the request, so from page 1 a single load-more asks
                // for page 2.
                viewModel.page++
                viewModel.getMsg_2()
            }
        })

    }

}

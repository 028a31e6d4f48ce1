/*
 * Lists shared lottery wins with pull-to-refresh and paging. viewModel.getShare() loads the page
 * held in viewModel.page. The list observer passes that page number and the result to setList,
 * which feeds the adapter registered with the refresh layout in initView. An item's add button
 * asks the ViewModel for the next lottery, which the nextId observer opens in
 * LotteryDetailActivity, and its head button opens the poster's user detail.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityLotteryShareBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.lottery.adapter.LotteryShareAdapter
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryShareVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LotteryShareActivity : BaseKtActivity<ActivityLotteryShareBinding, LotteryShareVm>() {
    override fun getViewBinding() = ActivityLotteryShareBinding.inflate(layoutInflater)
    companion object {
        fun startAction(content: Context) {
            val intent = Intent(content, LotteryShareActivity::class.java)
            content.startActivity(intent)

        }
    }

    private val mAdapter by lazy { LotteryShareAdapter() }

    override fun initObserver() {
        super.initObserver()
        // The page is read when the result arrives, so it must still hold the number that was
        // requested.
        viewModel.list.observe(this) {
            setList(viewModel.page, it)
        }
        viewModel.nextId.observe(this) { id ->
            LotteryDetailActivity.starAction(context, id)
        }
    }

    override fun initView() {
        super.initView()

        setTitle("全民晒单")
        defaultToolBar()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        setListAdapter(binding.refreshLayout, mAdapter)

    }

    override fun initData() {
        super.initData()
        viewModel.getShare()
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener(){
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1, while load more advances the page before fetching,
                // so page 2 becomes 3.
                viewModel.page = 1
                viewModel.getShare()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.getShare()
            }
        })
        // Only these two child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.add,R.id.head)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mAdapter.getItem(position).let {
                if (view.id == R.id.add) {
                    // The clicked item is not used here; the next lottery comes from the
                    // ViewModel.
                    viewModel.getNext()

                } else if (view.id == R.id.head) {
                    // A null userId leaves the click without effect.
                    it.userId?.let { it1 -> UserManager.goDetail(it1, context as Activity) }
                }
            }


        }
    }
}

/*
 * Shows the user's starred prizes in a two-column grid with pull-to-refresh and load-more paging,
 * opens a prize's detail on tap and deletes a row through its delete button. Refresh or load-more
 * first changes the view model's page and then calls getData. The view model posts the results to
 * list, and the observer passes them to setList together with that page number. Deletion also goes
 * through the view model, and the value it posts to delStarResult is used as the adapter index to
 * remove.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityLotteryStarBinding
import com.net.yuesejiaoyou.databinding.LotteryStarItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.Star
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryStarVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.utils.ImageUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.rong.imkit.widget.glide.RoundedCornersTransform

class LotteryStarActivity : BaseKtActivity<ActivityLotteryStarBinding, LotteryStarVm>() {
    override fun getViewBinding(): ActivityLotteryStarBinding {
        return ActivityLotteryStarBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so one adapter instance is shared by the recycler view, setListAdapter and the click
     * listeners set up later in initEvent.
     */
    private val mAdapter by lazy { MyAdapter() }
    override fun initObserver() {
        super.initObserver()
        viewModel.list.observe(this, Observer {
            // Page is read when the result arrives, so it is the page that refresh or load-more
            // asked for most recently.
            setList(viewModel.page, it)
        })
        viewModel.delStarResult.observe(this, Observer {
            // The posted value is used directly as an adapter index, like the position handed to
            // delStar below.
            mAdapter.removeAt(it)
        })
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        setListAdapter(binding.refreshLayout, mAdapter)
        setTitle("我的收藏")
    }

    override fun initData() {
        super.initData()
        viewModel.getData()
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again from the first page, and load-more raises page before it
                // fetches, so page always names the page being requested.
                viewModel.page = 1
                viewModel.getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.getData()
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position).prizeId?.let {
                LotteryDetailActivity.starAction(context, it)
            }
        }
        // Registers the del view so that the child-click listener below receives its taps.
        mAdapter.addChildClickViewIds(R.id.del)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.del) {
                viewModel.delStar(position, mAdapter.getItem(position).ensId)
            }
        }
    }
    inner class MyAdapter() :
        BaseVBQuickAdapter<Star, LotteryStarItemBinding>(null) {
        override fun getViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): LotteryStarItemBinding {
            return LotteryStarItemBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: BaseVBViewHolder<LotteryStarItemBinding>, item: Star) {
            holder.binding.name.text = item.prizeTitle
            // lotteryWay 1 gets the first label, and any other value gets the second.
            holder.binding.type.text = if (item.lotteryWay == 1) "人数开奖" else "定时开奖"
            // The first two corner radii are 8dp converted to pixels, and the last two are zero.
            ImageUtils.loadImage(
                item.prizeCover,
                holder.binding.img,
                RequestOptions().transform(
                    RoundedCornersTransform(
                        Tools.dip2px(8f),
                        Tools.dip2px(8f),
                        0f,
                        0f
                    )
                )
            )
        }

    }

    companion object {
        @JvmStatic
        fun startAction(context: Context) {
            val intent = Intent(context, LotteryStarActivity::class.java)
            context.startActivity(intent)
        }
    }
}

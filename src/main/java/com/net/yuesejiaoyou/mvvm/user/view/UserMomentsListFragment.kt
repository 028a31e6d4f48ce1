/*
 * Shows one user's published moments in a paged, pull-to-refresh list. The list can be liked,
 * deleted and opened in a detail screen. The user id comes from the arguments that newInstance
 * builds, and initData puts it into the shared MomentsVm before the first request. Refresh and
 * load-more change viewModel.page before each getMyList call, and the list observer passes that
 * page to setList. clickPos remembers which row opened the detail screen, so onActivityResult can
 * swap in the item that screen returns.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.FragmentMomentsListBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.LoadingTip
import com.net.yuesejiaoyou.mvvm.moments.adapter.MomentsItemAdapter
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.moments.view.MomentsDetailActivity
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.MomentsVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class UserMomentsListFragment : BaseKtFragment<FragmentMomentsListBinding, MomentsVm>() {
    /**
     * -1 means no row has been opened yet. It is set just before the detail screen starts.
     */
    var clickPos = -1
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMomentsListBinding =
        FragmentMomentsListBinding.inflate(inflater, viewGroup, false)

    private val mAdapter: MomentsItemAdapter by lazy { MomentsItemAdapter(1,activity) }
    override fun initObserver() {
        viewModel.momentsList.observe(viewLifecycleOwner) { list ->
            setList(viewModel.page, list, 10, LoadingTip.Builder().setEmptyMsg("没有发布动态哦").setLogeEmpty(R.drawable.me_empty))
        }
        viewModel.delMoments.observe(viewLifecycleOwner){
            // The emitted value is used directly as the index of the item to remove.
            mAdapter.removeAt(it)
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1, and load-more asks for the next page; both use the
                // same request.
                viewModel.page = 1
                viewModel.getMyList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page = viewModel.page +1
                viewModel.getMyList()
            }
        })
        mAdapter.addChildClickViewIds(
            R.id.like,
            R.id.more,
            R.id.comment,
            R.id.chat,
            R.id.del,
            R.id.head
        )
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val item = mAdapter.getItem(pos)
            when(view.id){
                R.id.like -> setLike(item, pos)
                // Delete passes the row position along with the id, so the later delMoments
                // emission can remove that row.
                R.id.del -> viewModel.delMoments(item.id,pos)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            val item = mAdapter.getItem(pos)
            activity?.let {
                clickPos = pos
                MomentsDetailActivity.startActionForResult(it,item)
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful return with an item and a valid clickPos, only that row is replaced. A
        // result without an item, or with clickPos still -1, reloads from page 1 instead.
        if(requestCode==MomentsDetailActivity.MOMENTS_DETAIL&&resultCode==Activity.RESULT_OK){
            val newItem = data?.getParcelableExtra<MomentsItem>("data")
            if(newItem!=null&&clickPos>=0){
                // The size check stops a stale clickPos from writing past the end of the list, for
                // example after rows were removed.
                if(mAdapter.data!=null&&mAdapter.data.size>clickPos){
                    mAdapter.data[clickPos] = newItem
                    // Adapter positions count header views, so the header count is added to the
                    // data index. The ITEM_LIKE payload allows a partial rebind.
                    mAdapter.notifyItemChanged(clickPos+mAdapter.headerLayoutCount,MomentsItemAdapter.ITEM_LIKE)
                }
            }else{
                viewModel.page = 1
                viewModel.getMyList()
            }
        }
    }

    private fun setLike(item: MomentsItem, pos: Int) {
        // The like state and count are toggled locally before the view model request is made. An
        // unlike on a count of 0 leaves it at 0 rather than going negative.
        if (item.isZan == 0) {
            item.isZan = 1
            val count = item.zanNum
            item.zanNum = count + 1
            viewModel.addLike(item.id)
        } else {
            item.isZan = 0
            val count = item.zanNum
            if (count > 0) {
                item.zanNum = count - 1
            }
            viewModel.delLike(item.id)
        }
        // The same item object is stored back, and then its row is refreshed with the header
        // offset and the ITEM_LIKE payload.
        mAdapter.data[pos] = item
        mAdapter.notifyItemChanged(mAdapter.headerLayoutCount+pos,MomentsItemAdapter.ITEM_LIKE)
    }

    override fun initView() {
        super.initView()
        setListAdapter(binding.refreshLayout, mAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter

    }
    override fun initData() {
        super.initData()
        // The loading state is shown before the first page request. Bundle.getInt gives 0 when the
        // fragment was made without a userId argument.
        showLoading()
        arguments?.let {
            viewModel.userId = it.getInt("userId")
        }
        viewModel.getMyList()
    }
    companion object {

        @JvmStatic
        fun newInstance(userId: Int) =
            UserMomentsListFragment().apply {
                arguments = Bundle().apply {
                   putInt("userId",userId)
                }
            }
    }
}

/*
 * Shows recommended moments as a stack of cards backed by MomentsVm, loading 20 items at a time
 * and asking for the next page when the adapter signals a preload. Observers pass each loaded list
 * to setList and remove deleted cards by position, while child clicks route to liking, reporting,
 * chat, deletion or a profile screen. Tapping a card stores its position in clickPos and opens the
 * detail screen for a result. That result either replaces the one card in place or, when no item
 * comes back, reloads from page 1.
 */
package com.net.yuesejiaoyou.moments.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper

import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ReportActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.card.CardLayoutManager
import com.net.yuesejiaoyou.card.ItemTouchHelperCallback
import com.net.yuesejiaoyou.databinding.FragmentRecommentMomentsUBinding
import com.net.yuesejiaoyou.moments.adapter.MomentsAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.moments.adapter.MomentsItemAdapter
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.moments.view.MomentsDetailActivity
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.MomentsVm
import com.net.yuesejiaoyou.mvvm.user.view.UserHomePageActivity
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class RecommendMomentsFragment :
    BaseKtFragment<FragmentRecommentMomentsUBinding, MomentsVm>() {

    private val mAdapter by lazy {
        MomentsAdapter().apply {
            // The page is raised before getList(20) runs, so each preload asks for the page after
            // the one last loaded.
            onPreload = {
                viewModel.page++
                viewModel.getList(20)
            }
        }
    }

    override fun initObserver() {
        // viewModel.page is read when the list arrives, so the increment in onPreload and the
        // reset to 1 in onActivityResult decide which page setList is told about.
        viewModel.momentsList.observe(viewLifecycleOwner) {
            setList(viewModel.page, it)
        }
        viewModel.delMoments.observe(viewLifecycleOwner) {
            // The position removed is the one handed to delMoments when the delete button was
            // tapped.
            mAdapter.removeAt(it)
        }
    }

    override fun initEvent() {
        super.initEvent()
        mAdapter.addChildClickViewIds(R.id.like, R.id.more, R.id.comment, R.id.chat, R.id.del, R.id.head)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.like -> {
                    setLike(item, position)
                }
                R.id.more -> {
                    val it = Intent(context, ReportActivity::class.java)
                    it.putExtra("user", item.userId)
                    startActivity(it)
                }
                R.id.chat -> {
                    goChat(item)
                }
                R.id.del -> {
                    viewModel.delMoments(item.id, position)
                }
                R.id.head -> {
                    goUser(item, view)
                }
            }
        }
        // Tapping the card itself, rather than a child view, opens the detail screen.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            activity?.let {
                clickPos = position
                MomentsDetailActivity.startActionForResult(it, item)
            }
        }
    }

    /**
     * Position of the card last opened in the detail screen, or -1 if none has been opened.
     */
    var clickPos = -1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // result of the moments detail screen
        if (requestCode == MomentsDetailActivity.MOMENTS_DETAIL && resultCode == Activity.RESULT_OK) {
            val item = data?.getParcelableExtra<MomentsItem>("data")
            // With no returned item or no recorded card, the whole list is reloaded from page 1
            // with the view model's default page size.
            if (item == null || clickPos < 0) {
                viewModel.page = 1
                viewModel.getList()
            } else {
                if (mAdapter.data !=null && mAdapter.data.size > clickPos){
                    mAdapter.data[clickPos] = item
                    // Data indices exclude headers, so with one header, data index 3 is redrawn as
                    // adapter row 4, and only the ITEM_LIKE payload is rebound.
                    mAdapter.notifyItemChanged(clickPos + mAdapter.headerLayoutCount, MomentsItemAdapter.ITEM_LIKE)
                }

            }
        }
    }

    private fun goUser(item: MomentsItem, view: View) {
        // Users with isV == 1 open UserActivity unless the current user is a host, who gets an
        // error toast instead; all other users open their home page, and only when userId is
        // present.
        if (item.isV == 1) {
            if (!UserManager.isZhuBo()) {
                context?.let {
                    UserActivity.startAction(it,item.userId.toString(),view)
                }
            } else {
                MyToastUtils.showErr("主播不能查看主播")
            }
        } else {
            context?.let {
               item.userId?.let { id->
                   UserHomePageActivity.starAction(it, id)
               }
            }
        }
    }

    private fun goChat(item: MomentsItem) {
        // Without a user id there is no conversation target, so nothing opens; the nickname is
        // passed as the conversation title.
        if(item.userId == null){
            return
        }
        val bundle = Bundle()
        bundle.putString(
            "title",
            item.nickName
        )
        RouteUtils.routeToConversationActivity(
            context,
            Conversation.ConversationType.PRIVATE,
            item.userId.toString(),
            bundle
        )
    }

    private fun setLike(
        item: MomentsItem,
        position: Int
    ) {
        // An isZan of 0 means not yet liked; unliking never drops zanNum below 0, so a count of 0
        // stays at 0.
        if (item.isZan == 0) {
            item.isZan = 1
            item.zanNum += 1
            viewModel.addLike(item.id)
        } else {
            item.isZan = 0
            if (item.zanNum > 0) {
                item.zanNum -= 1
            }
            viewModel.delLike(item.id)
        }
        // The item is written back and its card redrawn, using the same header offset as
        // onActivityResult.
        mAdapter.data[position] = item
        mAdapter.notifyItemChanged(
            mAdapter.headerLayoutCount + position,
            MomentsItemAdapter.ITEM_LIKE
        )
    }

    override fun initView() {
        super.initView()
        setListAdapter(null, mAdapter)
        // The card layout plus an ItemTouchHelper built from the adapter let cards be dragged or
        // swiped.
        binding.recyclerView.layoutManager = CardLayoutManager()
        binding.recyclerView.adapter = mAdapter

        val itemTouchHelperCallback = ItemTouchHelperCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun initData() {
        super.initData()
        showLoading()
        // The first load shows the loading indicator and requests 20 items without changing
        // viewModel.page.
        viewModel.getList(20)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentRecommentMomentsUBinding {
        return FragmentRecommentMomentsUBinding.inflate(inflater, parent, false)
    }
}

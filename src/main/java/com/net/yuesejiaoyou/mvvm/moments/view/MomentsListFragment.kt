/*
 * Shows a paged, pull-to-refresh list of moment posts, with a header banner of top posts, and
 * handles likes, comments, chat, reporting, deleting and opening a post's details. MomentsVm loads
 * the data, and its momentsList, delMoments and topMomentsList live data drive the adapter and the
 * header. A click on a row stores the row index in clickPos before the detail screen opens for a
 * result. When that result returns, onActivityResult writes the returned item back into that row,
 * or reloads page 1 when no row index is known.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ReportActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.databinding.FragmentMomentsListBinding
import com.net.yuesejiaoyou.databinding.MomentsHeadBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.moments.adapter.MomentsItemAdapter
import com.net.yuesejiaoyou.mvvm.moments.adapter.TopMomentsBannerAdapter
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.MomentsVm
import com.net.yuesejiaoyou.mvvm.user.view.UserHomePageActivity
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class MomentsListFragment : BaseKtFragment<FragmentMomentsListBinding, MomentsVm>() {
    /**
     * Header binding that initView attaches to the adapter. setTopBanner does nothing while this
     * is null.
     */
    private var headView: MomentsHeadBinding? = null
    var laheiPop: PopupWindow? = null
    /**
     * Data index of the row whose detail screen is open. It is -1 when the detail was opened from
     * the banner, which makes the returned result trigger a reload.
     */
    var clickPos = -1

    companion object {
        @JvmStatic
        fun newInstance() = MomentsListFragment()
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMomentsListBinding {
        return FragmentMomentsListBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Created on first use and kept for the life of the fragment instance, so it outlives any
     * single view. That is why initView removes the old header before adding a new one.
     */
    private val mAdapter: MomentsItemAdapter by lazy {
        MomentsItemAdapter(0, activity)
    }

    override fun initObserver() {
        viewModel.momentsList.observe(viewLifecycleOwner) {
            setList(viewModel.page, it)

        }
        viewModel.delMoments.observe(viewLifecycleOwner) {
            // Removes the row at the emitted index locally, without reloading the list.
            mAdapter.removeAt(it)
        }
        viewModel.topMomentsList.observe(viewLifecycleOwner) {
            setTopBanner(it)
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 and also reloads the banner. Load-more only advances
                // the page, so the banner is left unchanged.
                viewModel.page = 1
                viewModel.getList()
                viewModel.getTopMoments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.getList()
            }
        })
        // Only the views registered here report child clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.like, R.id.more, R.id.comment, R.id.chat, R.id.del, R.id.head)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.comment -> {
                    addComment(item)
                }
                R.id.like -> {
                    setLike(item, position)
                }
                R.id.chat -> {
                    goChat(item)
                }
                R.id.more -> {
                    val intent = Intent(context, ReportActivity::class.java)
                    intent.putExtra("user", item.userId)
                    startActivity(intent)
                }
                R.id.head -> {
                    // When isV is 1, the profile opens only if UserManager.isZhuBo() is false. For
                    // other users UserHomePageActivity opens, and only when userId is non-null.
                    if (item.isV == 1) { //主播用户
                        if (!UserManager.isZhuBo())
                            context?.let { UserActivity.startAction(it, item.userId.toString(), view) } //false如果是主播查看主播圈就不能点击头像看主播相册
                    } else {
                        context?.let { ctx -> item.userId?.let { UserHomePageActivity.starAction(ctx, it.toInt()) } }
                    }
                }
                R.id.del -> {
                    // The row is not removed here; it is removed later, when delMoments publishes
                    // through the observer above.
                    viewModel.delMoments(item.id, position)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            activity?.let {
                // Stores the data index so that onActivityResult knows which row to patch.
                clickPos = position
                MomentsDetailActivity.startActionForResult(it, item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MomentsDetailActivity.MOMENTS_DETAIL && resultCode == Activity.RESULT_OK) {
            val data1 = data?.getParcelableExtra<MomentsItem>("data")
            // The returned item is patched in place only for a row position of 0 or above that is still
            // inside the list. Any other case, including a missing item, reloads from page 1.
            if (null !=data1 && clickPos>=0){
                if (mAdapter.data!=null && mAdapter.data.size > clickPos){
                    mAdapter.data[clickPos] = data1
                    // clickPos is a data index, so the header count is added to get the adapter
                    // position. For example, with one header and clickPos 2, adapter item 3 is
                    // refreshed with the like payload.
                    mAdapter.notifyItemChanged(clickPos+mAdapter.headerLayoutCount,MomentsItemAdapter.ITEM_LIKE)
                }
            }else{
                viewModel.page = 1
                viewModel.getList()
            }

        }
    }

    private fun setTopBanner(list: List<MomentsItem>?) {
        // A null or empty list hides both the banner and its label. Otherwise a new banner adapter
        // is built on every emission and auto-loop is switched on.
        headView?.let { headView ->
            if (list.isNullOrEmpty()) {
                headView.banner.visibility = View.GONE
                headView.top.visibility = View.GONE
            } else {
                context?.let { ctx ->
                    headView.banner.visibility = View.VISIBLE
                    headView.top.visibility = View.VISIBLE
                    val topMomentsBannerAdapter = TopMomentsBannerAdapter(list.toMutableList(), ctx)
                    headView.banner.setAdapter(topMomentsBannerAdapter)
                    headView.banner.isAutoLoop(true)
                    topMomentsBannerAdapter.setOnBannerListener { data, position ->
                        activity?.let {
                            // Resetting clickPos to -1 makes the detail result reload page 1
                            // instead of patching a list row.
                            clickPos = -1
                            data?.let { item ->
                                MomentsDetailActivity.startActionForResult(it, item)
                            }
                        }
                    }
                }
            }
        }
    }

    //添加评论
    private fun addComment(item: MomentsItem) {
        // A new popup is built on every comment click and stored in laheiPop, which replaces the
        // reference to any earlier popup.
        val laheiView: View = LayoutInflater.from(context).inflate(R.layout.pop_comment, null)
        laheiPop = PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val edit = laheiView.findViewById<EditText>(R.id.pop_edit)!!
        val send = laheiView.findViewById<TextView>(R.id.pop_send)!!
        send.setOnClickListener {
            val content = edit.text.toString()
            // Empty text shows an error toast and leaves the popup open for another try.
            if (TextUtils.isEmpty(content)) {
                MyToastUtils.showErr("请输入评论信息")
                return@setOnClickListener
            }
            hideKeyboard()
            laheiPop?.dismiss()
            viewModel.addComment(item.id, content)
        }
        laheiPop?.isOutsideTouchable = true
        // The popup must be focusable for the EditText to receive typing. Touches outside the
        // popup dismiss it.
        laheiPop?.isFocusable = true
        laheiPop?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        laheiPop?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        laheiPop?.showAtLocation(activity?.window?.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        //弹出键盘。
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val imm: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(edit, 0)
            }
        }, 100)
    }

    private fun goChat(item: MomentsItem) {
        // No chat opens without a userId. The nickname is passed in the bundle under "title".
        if (item.userId == null) {
            return
        } else {
            val bundle = Bundle()
            bundle.putString("title", item.nickName)
            RouteUtils.routeToConversationActivity(
                context, Conversation.ConversationType.PRIVATE, item.userId.toString(), bundle
            )
        }
    }

    //点赞
    private fun setLike(item: MomentsItem, pos: Int) {
        // The like is applied locally before the request is sent. For example, zanNum 5 with isZan
        // 0 becomes 6 with isZan 1; unliking never lowers the count below 0.
        if (item.isZan == 0) {
            item.isZan = 1
            item.zanNum = item.zanNum + 1
            viewModel.addLike(item.id)
        } else {
            item.isZan = 0
            if (item.zanNum > 0) item.zanNum = item.zanNum - 1
            viewModel.delLike(item.id)
        }
        mAdapter.data[pos] = item
        // The ITEM_LIKE payload asks the adapter for a partial update of the row.
        // headerLayoutCount shifts the data index to the adapter position.
        mAdapter.notifyItemChanged(mAdapter.headerLayoutCount + pos, MomentsItemAdapter.ITEM_LIKE)
    }

    override fun initView() {
        super.initView()

        setListAdapter(binding.refreshLayout, mAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // Detaches the header left over from an earlier view, so that only one header is ever
        // attached to mAdapter.
        headView?.root?.let {
            mAdapter.removeHeaderView(it)
        }
        headView = MomentsHeadBinding.inflate(LayoutInflater.from(context))
        headView?.root?.let {
            mAdapter.addHeaderView(it)
        }
    }

    override fun initData() {
        super.initData()
        // The first load fetches the list page and the top posts together, using whatever page
        // number the view model currently holds.
        showLoading()
        viewModel.getList()
        viewModel.getTopMoments()
    }
}

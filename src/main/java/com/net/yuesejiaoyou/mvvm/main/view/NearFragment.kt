/*
 * Shows a paged list of nearby people to VIP users and lets the viewer open a profile, a chat or a
 * call from each row. Refresh, load-more, first show for VIP users and onResume all go through
 * checkPermision, which asks for fine location and, once granted, hands the fix to the view model.
 * Lists published by the view model go to setList together with the current page. On first show,
 * non-VIP users get vipHint instead of a request.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.adapter.NearAdapter
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.databinding.FragmentNearBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.viewmodel.m.HomeVmM
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.mvvm.util.LocationUtil
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.kotlin.onClick
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class NearFragment : BaseKtFragment<FragmentNearBinding, HomeVmM>() {
    /**
     * Created on first use with an empty list; rows arrive later through setList. Context is read
     * at that first access in initView.
     */
    private val adapter: NearAdapter by lazy { NearAdapter(context, listOf()) }
    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Page is read
        // when the list is delivered, so it must already hold the page that was requested.
        viewModel.list.observe(viewLifecycleOwner) {
            setList(viewModel.page, it)
        }
    }

    override fun initData() {
        super.initData()
        if (UserManager.isVip) {
            checkPermision()
        } else {
            binding.vipHint.visibility = View.VISIBLE
        }

    }

    override fun initView() {
        super.initView()

        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1. Load-more below moves one page ahead before asking, and
            // checkPermision takes that step back if permission is refused.
            viewModel.page = 1
            checkPermision()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.page = viewModel.page + 1
            checkPermision()
        }
        binding.add.onClick {
            context?.let {
                UserVipActivity.startAction(it)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(
                context
            ).color(Color.parseColor("#F2F2F2")).build()
        )
        binding.recyclerView.adapter = adapter
        setListAdapter(binding.refreshLayout, adapter)

        adapter.setOnItemClickListener { adapter1, view, position ->
            val item = adapter.getItem(position) as RecommendGirlItem
            // When isZhuBo holds, this opens the private conversation keyed by the item's id, with
            // its nickname as the title. Otherwise it opens the profile by userId.
            if (UserManager.isZhuBo()) {
                val bundle = Bundle()
                bundle.putString("title", item.nickname)
                RouteUtils.routeToConversationActivity(
                    context,
                    Conversation.ConversationType.PRIVATE,
                    item.id.toString(),
                    bundle
                )
            } else {
                context?.let {
                    UserActivity.startAction(it, "" + item.userId)
                }

            }
        }
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val item = adapter.data[position] as RecommendGirlItem
            if (UserManager.isZhuBo()) {
                context?.let { it1 ->
                    ConversationActivity.startAction(
                        it1,
                        item.nickname,
                        "" + item.userId
                    )
                }
            } else {  // 用户发起通话，通话目标为女主
                val user = UserManager.getUser()
                // Refuses the call when the logged-in user's id matches the row's id. With no
                // logged-in user, the call goes ahead.
                if (user != null && user.id == item.id) {
                    MyToastUtils.showErr("不能跟自己通话")
                    return@setOnItemChildClickListener
                }
                Util.startCall(
                    activity,
                    "" + item.userId, item.nickname, item.photo, true, item.price
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only while the VIP hint is showing. If VIP status was gained while away, for
        // instance through the add button's UserVipActivity, loading starts and the hint is hidden
        // without rebuilding the view.
        if (binding.vipHint.visibility == View.VISIBLE) {
            if (UserManager.isVip) {
                checkPermision()
                binding.vipHint.visibility = View.GONE
            }
        }
    }

    private fun checkPermision() {
        context?.let { PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION).explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(PermissionDialog(it, "使用附近的人需要开启【定位】权限", deniedList))
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "使用附近的人需要开启【定位】权限,是否前往设置开启权限?", "去设置", "取消"
            )
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // The grant callback can arrive after the fragment has lost its activity, and the
                // cast below would fail on null, so nothing is started then.
                if (activity != null) {
                    LocationUtil(activity as Activity) {
                        if (it != null) {
                            // A null fix is ignored, so any earlier location stays in place.
                            viewModel.location = it
                        }
                    }
                }
            } else {
                // Without permission no request is made, so the refresh and load-more spinners are
                // stopped here and a pending load-more page is taken back.
                if (binding.refreshLayout.isLoading) {
                    viewModel.page = viewModel.page - 1
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }}
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentNearBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentNearBinding.inflate(inflater, viewGroup, false)
    }

}

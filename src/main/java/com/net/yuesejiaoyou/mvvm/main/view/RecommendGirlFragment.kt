/*
 * Shows a refreshable list of recommended users under a header that holds an image banner and a
 * top carousel, all fed by MoreGirlVm LiveData. initData sets the view model type and requests the
 * list, banners and top entries, and initObserver sends each result into the list adapter or the
 * header. Pull-to-refresh resets the page to 1 and load-more increments it, and both then request
 * the list again. The header binding is state shared by initView, setTop and setBanner, so the two
 * setters change nothing while it is null. Item taps open a conversation or a profile, and the
 * chat, call and video icons start a conversation or a call.
 */
package com.net.yuesejiaoyou.mvvm.main.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ShareActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.bean.BannerBean
import com.net.yuesejiaoyou.databinding.ActivityBannerBinding
import com.net.yuesejiaoyou.databinding.FragmentRecommendGirlBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.main.adapter.RecommendGirlAdapter
import com.net.yuesejiaoyou.mvvm.main.adapter.TopBannerAdapter
import com.net.yuesejiaoyou.mvvm.main.bean.HomePageTop
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.viewmodel.MoreGirlVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.listener.OnBannerListener

class RecommendGirlFragment : BaseKtFragment<FragmentRecommendGirlBinding, MoreGirlVm>() {
    companion object {
        @JvmStatic
        fun newInstance(): RecommendGirlFragment {
            return RecommendGirlFragment()
        }
    }

    /**
     * Created once per fragment instance, so the same adapter survives when the view is recreated
     * and initView runs again.
     */
    private val myAdapter by lazy {
        RecommendGirlAdapter()
    }
    /**
     * Null until the first initView; later calls replace it with a fresh inflation.
     */
    var headview: ActivityBannerBinding? = null

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = myAdapter
        setListAdapter(binding.refreshLayout, myAdapter)
        // The adapter outlives the view, so a header from an earlier initView would still be
        // attached; removing it first keeps exactly one header.
        headview?.root?.let {
            myAdapter.removeHeaderView(it)
        }
        headview = ActivityBannerBinding.inflate(
            LayoutInflater.from(
                context
            ), null, false
        )
        headview?.run {
            myAdapter.addHeaderView(root)
        }
    }

    override fun initData() {
        super.initData()
        // The type must be set before the first getData so the first request already uses it.
        viewModel.type = 2
        viewModel.getData()
        viewModel.getBanner()
        viewModel.getTop()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.list.observe(viewLifecycleOwner) {
            // The current page is passed along with the items, so setList knows which page this
            // result belongs to.
            setList(viewModel.page, it)

        }
        viewModel.bannerList.observe(viewLifecycleOwner) {
            setBanner(it.toMutableList())
        }
        viewModel.topList.observe(viewLifecycleOwner) {
            setTop(it.toMutableList())
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over from the first page before fetching.
                viewModel.page = 1
                viewModel.getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so with page 3 loaded the next fetch
                // asks for page 4.
                viewModel.page++
                viewModel.getData()
            }

        })
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val user = myAdapter.getItem(position)
            // In test mode a tap opens a conversation directly instead of the profile screen.
            if (UserManager.isTest()) {
                context?.let { ctx ->
                    ConversationActivity.startAction(
                        ctx,
                        user.nickname,
                        user.id.toString()
                    )
                }
            } else {
                val intent = Intent(context, UserActivity::class.java)
                val bundle = Bundle()
                // The profile screen receives the id as a string together with a free flag of
                // false.
                bundle.putString("id", user.id.toString())
                bundle.putBoolean("free", false)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        // Child click events fire only for views registered here, so a new icon must be added to
        // this list.
        myAdapter.addChildClickViewIds(R.id.iv_chat, R.id.iv_call, R.id.iv_video)
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userData = myAdapter.data[position] as RecommendGirlItem
            when (view.id) {
                R.id.iv_chat -> {
                    context?.let { ctx ->
                        ConversationActivity.startAction(
                            ctx,
                            userData.nickname,
                            userData.id.toString() + ""
                        )
                    }
                }
                R.id.iv_call -> {
                    // This check returns before the self-call check, so users for whom isZhuBo is
                    // true see only this error.
                    if (UserManager.isZhuBo()) {
                        MyToastUtils.showErr("主播不能跟主播通话")
                        return@setOnItemChildClickListener
                    }
                    // When no user is stored, the left side is null, and the call goes ahead only
                    // if that null differs from the item id.
                    if (UserManager.getUser()?.id == userData.id) {
                        MyToastUtils.showErr("不能跟自己通话")
                    } else {
                        // The only difference from the video branch is the fifth argument, which
                        // is false here.
                        Util.startCall(
                            activity,
                            userData.id.toString() + "",
                            userData.nickname,
                            userData.photo,
                            false,
                            userData.price
                        )
                    }
                }
                R.id.iv_video -> {
                    if (UserManager.isZhuBo()) {
                        MyToastUtils.showErr("主播不能跟主播通话")
                        return@setOnItemChildClickListener
                    }
                    if (UserManager.getUser()?.id == userData.id) {
                        MyToastUtils.showErr("不能跟自己通话")
                    } else {
                        // Same guards and arguments as the call branch, except that the fifth
                        // argument is true.
                        Util.startCall(
                            activity,
                            userData.id.toString() + "",
                            userData.nickname,
                            userData.photo,
                            true,
                            userData.price
                        )
                    }
                }
            }
        }
    }

    private fun setTop(list: MutableList<HomePageTop>) {
        headview?.run {
            top.visibility = View.VISIBLE
            girlBanner.visibility = View.VISIBLE
            // Attaching the banner to the fragment's lifecycle ties it to that lifecycle; if the
            // context is gone, the adapter is set to null.
            girlBanner.addBannerLifecycleObserver(this@RecommendGirlFragment).adapter =
                context?.let { TopBannerAdapter(list, it) }
            girlBanner.isAutoLoop(true)
            girlBanner.setOnBannerListener(object : OnBannerListener<HomePageTop?> {
                override fun OnBannerClick(data: HomePageTop?, position: Int) {
                    data?.run {
                        // A null banner item is ignored, and any other item opens that user's
                        // profile by id.
                        context?.let { ctx -> UserActivity.startAction(ctx, id.toString()) }
                    }
                }

            })

        }


    }

    private fun setBanner(banners: MutableList<BannerBean>) {
        // The URLs are added in the same order as banners, so the clicked index it also indexes
        // banners.
        val imageList = mutableListOf<String>()
        for (banner in banners) {
            imageList.add(banner.photo)
        }
        headview?.run {
            banner.setImagesUrl(imageList)
            banner.setOnItemClickListener {
                // An empty banner list turns a click into a new banner request.
                if (banners.isEmpty()) {
                    viewModel.getBanner()
                } else {
                    // photo_item: "2" opens sharing, "3" the ranking, anything else is a web url
                    when (banners[it].photo_item) {
                        "2" -> {
                            context?.let { ctx ->
                                ctx.startActivity(
                                    Intent(
                                        ctx,
                                        ShareActivity::class.java
                                    )
                                )
                            }

                        }
                        "3" -> {
                            context?.let { ctx -> RankActivity.startAction(ctx) }
                        }
                        else -> {
                            val intent = Intent(activity, WebActivity::class.java)
                            // Any other photo_item value is passed as the URL of the web page to
                            // open.
                            intent.putExtra("url", banners[it].photo_item)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentRecommendGirlBinding {
        // The binding is inflated without attaching it to the parent, leaving attachment to the
        // fragment framework.
        return FragmentRecommendGirlBinding.inflate(inflater, viewGroup, false)
    }

}

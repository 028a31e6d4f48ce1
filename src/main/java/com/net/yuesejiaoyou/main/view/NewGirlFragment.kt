/*
 * Shows a paged, pull-to-refresh list of girls with a banner header, backed by MoreGirlVm.
 * initView attaches the adapter and a fresh banner header, and initData sets the list type and
 * requests the first page and the banners. The ViewModel's LiveData results come back through the
 * observers into setList and setBanner. Refresh and load-more change viewModel.page before calling
 * getData, so the list observer passes the page that was requested. Row and button taps open a
 * profile, start a call or open a conversation, after checks that block anchor-to-anchor contact
 * and calling oneself.
 */
package com.net.yuesejiaoyou.main.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ShareActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.bean.BannerBean
import com.net.yuesejiaoyou.databinding.ActivityBannerBinding
import com.net.yuesejiaoyou.databinding.ListviewRefreshlayoutBinding
import com.net.yuesejiaoyou.main.adapter.NewGirlAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.main.adapter.TopBannerAdapter
import com.net.yuesejiaoyou.mvvm.main.bean.HomePageTop
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity
import com.net.yuesejiaoyou.mvvm.main.viewmodel.MoreGirlVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.listener.OnBannerListener

class NewGirlFragment : BaseKtFragment<ListviewRefreshlayoutBinding, MoreGirlVm>() {
    companion object {
        @JvmStatic
        fun newInstance() = NewGirlFragment()
    }

    /**
     * Created lazily once per fragment instance and shared by the RecyclerView and the refresh
     * layout, so it can outlive a destroyed view.
     */
    private val myAdapter: NewGirlAdapter by lazy {
        NewGirlAdapter()
    }

    /**
     * Holds the banner header binding; null until initView first runs, then replaced each time
     * initView runs.
     */
    var headview: ActivityBannerBinding? = null

    override fun initObserver() {
        super.initObserver()
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; page is read when
        // the data arrives, not when it was requested.
        viewModel.list.observe(viewLifecycleOwner) {
            setList(viewModel.page, it)
        }

        viewModel.bannerList.observe(viewLifecycleOwner) {
            setBanner(it)
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = myAdapter
            setListAdapter(refreshLayout, myAdapter)
            // Because the adapter survives view recreation, the old header must be removed before
            // a new one is added, or the list would show two banners.
            headview?.root?.let {
                myAdapter.removeHeaderView(it)
            }
            // Inflated with no parent and attachToRoot false, because the adapter attaches the
            // header itself.
            headview=ActivityBannerBinding.inflate(LayoutInflater.from(context),null,false)
            headview?.root?.let {
                myAdapter.addHeaderView(it)
            }

        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            // type is set before getData so the first request already uses it.
            type = 3
            getData()
            getBanner()
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1; load-more bumps the page first, so page 2 becomes
                // 3 and getData fetches page 3.
                viewModel.page = 1
                viewModel.getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page++
                viewModel.getData()
            }
        })

        myAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                var data = getItem(position)
                if (activity != null && view != null) {
                    UserHomeActivity.startAction(requireActivity(), view, data.id)
                }
            }

            // Only these registered ids trigger the child click listener below.
            addChildClickViewIds(R.id.msg, R.id.call,R.id.headView)
            setOnItemChildClickListener { adapter, view, position ->
                val data = data[position] as RecommendGirlItem
                when (view.id) {
                    R.id.call -> {

                        // The anchor check runs first; the self-call check runs only when a user
                        // is stored, so a null user skips straight to the call.
                        if (UserManager.isZhuBo()) {
                            MyToastUtils.showErr("主播不能跟主播通话")
                            return@setOnItemChildClickListener
                        }
                        val user = UserManager.getUser()
                        if (user != null) {
                            if (user.id == data.id) {
                                MyToastUtils.showErr("不能跟自己通话")
                                return@setOnItemChildClickListener
                            }
                        }

                        // The id is passed as a string, together with the name, photo and price
                        // from the row.
                        Util.startCall(
                            activity,
                            "${data.id}",
                            data.nickname,
                            data.photo,
                            true,
                            data.price
                        )
                    }
                    R.id.msg -> {
                        if (UserManager.isZhuBo()) {
                            MyToastUtils.showErr("主播不能给主播发信息")
                            return@setOnItemChildClickListener
                        }

                        // With no context (the fragment is detached) the tap does nothing.
                        context?.let {
                            ConversationActivity.startAction(
                                it,
                                data.nickname,
                                "${data.id}"

                            )
                        }
                    }
                    R.id.headView -> {
                        // Only open the profile while the fragment still has its view
                        if (activity != null && this@NewGirlFragment.view != null) {
                            UserHomeActivity.startAction(requireActivity(), view, data.id)
                        }
                    }
                }
            }
        }

    }

    /**
     * Reveals the top section and girlBanner and binds a TopBannerAdapter over a copy of the list;
     * the adapter is null if the fragment has no context.
     */
    private fun setTop(list: List<HomePageTop>) {
        headview?.apply {
            top.visibility = View.VISIBLE
            girlBanner.visibility = View.VISIBLE
            girlBanner.addBannerLifecycleObserver(this@NewGirlFragment).apply {
                adapter = this@NewGirlFragment.context?.let {
                    TopBannerAdapter(list.toMutableList(), it)
                }
            }
            girlBanner.isAutoLoop(true)
            girlBanner.setOnBannerListener(object : OnBannerListener<HomePageTop> {
                override fun OnBannerClick(data: HomePageTop?, position: Int) {
                    if (data != null) {
                        context?.let {
                            // Opens UserActivity with the clicked entry's id as a string.
                            UserActivity.startAction(it, data.id.toString())
                        }
                    }
                }
            })
        }


    }

    private fun setBanner(bannerList: List<BannerBean>) {
        // URLs are collected in bannerList order, so the index the banner reports on a click
        // matches the index into bannerList.
        val mListImage = mutableListOf<String>()
        bannerList.forEach {
            mListImage.add(it.photo)
        }
        headview?.banner?.let { banner ->
            var layoutParams1 = banner.layoutParams as LinearLayout.LayoutParams
            layoutParams1.let {
                it.marginEnd = Tools.dip2px(10f)
                it.marginStart = Tools.dip2px(10f)
                banner.layoutParams = it
            }
            banner.setImagesUrl(mListImage)
            banner.setOnItemClickListener {
                // With no banner data, a tap retries the banner request instead of navigating.
                if (bannerList.isEmpty()) {
                    viewModel.getBanner()
                } else {
                    // photo_item: "2" opens sharing, "3" opens the ranking, anything else is a web URL
                    if (bannerList.get(it).photo_item == "2") {
                        context?.let {
                            it.startActivity(Intent(it, ShareActivity::class.java))
                        }

                    } else if (bannerList.get(it).photo_item == "3") {
                        context?.let {
                            RankActivity.startAction( it )
                        }

                    } else {

                        // Any other photo_item value is passed to WebActivity as the "url" extra.
                        var intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra("url", bannerList.get(it).photo_item)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ListviewRefreshlayoutBinding {
        // attachToRoot is false, so the fragment machinery adds the root view to its container.
        return  ListviewRefreshlayoutBinding.inflate(inflater, viewGroup, false)
    }

}

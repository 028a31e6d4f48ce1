/*
 * Shows a refreshable list of recommended entries under a header that holds an image banner and a
 * top carousel. initData sets the view model's type and asks for list, banner and top data, and
 * the observers registered in initObserver pass each result to the adapter or the header. Refresh
 * resets viewModel.page to 1 and load-more raises it before calling getData, and the list observer
 * reads that page when results arrive. Tapping an entry opens its profile; the call button starts
 * a call only after two checks. setTop and setBanner act through headview, so they do nothing
 * until initView has created it.
 */
package com.net.yuesejiaoyou.main.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ShareActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.bean.BannerBean
import com.net.yuesejiaoyou.databinding.ActivityBannerBinding
import com.net.yuesejiaoyou.databinding.ListviewRefreshlayoutBinding
import com.net.yuesejiaoyou.main.adapter.RecommendGirlAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.main.adapter.TopBannerAdapter
import com.net.yuesejiaoyou.mvvm.main.bean.HomePageTop
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity
import com.net.yuesejiaoyou.mvvm.main.viewmodel.MoreGirlVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.widget.YDBanner
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.listener.OnBannerListener

class RecommendGirlFragment : BaseKtFragment<ListviewRefreshlayoutBinding, MoreGirlVm>() {

    /**
     * Created on first use and tied to the fragment instance rather than to its view, so the same
     * adapter is kept if initView runs again.
     */
    private val myAdapter by lazy { RecommendGirlAdapter() }
    /**
     * Stays null until initView inflates it; every later use goes through ?. and is skipped while
     * it is null.
     */
    var headview: ActivityBannerBinding? = null
    override fun initObserver() {
        super.initObserver()
        // viewModel.page is read when the data arrives, so it reflects the value set by onRefresh
        // or onLoadMore just before getData.
        viewModel.list.observe(viewLifecycleOwner) {
            setList(viewModel.page, it)
        }
        viewModel.bannerList.observe(viewLifecycleOwner) {
            setBanner(it)
        }
        viewModel.topList.observe(viewLifecycleOwner) {
            // The received list is copied into a new mutable list before it is handed to setTop.
            setTop(it.toMutableList())
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = myAdapter
        setListAdapter(binding.refreshLayout, myAdapter)
        // If an earlier initView call already added a header, its root is removed first so the
        // adapter never shows two banner headers.
        headview?.root?.let {
            myAdapter.removeHeaderView(it)
        }
        headview = ActivityBannerBinding.inflate(LayoutInflater.from(context), null, false)
        headview?.root?.let {
            myAdapter.addHeaderView(it)
        }
    }

    override fun initData() {
        super.initData()
        // Type is set before any of the three requests is made.
        viewModel.type=2
        viewModel.getData()
        viewModel.getBanner()
        viewModel.getTop()
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object :SimpleMultiListener(){

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // For example, after two load-more calls the page is 3, and a refresh sets it back
                // to 1.
                viewModel.page=1
                viewModel.getData()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.page+=1
                viewModel.getData()
            }
        })
        myAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            var user = myAdapter.getItem(position)
            activity?.let {
                if (view != null) {
                    // The tapped view is passed along with the entry's id.
                    UserHomeActivity.startAction(it, view, user.id)
                }
            }

        }
        myAdapter
            .addChildClickViewIds(R.id.call)

        myAdapter
            .setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->

                val user: RecommendGirlItem = myAdapter.data[position]
                // Only R.id.call is registered as a child click view, so this is the one branch
                // that can run.
                if (view.id == R.id.call) {
                    // A call is refused when the current user is an anchor.
                    if (UserManager.isZhuBo()) {
                        MyToastUtils.showErr("主播不能跟主播通话")
                        return@setOnItemChildClickListener
                    }
                    val currentUser: User? = UserManager.getUser()
                    // When no user is stored, currentUser is null and the self-call check is
                    // skipped.
                    if(currentUser!=null&& currentUser.id==user.id){
                        MyToastUtils.showErr("不能跟自己通话")
                        return@setOnItemChildClickListener
                    }
                    // The id is turned into a string; the false flag and the entry's price are
                    // passed through unchanged.
                    Util.startCall(
                        activity, user.id.toString() + "", user.nickname, user.photo,
                        false, user.price);

                }
            }

    }
    private fun setTop(list: MutableList<HomePageTop>) {
        headview?.apply {
            top.visibility = View.VISIBLE
            girlBanner.visibility=View.VISIBLE
            // A new adapter is set on every update; it is null if the fragment has no context.
            girlBanner.addBannerLifecycleObserver(this@RecommendGirlFragment).adapter =
                context?.let { TopBannerAdapter(list, it) }
            girlBanner.isAutoLoop(true)
            girlBanner.setOnBannerListener(object :OnBannerListener<HomePageTop>{
                override fun OnBannerClick(data: HomePageTop?, position: Int) {
                    data?.let {
                        // The carousel item's id is passed as a string, with the carousel as the
                        // view.
                        context?.let { it1 -> UserActivity.startAction(it1,data.id.toString(),girlBanner) }
                    }
                }

            })
        }
    }
    /**
     * Photos are collected in the same order as bannerList, so image index i matches bannerList[i]
     * in the click handler.
     */
    private fun setBanner(bannerList: List<BannerBean>) {
        val mListImage: MutableList<String> = ArrayList()
        for (i in bannerList.indices) {
            mListImage.add(bannerList[i].photo)
        }
        headview?.banner?.let {banner->
            val param = banner.layoutParams as LinearLayout.LayoutParams
            // Adds a 10dp margin on both sides, converted to pixels for the layout params.
            param.marginEnd =
                Tools.dip2px(10f)
            param.marginStart =
                Tools.dip2px(10f)
            banner.layoutParams = param
            banner.setImagesUrl(mListImage)
            banner.setOnItemClickListener(
                YDBanner.OnItemClickListener {
                    // With no banner data, a tap requests the banner again instead of indexing
                    // into an empty list.
                    if (bannerList.isEmpty()) {
                        viewModel.getBanner()
                    } else {
                        // "2" opens sharing, "3" the ranking, anything else is a web address
                        if (bannerList[it].photo_item == "2") {
                            context?.let {
                                it.startActivity(Intent(it, ShareActivity::class.java))
                            }
                        } else if (bannerList[it].photo_item == "3") {
                            context?.let { RankActivity.startAction(it) }
                        } else {
                            // For example, a photo_item of "5" is not "2" or "3", so it is sent to
                            // WebActivity as the "url" extra.
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra("url", bannerList[it].photo_item)
                            startActivity(intent)
                        }
                    }
                })
        }

    }
    companion object {
        @JvmStatic
        fun newInstance(): RecommendGirlFragment {
            return RecommendGirlFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?): ListviewRefreshlayoutBinding {
        // The layout is not attached to viewGroup here; it is only inflated with viewGroup as its
        // parent.
        return ListviewRefreshlayoutBinding.inflate(inflater, viewGroup, false)
    }


}

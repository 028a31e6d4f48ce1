/*
 * Builds the lottery home screen: initView attaches each RecyclerView to a lazily created adapter,
 * initEvent adds click handlers that open record, detail, result, share or user screens, and
 * initData asks LotteryVm to load every section. Results come back through LiveData observers
 * registered in initObserver on viewLifecycleOwner, which fill the adapters and show hidden
 * sections such as the banner, the time-limited row and the newcomer area. Pull-to-refresh reruns
 * initData, so every section is fetched again and passes through the same observers. The adapters
 * are lazy singletons per fragment, so they are the same instances whichever init method touches
 * them first.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.databinding.FragmentLotteryBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.lottery.adapter.DailyLotteryAdapter
import com.net.yuesejiaoyou.mvvm.lottery.adapter.LotteryFragmentShareAdapter
import com.net.yuesejiaoyou.mvvm.lottery.adapter.MarqueeAdapter
import com.net.yuesejiaoyou.mvvm.lottery.adapter.TimeLotteryAdapter
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryBanner
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryVm
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.widget.LooperLayoutManager

/**
 * @Description  抽奖主页
 */
class LotteryFragment : BaseKtFragment<FragmentLotteryBinding, LotteryVm>() {

    /**
     * Created on first access and then reused by initView, initEvent and initObserver, so
     * listeners and data always land on the adapter that is attached to the view.
     */
    private val marqueeAdapter by lazy { MarqueeAdapter() }
    private val timeAdapter by lazy { TimeLotteryAdapter() }
    private val dailyAdapter by lazy { DailyLotteryAdapter() }
    private val shareAdapter by lazy { LotteryFragmentShareAdapter() }

    override fun initObserver() {
        super.initObserver()
        viewModel.marqueeList.observe(viewLifecycleOwner) {
            marqueeAdapter.setList(it)
            // Scrolling starts only after the list has been filled, and it restarts on every
            // delivery, including each refresh.
            binding.autoRecyclerView.start()//滚动
        }
        viewModel.bannerList.observe(viewLifecycleOwner) {
            setBanner(it)
        }
        viewModel.newLottery.observe(viewLifecycleOwner) {
            it?.let {
                setNewArea(it)
            }
        }
        viewModel.timeList.observe(viewLifecycleOwner) {
            // The time-limited row is revealed on the first delivery and is never hidden again
            // here, even if a later list is empty.
            binding.timeView.visibility = View.VISIBLE
            timeAdapter.setList(it)
        }
        viewModel.dailyList.observe(viewLifecycleOwner) {
            // Passes the view model's current daily page number, so the base class can decide how
            // to treat this delivery.
            setList(viewModel.dailyPage, it)
        }
        viewModel.shareList.observe(viewLifecycleOwner) {
            // Same paging call as the daily list, with this adapter and a page size of 10 passed
            // in.
            setList(viewModel.sharePage, it, null, shareAdapter, 10)
            binding.shareRecyclerView.start()
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnRefreshListener {
            // Reloads all sections, not only the list under the refresh layout.
            initData()
        }
        binding.myLottery.noDoubleClicks {
            context?.let {
                LotteryRecordActivity.startAction(it)
            }
        }
        binding.myStar.noDoubleClicks {
            context?.let {
                LotteryStarActivity.startAction(it)
            }
        }
        binding.msg.noDoubleClicks {
            context?.let {
                LotteryMsgActivity.startAction(it)
            }
        }

        // The item is looked up at click time, so the handler matches the list after any refresh;
        // an item with no prizeId does nothing.
        marqueeAdapter.setOnItemClickListener { _, _, pos ->
            context?.run {
                marqueeAdapter.getItem(pos).prizeId?.let { id ->
                    LotteryResultActivity.starAction(this, id)
                }
            }
        }
        timeAdapter.setOnItemClickListener { _, _, pos ->
            context?.run {
                timeAdapter.getItem(pos).prizeId?.let { id ->
                    LotteryDetailActivity.starAction(this, id)
                }
            }
        }
        dailyAdapter.setOnItemClickListener { _, _, pos ->
            context?.run {
                dailyAdapter.getItem(pos).prizeId?.let { id ->
                    LotteryDetailActivity.starAction(this, id)
                }
            }
        }
        // Profile opening needs the host activity rather than a plain context, and nothing happens
        // if userId is null.
        shareAdapter.setOnItemClickListener { _, _, pos ->
            shareAdapter.getItem(pos).userId?.let {
                activity?.let { activity1 ->
                    UserManager.goDetail(it, activity1)
                }
            }
        }
        binding.shareMore.noDoubleClicks {
            context?.let {
                LotteryShareActivity.startAction(it)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.autoRecyclerView.layoutManager = LooperLayoutManager()
        binding.autoRecyclerView.adapter = marqueeAdapter
        binding.autoRecyclerView.isFocusable = false//不要抢占焦点

        //普通
        binding.recyclerView.adapter = dailyAdapter
        setListAdapter(binding.refreshLayout, dailyAdapter)

        //限时
        binding.timeRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.timeRecyclerView.adapter = timeAdapter

        // This list never scrolls vertically by itself, and nested scrolling is off, so vertical
        // scrolling is left to its parent.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }.apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.isFocusable = false//不要抢占焦点

        //偷偷的告诉你吧
        binding.shareRecyclerView.layoutManager = LooperLayoutManager()
        binding.shareRecyclerView.adapter = shareAdapter
        binding.shareRecyclerView.isFocusable = false//不要抢占焦点
    }

    override fun initData() {
        super.initData()
        viewModel.getMarquee()
        viewModel.getBanner()
        viewModel.getDaily()
        viewModel.getTime()
        viewModel.getShare()
        // The newcomer gift is fetched only when UserManager.isZhuBo() is false, so for that user
        // the newcomer area stays hidden.
        if (!UserManager.isZhuBo()) viewModel.getIsNew()//自己是否看主播不需要获取新人有礼
    }

    /**
     * 新人
     */
    private fun setNewArea(bean: Lottery) {
        binding.newPeo.visibility = View.VISIBLE
        binding.newPeoName.text = bean.prizeName
        // With lotteryWay 1, lotteryRules is treated as a head count: rules "50" gives "满50人开奖".
        // Any other way appends "开奖" to the rule text as it is.
        when (bean.lotteryWay) {
            1 -> {
                binding.newPeoRules.text = "满" + bean.lotteryRules + "人" + "开奖"
            }
            else -> {
                binding.newPeoRules.text = bean.lotteryRules + "开奖"
            }
        }
        ImageUtils.loadImage(bean.prizeCover, binding.newPeoImg)

        // Each new delivery replaces this listener, so the button always opens the latest newcomer
        // prize.
        binding.newPeoLotteryBtn.noDoubleClicks {
            bean.prizeId?.let { prizeId ->
                context?.let {
                    LotteryDetailActivity.starAction(it, prizeId)
                }
            }
        }
    }

    /**
     * 设置轮播图
     */
    private fun setBanner(banners: List<LotteryBanner>) {
        // The banner is only ever shown here, never hidden, so an empty list after a refresh
        // leaves the earlier banner visible.
        if (banners.isNotEmpty()) binding.banner.visibility = View.VISIBLE
        //设置图片集合
        val mListImage = arrayListOf<String>()
        // The image list and this filtered list both skip null imgPath in the same order, so a
        // click position maps to the right banner. For banners A (image), B (no image), C (image),
        // the images are [A, C], and position 1 resolves to C.
        val shownBanners = banners.filter { it.imgPath != null }
        for (index in banners.indices) {
            banners[index].imgPath?.let { mListImage.add(it) }
        }
        binding.banner.setImagesUrl(mListImage)
        //设置点击事件
        binding.banner.setOnItemClickListener { position ->
            shownBanners[position].jumpPath?.let {
                // jumpPath "1" opens the VIP page and "2" opens the rank page. Any other value is
                // passed to WebActivity as the "url" extra.
                when (it) {
                    "1" -> context?.let { it1 -> UserVipActivity.startAction(it1) }
                    "2" -> context?.let { it1 -> RankActivity.startAction(it1) }
                    else -> {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("url", it)
                        context?.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentLotteryBinding.inflate(inflater, viewGroup, false)

}

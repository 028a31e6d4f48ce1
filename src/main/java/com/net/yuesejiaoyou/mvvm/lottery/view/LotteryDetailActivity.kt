/*
 * Shows one prize draw: the ticket count, the draw rule, the HTML description, the first
 * participants' avatars, recommended prizes and an ad slot. It also sends the user to the result
 * screen as soon as the draw has a winner. initView stores the prize id in LotteryDetailVm, and
 * initData asks the view model for the detail and the recommended list. Everything on screen is
 * then drawn by the LiveData observers. Clicks on the ticket buttons lead either to addLottery,
 * which checks the channel and a five-minute wait, or to a dialog that starts the view model's
 * checkTime flow.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.net.yuesejiaoyou.databinding.ActivityLotteryDetailBinding
import com.net.yuesejiaoyou.databinding.LottteryDetailDialogBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.lottery.adapter.TimeLotteryAdapter
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryRank
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryDetailVm
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.view.WebViewActivity
import com.net.yuesejiaoyou.utils.ChannelUtil
import com.net.yuesejiaoyou.utils.ImageUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.tencent.mmkv.MMKV
import io.rong.imkit.widget.glide.RoundedCornersTransform

class LotteryDetailActivity : BaseKtActivity<ActivityLotteryDetailBinding, LotteryDetailVm>() {
    /**
     * Adapter for the horizontal recommended list; clicking one of its items opens another copy of
     * this screen for that item's prize id.
     */
    private val mAdapter by lazy { TimeLotteryAdapter() }

    override fun initObserver() {
        super.initObserver()
        viewModel.lottery.observe(this) {
            // 已开奖则跳转到开奖结果页
            if (it.winnersId != null && it.winnersId != 0) {
                // A winnersId other than null or 0 means the draw is over, so this screen opens
                // the result screen, closes itself and returns before any detail is drawn.
                LotteryResultActivity.starAction(context as Activity, it)
                finish()
                return@observe
            }
            setDetail(it)
            // Test users get no ad and neither ticket button is shown or animated.
            if (!UserManager.isTest()) {
                viewModel.loadAd(this)
                // Elvis binds tighter than the comparison, so this reads (haveGot ?: 0) > 0. For
                // example, a null haveGot counts as 0, which shows the animated "first" button
                // instead of "add".
                if (it.haveGot ?: 0 > 0) {
                    binding.first.stopAnimation()
                    binding.first.visibility = View.GONE
                    binding.add.visibility = View.VISIBLE
                    binding.add.startAnimation()
                } else {
                    binding.add.stopAnimation()
                    binding.add.visibility = View.GONE
                    binding.first.visibility = View.VISIBLE
                    binding.first.startAnimation()
                }
            }
        }
        // The recommended section stays hidden until the first list arrives.
        viewModel.recommendList.observe(this) {
            binding.recommendView.visibility = View.VISIBLE
            mAdapter.setList(it)
        }
        viewModel.adView.observe(this) {
            // Old views are removed on every emission so only one ad is shown; a null value just
            // empties the slot.
            binding.adContainer.removeAllViews()
            if (it != null) {
                binding.adContainer.addView(it)
            }
        }
        // Only true opens the ticket dialog; false is ignored.
        viewModel.showAdPlay.observe(this) {
            if (it) {
                showLotteryNum()
            }
        }
        viewModel.rankList.observe(this) {
            // An empty or null list leaves the avatars already shown in place.
            if (!it.isNullOrEmpty()) {
                setRankList(it)
            }
        }
    }

    private fun setRankList(list: List<LotteryRank>) {
        // With 21dp avatars and a -10dp left margin, each avatar after the first starts 11dp after
        // the one before, so five of them span 21 + 4×11 = 65dp.
        val with = Tools.dip2px(21f)
        val leftM = -Tools.dip2px(10f)
        binding.headFlexBox.removeAllViews()
        // The first five entries are taken before the empty-photo filter runs, so a missing photo
        // among them leaves fewer than five avatars rather than pulling in a sixth.
        list.take(5).forEach { lotteryRank ->
            if (!lotteryRank.photo.isNullOrEmpty()) {
                val img = QMUIRadiusImageView2(context)
                img.isCircle = true
                img.scaleType = ImageView.ScaleType.CENTER_CROP
                val params = FlexboxLayout.LayoutParams(
                    with,
                    with
                )
                // 头像之间重叠显示
                if (binding.headFlexBox.childCount > 0) {
                    // The first child gets no negative margin, so the row starts flush with the
                    // box.
                    params.leftMargin = leftM
                }
                img.layoutParams = params
                ImageUtils.loadImage(lotteryRank.photo, img)
                binding.headFlexBox.addView(img)
            }
        }
    }

    private fun setDetail(lottery: Lottery) {
        // The cover is drawn with two 8dp corner radii and two zero radii.
        ImageUtils.loadImage(
            lottery.prizeCover,
            binding.cover,
            RequestOptions().transform(
                RoundedCornersTransform(
                    Tools.dip2px(8f),
                    Tools.dip2px(8f),
                    0f,
                    0f
                )
            )

        )
        binding.name.text = lottery.prizeTitle
        setTitle(lottery.prizeTitle)
        // With lotteryWay 1 the rule is a head count: rules "100" gives "满100人开奖". Any other value
        // shows the rules text followed by "开奖".
        if (lottery.lotteryWay == 1) {
            binding.rule.text = "满" + lottery.lotteryRules + "人开奖"
        } else {
            binding.rule.text = lottery.lotteryRules + "开奖"
        }
        // When graphicDetails is null, the WebView is not set up or loaded at all.
        if (lottery.graphicDetails != null) {
            val settings = binding.webview.getSettings()
            settings.setBuiltInZoomControls(true)
            settings.setDisplayZoomControls(false)
            settings.setSupportZoom(false)
            settings.defaultTextEncodingName = "utf-8" // 设置字符编码
            settings.javaScriptEnabled = true // 和js交互
            settings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
            settings.useWideViewPort = false // 将图片调整到适合webview的大小
            settings.loadWithOverviewMode = false // 缩放至屏幕的大小
            binding.webview.isVerticalFadingEdgeEnabled = false // 取消滚动条白边效果
            binding.webview.isHorizontalScrollBarEnabled = false // 取消水平滚动条
            // The HTML string is loaded directly with a null base URL, as UTF-8 text/html.
            binding.webview.loadDataWithBaseURL(
                null,
                lottery.graphicDetails!!,
                "text/html",
                "utf-8",
                null
            )
            binding.webview.webViewClient = MyWebViewClient()
        }
        // A null joinOfNum is shown as 0 participants.
        binding.rankNum.text="已有${lottery.joinOfNum?:0}人参与抽奖"
    }

    /**
     * An inner class, so it can call imgReset on the enclosing activity once a page has loaded.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // html加载完成之后，重置图片大小
            imgReset()
        }

        /**
         * Returning true after loading the URL itself keeps every link in this WebView rather than
         * handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url != null) {
                view.loadUrl(url)
            }
            return true
        }
    }

    //重置webview中img标签的图片大小
    fun imgReset() {
        // The injected script caps each img at the page width and sets its height to auto, so the
        // aspect ratio is kept.
        binding.webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()")
    }

    companion object {
        /**
         * The id is stored under "id", which initView reads with a default of 0.
         */
        fun starAction(content: Context, id: Long) {
            val intent = Intent(content, LotteryDetailActivity::class.java)
            intent.putExtra("id", id)
            content.startActivity(intent)
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Both buttons lead to the same check; the lottery observer shows only one of them at a
        // time.
        noDoubleClicks(binding.add) {
            addLottery()
        }
        noDoubleClicks(binding.first) {
            addLottery()
        }
        noDoubleClicks(binding.star) {
            viewModel.star()
        }
        noDoubleClicks(binding.lottery) {
            showLotteryNum()
        }
        noDoubleClicks(binding.rank) {
            LotteryRankActivity.startAction(context, viewModel.prizeId)
        }
        noDoubleClicks(binding.buy) {
            // Nothing happens until the detail has loaded and has a buyLinks value.
            viewModel.lottery.value?.buyLinks?.let {
                WebViewActivity.startAction(context, "购买", it)
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Items with a null prizeId are ignored.
            item.prizeId?.let { starAction(context, it) }
        }
    }

    private fun addLottery() {
        // On this channel, drawing is refused before any time check is made.
        if ("yuese003" == ChannelUtil.getChannel(this)) {
            showErr("对不起，抽奖功能暂时关闭")
        } else {
            // 两次抽奖至少间隔5分钟
            val lastAdTime = MMKV.defaultMMKV().getLong("user_last_ad_time", 0)
            // A missing stored time defaults to 0, which makes the elapsed time huge, so a first
            // draw is allowed.
            val remainTime = System.currentTimeMillis() - lastAdTime
            if (remainTime < 1000 * 60 * 5) {
                // Seconds left in the five-minute wait. For example, if the last ad was 2 minutes
                // ago, remainTime is 120000 and (300000 − 120000) / 1000 = 180 seconds is shown.
                val timerStr = (1000 * 60 * 5 - remainTime) / 1000
                showMsg("对不起，您现在还不能抽奖，请" + Tools.getStrTime(timerStr.toInt()) + "后再重新抽奖")
            } else {
                viewModel.checkTime(this)
            }
        }
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        // A missing extra gives prize id 0.
        viewModel.prizeId = intent.getLongExtra("id", 0L)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // Both requests are answered through the LiveData observers set up in initObserver.
        viewModel.getDetail()
        viewModel.getMore()
    }

    override fun getViewBinding(): ActivityLotteryDetailBinding {
        return ActivityLotteryDetailBinding.inflate(layoutInflater)
    }

    private fun showLotteryNum() {
        // The dialog needs a loaded lottery; before the detail arrives, this does nothing.
        val s = viewModel.lottery.value ?: return
        val dialogBinding = LottteryDetailDialogBinding.inflate(layoutInflater)
        val dialog = QMUIPopups.popup(context)
            .view(dialogBinding.root)
            .dimAmount(0.5f) //背景颜色
            .bgColor(0)
            .borderWidth(0)
            .arrow(false)
            .animStyle(3) //窗口出现时的动画效果
            .show(window.decorView)
        dialogBinding.num.text = "已获得${s.haveGot ?: 0}奖票"
        // The button label only changes once the user already holds a ticket.
        if (s.haveGot ?: 0 > 0) {
            dialogBinding.btn.text = "增加奖票"
        }
        dialogBinding.videoNum.setRightString("+${s.videoNum}")
        dialogBinding.friendNum.setRightString("+${s.friendPower}")
        // theOdds is a fraction turned into a percent, so 0.0123 is shown as "1.23%".
        dialogBinding.probability.setRightString(String.format("%.2f", s.theOdds * 100) + "%")
        noDoubleClicks(dialogBinding.add) {
            dialog.dismiss()
            // This calls checkTime directly, without the channel and interval checks that
            // addLottery makes.
            viewModel.checkTime(this)
        }
        noDoubleClicks(dialogBinding.close) {
            dialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the loaded ad view and drops the reference to the full-screen video ad.
        viewModel.mTTAd?.destroy()
        if (viewModel.mttFullVideoAd != null) {
            viewModel.mttFullVideoAd = null
        }
    }
}

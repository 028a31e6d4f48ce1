/*
 * Shows the outcome of one finished lottery and, for users who are not test accounts, a single
 * feed ad beneath it. The Lottery comes from one of two places: the intent's "data" extra, posted
 * straight into viewModel.lottery, or viewModel.getDetail(), which uses the prizeId read from the
 * "id" extra. Either way the lottery observer calls setDetail to fill in the cover, title, win or
 * lose message and winner. The next button asks the ViewModel for another id, and the nextId
 * observer opens LotteryDetailActivity with it. The first ad returned is bound to listeners and
 * rendered, its rendered view replaces whatever adContainer holds, and onDestroy releases the ad.
 */
package com.net.yuesejiaoyou.mvvm.lottery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.base.TTAdManagerHolder
import com.net.yuesejiaoyou.databinding.ActivityLotteryResultBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.lottery.viewmodel.LotteryResultVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import io.rong.imkit.widget.glide.RoundedCornersTransform

class LotteryResultActivity : BaseKtActivity<ActivityLotteryResultBinding, LotteryResultVm>() {
    override fun getViewBinding() = ActivityLotteryResultBinding.inflate(layoutInflater)

    /**
     * Created in initView only for non-test users and stays null otherwise, so the safe call in
     * loadExpressAd does nothing without it.
     */
    private var mTTAdNative: TTAdNative? = null

    /**
     * Holds the loaded ad so it can be rendered after its listeners are bound and destroyed in
     * onDestroy.
     */
    private var mTTAd: TTNativeExpressAd? = null

    /**
     * Limits the "downloading" toast to one showing per activity instance.
     */
    private var mHasShowDownloadActive = false

    companion object {
        /**
         * Opens the screen by id only; with no "data" extra present, initData has the ViewModel
         * fetch the detail.
         */
        fun starAction(content: Context, id: Long) {
            val intent = Intent(content, LotteryResultActivity::class.java)
            intent.putExtra("id", id)
            content.startActivity(intent)
        }

        /**
         * Passes the whole Lottery as a parcelable extra, so no fetch is needed when it carries a
         * prizeId.
         */
        fun starAction(content: Activity, lottery: Lottery) {
            val intent = Intent(content, LotteryResultActivity::class.java)
            intent.putExtra("data", lottery)
            content.startActivity(intent)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Fires both for the posted extra and for the fetched detail, so setDetail is the single
        // place the view is filled.
        viewModel.lottery.observe(this) {
            setDetail(it)
        }
        // Receives the id produced by getNext(), which the next button triggers.
        viewModel.nextId.observe(this) { id ->
            LotteryDetailActivity.starAction(context, id)
        }
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        // Defaults to 0 when the screen was opened with a Lottery instead of an id; initData then
        // overwrites it from that Lottery.
        viewModel.prizeId = intent.getLongExtra("id", 0)
        if (!UserManager.isTest()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
            loadExpressAd()
        }
    }

    override fun initData() {
        super.initData()
        // A null extra means the id overload was used; a Lottery whose prizeId is null matches
        // neither branch, so nothing is posted or fetched.
        val lottery = intent.getParcelableExtra<Lottery>("data")
        if (lottery == null) {
            viewModel.getDetail()
        } else if (lottery.prizeId != null) {
            viewModel.lottery.postValue(lottery)
            viewModel.prizeId = lottery.prizeId!!
        }
    }


    private fun setDetail(lottery: Lottery) {
        ImageUtils.loadImage(
            lottery.prizeCover,
            binding.cover,
            RequestOptions().transform(
                RoundedCornersTransform(
                    Tools.dip2px(
                        8f
                    ), Tools.dip2px(8f), 0f, 0f
                )
            )
        )
        binding.name.text = lottery.prizeTitle
        binding.rule.text = "已开奖"
        setTitle("抽奖详情")
        // Without a logged-in user id there is nothing to compare with the winner, so the screen
        // closes.
        val user = UserManager.getUser()?.id
        if (user == null) {
            finish()
            return
        } else {
            if (lottery.winnersId == null) {
                MyToastUtils.showErr("还未开奖")
                finish()
            }
            // Equality with winnersId decides the winning layout, and only the winner gets a share
            // button with a click handler.
            if (user == lottery.winnersId) {
                binding.lotteryMsgView.setBackgroundResource(R.drawable.lottery_self_winning)
                binding.lotteryMsg.text = "恭喜中奖！\n获得奖品${lottery.prizeTitle}"
                binding.share.setBackgroundResource(R.drawable.lottery_share_bg)
                noDoubleClicks(binding.share) {
                    // Reads the LiveData value at click time rather than the lottery passed to
                    // this call.
                    viewModel.lottery.value?.let { LotteryAddShareActivity.startAction(context, it) }
                }
            } else {
                binding.share.setBackgroundResource(R.drawable.lottery_share_disable)
                binding.lotteryMsg.text = "很遗憾，你未中奖\n相信参与下一个抽奖，手气会更好哦！"
                binding.lotteryMsgView.setBackgroundResource(R.drawable.lottery_not_winning_bg)
            }
        }
        binding.winnerName.text = lottery.winnersName
        ImageUtils.loadHead(lottery.winnersPhoto, binding.head)
    }

    override fun initEvent() {
        super.initEvent()
        noDoubleClicks(binding.next) {
            viewModel.getNext()
        }
        noDoubleClicks(binding.head) {
            // The winner id is converted to Long for the user detail page; a null winner makes the
            // click do nothing.
            viewModel.lottery.value?.winnersId?.let { it1 ->
                UserManager.goDetail(
                    it1.toLong(),
                    context as Activity
                )
            }
        }
    }

    private fun loadExpressAd() {
        var codeId = if ("-u" == "-m") {
            "YOUR_AD_CODE_ID_M"
        } else {
            "YOUR_AD_CODE_ID"
        }
        // Requests one ad with an accepted express size of width 375 and height 0.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(375f, 0f)
            .build()
        mTTAdNative?.loadNativeExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                // A failed load clears the container so no earlier ad stays visible.
                override fun onError(code: Int, message: String) {
                    binding.adContainer.removeAllViews()
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    if (ads.isEmpty()) {
                        return
                    }
                    // Only the first ad is used, matching the count of 1 requested in the slot.
                    mTTAd = ads[0]

                    // Listeners are bound before render() so the render result reaches
                    // onRenderSuccess.
                    mTTAd?.let {
                        bindAdListener(it)
                        // 此时可以调用render方法渲染
                        mTTAd?.render()
                    }
                }

            })
    }


    /**
     * 绑定广告事件
     *
     * @param ad 广告
     */
    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {

            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Clearing first keeps at most one ad view in the container if rendering succeeds
                // again.
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(view)
            }
        })
        // Dislike handling is bound for every ad; download listeners are bound only for
        // download-type ads.
        bindDislike(ad, false)
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                // Once the flag is set, later progress callbacks stay silent; nothing here resets
                // it.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                    MyToastUtils.showSuc("下载中，点击暂停")
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                MyToastUtils.showSuc("下载暂停，点击继续")
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                MyToastUtils.showSuc("下载失败，点击重新下载")
            }

            override fun onInstalled(fileName: String, appName: String) {
                MyToastUtils.showSuc("安装完成，点击图片打开")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                MyToastUtils.showSuc("点击安装")
            }
        })
    }

    /**
     * 绑定dislike
     *
     * @param ad           广告
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        ad.setDislikeCallback(this,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                // Choosing a dislike reason shows it in a toast and removes the ad from the
                // layout.
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    MyToastUtils.showErr("点击 $value")
                    binding.adContainer.removeAllViews()
                }

                override fun onCancel() {
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad; a null mTTAd, as for a test user or a failed load, is skipped.
        mTTAd?.destroy()
    }
}

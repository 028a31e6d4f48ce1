/*
 * Shows VIP privileges as a horizontally snapping pager of images, with a row of title tabs kept
 * in step with it, and then runs a two-step purchase. The shared field pos holds the selected
 * index. It comes from the launching intent, changes when a page snaps or a tab is clicked, and is
 * read by TitleAdapter to mark the selected tab. The bottom button requests plans, and the list
 * observer either offers a retry dialog or opens a banner popup of plans. Buying from that popup
 * opens a payment popup, and both popups write the price, plan id and payment type into the view
 * model before pay() runs.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.VipBean
import com.net.yuesejiaoyou.databinding.ActivityVipIntroductionBinding
import com.net.yuesejiaoyou.databinding.VipBuyPopBinding
import com.net.yuesejiaoyou.databinding.VipIntroductionItemBinding
import com.net.yuesejiaoyou.databinding.VipIntroductionTitleBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.adapter.VipBuyAdapter
import com.net.yuesejiaoyou.mvvm.user.viewmodel.UserVipVm
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.Tools.setDrawable
import com.net.yuesejiaoyou.widget.RecyclerViewPageChangeListenerHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * VIP特权详情页面
 * */
class VipIntroductionActivity : BaseKtActivity<ActivityVipIntroductionBinding, UserVipVm>() {

    /**
     * Selected privilege index, shared by the pager, the tab row and TitleAdapter.convert.
     */
    var pos = 0

    private val myAdapter: MyAdapter by lazy { MyAdapter() }
    private val titleAdapter: TitleAdapter by lazy { TitleAdapter() }

    /**
     * Images for users who are not zhubo, paired by index with titles (15 each). Pages and tabs
     * are matched only by position, so adding or reordering an entry in one list without the other
     * mislabels every later page.
     */
    private val imgList = mutableListOf(
        R.drawable.introduction_vip_honourable_symbol,
        R.drawable.introduction_vip_private_pictures,
        R.drawable.introduction_vip_visitors_to_record,
        R.drawable.introduction_vip_unlock_the_voice,
        R.drawable.introduction_vip_unlock_the_dms,
        R.drawable.introduction_vip_unlock_the_pictures,
        R.drawable.introduction_vip_private_video,
        R.drawable.introduction_vip_discount_on_the_phone,
        R.drawable.introduction_vip_online_notice,
        R.drawable.introduction_vip_vip_head,
        R.drawable.introduction_vip_8_fold_the_call,
        R.drawable.introduction_vip_privacy_protection,
        R.drawable.introduction_vip_chat_bubble,
        R.drawable.introduction_vip_free_of_advertising,
        R.drawable.introduction_vip_dynamic_set_top
    )

    /**
     * Images used when UserManager.isZhuBo() is true, paired by index with zhuboTitles (13 each).
     */
    private val zhuboimgList = mutableListOf(
        R.drawable.introduction_vip_honourable_symbol,
        R.drawable.introduction_vip_visitors_to_record,
        R.drawable.introduction_vip_unlock_the_voice,
        R.drawable.introduction_vip_unlock_the_dms,
        R.drawable.introduction_vip_unlock_the_pictures,
        R.drawable.vip_charged_user,
        R.drawable.vip_say_hello,
        R.drawable.introduction_vip_online_notice,
        R.drawable.introduction_vip_vip_head,
        R.drawable.introduction_vip_privacy_protection,
        R.drawable.introduction_vip_chat_bubble,
        R.drawable.introduction_vip_dynamic_set_top,
        R.drawable.introduction_vip_home_page_top
    )

    private val titles = mutableListOf(
        "尊贵象征",
        "私密图片",
        "访客记录",
        "解锁语音",
        "解锁私信",
        "解锁图片",
        "私密视频",
        "9折通话",
        "上线通知",
        "VIP头像框",
        "8折通话",
        "隐私保护",
        "聊天气泡",
        "免广告",
        "动态置顶"
    )

    private val zhuboTitles = mutableListOf(
        "尊贵象征",
        "访客记录",
        "解锁语音",
        "解锁私信",
        "解锁图片",
        "查看充值用户",
        "一键打招呼",
        "上线通知",
        "VIP头像框",
        "隐私保护",
        "聊天气泡",
        "动态置顶",
        "首页置顶"
    )

    companion object {
        /**
         * 开启当前页面
         * @param context Context
         * @param pos Int
         */
        @JvmStatic
        fun startAction(context: Context, pos: Int = 0, endTime: String?) {
            val intent = Intent(context, VipIntroductionActivity::class.java)
            intent.putExtra("pos", pos)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A null or empty list shows a non-cancelable dialog whose retry calls getVipList again,
        // and the answer comes back through this same observer. Any other emission opens a new
        // purchase popup, so showBuy can rely on the list having at least one element.
        viewModel.list.observe(this) {
            if (it.isNullOrEmpty()) {
                QMUIDialog.MessageDialogBuilder(context)
                    .setMessage("获取VIP购买信息失败，是否重试？")
                    .setTitle("提示")
                    .setCancelable(false)
                    .addAction("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .addAction("重试") { dialog, _ ->
                        dialog.dismiss()
                        viewModel.getVipList()
                    }.show()
            } else {
                showBuy(it)
            }
        }
    }

    override fun initView() {
        super.initView()

        super.defaultToolBar()

        setTitle("特权详情")

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // The same snap helper is handed to RecyclerViewPageChangeListenerHelper so that it can
        // report which page settled.
        val scrollHelper = PagerSnapHelper()
        scrollHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = myAdapter

        binding.tabLayout.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.tabLayout.adapter = titleAdapter
        binding.recyclerView.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                scrollHelper,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

                    // notifyDataSetChanged rebinds every title so that convert moves the selected
                    // state, and then the tab row scrolls the matching title into view.
                    override fun onPageSelected(position: Int) {
                        pos = position
                        titleAdapter.notifyDataSetChanged()
                        binding.tabLayout.scrollToPosition(position)
                    }
                })
        )

        // A tab click takes the reverse path and jumps the pager to that page without animation.
        titleAdapter.setOnItemClickListener { _, _, position ->
            pos = position
            titleAdapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(position)
        }

        // Posted so that the scroll runs after layout. pos is read when the runnable runs, not
        // when it is posted.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(pos)
            binding.tabLayout.scrollToPosition(pos)
        }

        // This only requests the plans. The observer in initObserver opens the popup when they
        // arrive.
        binding.add.noDoubleClicks {
            viewModel.getVipList()
        }

        if (intent.getStringExtra("endTime").isNullOrEmpty()) {
            binding.add.text = "立即开通"
        } else {
            binding.add.text = "立即续费"
        }
    }

    /**
     * Dividing by density and adding 0.5 before truncating rounds positive values: 255.96 px at
     * density 3 gives 85.32 + 0.5 = 85.82, which is returned as 85.
     */
    fun px2dip(pxValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 显示VIP购买弹窗
     * @param list List<VipBean>
     */
    private fun showBuy(list: List<VipBean>) {
        val popView = VipBuyPopBinding.inflate(layoutInflater, null, false)
        popView.banner.setStartPosition(2)

        // Preselects the second plan when there are at least two, else the only one. Cost is in
        // hundredths: 1990 gives "19.9" and 2000 gives "20.0".
        val preset = if (list.size > 1) list[1] else list[0]
        viewModel.money = (preset.cost / 100f).toString()
        viewModel.vipId = preset.id

        // The page listener below updates VipBuyAdapter's pos field and then rebinds every card.
        var adapter = VipBuyAdapter(list, this)

        popView.banner.addBannerLifecycleObserver(this)
            .setAdapter(adapter)

        // If Tools.getWidth() returns 1080, bannerWidth is 1080 × 0.237 = 255.96, and px2dip turns
        // that into 85 at density 3 before setBannerGalleryEffect receives it.
        val screenWidth = Tools.getWidth()
        val bannerWidth = screenWidth * (0.237f)

        popView.banner.setOnBannerListener(object : OnBannerListener<VipBean> {
            // A click pages the banner to position + 1 with animation, and the resulting page
            // change runs onPageSelected below.
            override fun OnBannerClick(data: VipBean, position: Int) {
                popView.banner.setCurrentItem(position + 1, true)
            }
        })
        popView.banner.setBannerGalleryEffect(px2dip(bannerWidth), 12, 0.89f)
        popView.banner.isAutoLoop(false)

        popView.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Every page change replaces the chosen plan. money and vipId are taken from the plan
            // at this position, and the hint is cleared when give is zero or less, so text from an
            // earlier plan does not linger.
            override fun onPageSelected(position: Int) {
                adapter.pos = position
                adapter.notifyDataSetChanged()
                val vipBean = adapter.getData(position) as VipBean
                viewModel.money = (vipBean.cost / 100f).toString()
                viewModel.vipId = vipBean.id
                if (vipBean.give > 0) {
                    popView.vipHint.text = "将额外赠送${vipBean.give}被窝币"
                } else {
                    popView.vipHint.text = ""
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The popup is kept in a variable so that the buy button can dismiss it.
        val popup = QMUIPopups.popup(context)
            .view(popView.root)
            .dimAmount(0.5f)
            .bgColor(0)
            .borderWidth(0)
            .arrow(false)
            .animStyle(3)
            .show(window.decorView)

        // This popup closes first, and then payment opens for the plan at the banner's current
        // item, mapped through getRealData.
        popView.buy.setOnClickListener {
            popup.dismiss()
            showPay(adapter.getRealData(popView.banner.currentItem) as VipBean)
        }
    }

    /**
     * 显示支付弹窗
     * @param bean VipBean
     */
    private fun showPay(bean: VipBean) {

        // payType 1 is also what the tvZfb row sets, so confirming without tapping any row sends
        // 1.
        viewModel.payType = 1
        val layoutInflater = LayoutInflater.from(this)
        val laheiView: View = layoutInflater.inflate(R.layout.pop_pay, null)
        val laheiPop = PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvMsg1 = laheiView.findViewById<TextView>(R.id.pop_text)!!
        val tvZfb = laheiView.findViewById<TextView>(R.id.pop_zfb)!!
        val tvWx = laheiView.findViewById<TextView>(R.id.pop_wx)!!
        val tvWxCode = laheiView.findViewById<TextView>(R.id.pop_wxcode)!!
        val tvWxH5 = laheiView.findViewById<TextView>(R.id.pop_wxh5)!!
        val tvScore = laheiView.findViewById<TextView>(R.id.pop_score)!!
        val tvScoreInfo = laheiView.findViewById<TextView>(R.id.tv_score_info)!!
        val tvConfirm = laheiView.findViewById<TextView>(R.id.btn_confirm)!!
        // viewModel.score comes from fetchScore in initData, so it holds whatever value has
        // arrived by now.
        tvScoreInfo.text = "需要  ${bean.score}  积分，账户  ${viewModel.score}  积分"

        // Each digit present in the value reveals one row: 1 for tvZfb, 2 for tvWx, 3 for tvWxH5
        // and 4 for tvWxCode. A missing digit sets its row to GONE. If chargeWay or its value is
        // null, every row keeps its layout visibility.
        val value_ = viewModel.chargeWay?.recharge_show?.myValue
        if (value_ != null) {
            tvZfb.visibility = if (value_.contains("1")) View.VISIBLE else View.GONE
            tvWx.visibility = if (value_.contains("2")) View.VISIBLE else View.GONE
            tvWxH5.visibility = if (value_.contains("3")) View.VISIBLE else View.GONE
            tvWxCode.visibility = if (value_.contains("4")) View.VISIBLE else View.GONE
        }

        tvScoreInfo.visibility = View.INVISIBLE

        // Appends a red suffix to the existing tvZfb label. EXCLUSIVE_EXCLUSIVE stops the colour
        // from spreading to text inserted at either edge of it.
        val spannableString1 = SpannableString("  推荐")
        val span1 = ForegroundColorSpan(Color.RED)
        spannableString1.setSpan(span1, 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvZfb.append(spannableString1)
        tvMsg1.text = bean.vipDesc
        laheiView.findViewById<View>(R.id.pop_dismiss)!!.setOnClickListener { laheiPop.dismiss() }
        // Each of the four money rows enables confirm, hides the points line, stores its own
        // payType and redraws all five rows so that only the tapped row is checked. tvWxCode
        // stores 3 and tvWxH5 stores 4.
        tvZfb.setOnClickListener {
            tvConfirm.setEnabled(true)
            tvConfirm.setText("确定支付")
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 1
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_checked)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }
        tvWx.setOnClickListener {
            tvConfirm.setEnabled(true)
            tvConfirm.setText("确定支付")
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 2
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }
        tvWxCode.setOnClickListener {
            tvConfirm.setEnabled(true)
            tvConfirm.setText("确定支付")
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 3
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }
        tvWxH5.setOnClickListener {
            tvConfirm.setEnabled(true)
            tvConfirm.setText("确定支付")
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 4
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }
        // Only the points row checks a balance. For example, 80 account points against a 100-point
        // plan disables confirm with the shortage label. The points line becomes visible only
        // here.
        tvScore.setOnClickListener {
            viewModel.payType = 5
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_checked)
            if (viewModel.score < bean.score) {
                tvConfirm.setEnabled(false)
                tvConfirm.setText("账户积分不足")
            } else {
                tvConfirm.setEnabled(true)
                tvConfirm.setText("确定兑换")
            }
            tvScoreInfo.visibility = View.VISIBLE
        }
        // pay() takes no arguments, so what it sends lives in viewModel fields: payType from this
        // popup, and money and vipId from the banner popup.
        tvConfirm.setOnClickListener {
            viewModel.pay()
            laheiPop.dismiss()
        }

        // Taps outside the window and the back key can close it, and the drawable set below is
        // fully transparent.
        laheiPop.isOutsideTouchable = true
        laheiPop.isFocusable = true
        laheiPop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE //设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  这个属性表示Activity的主窗口总是会被缩小大小
        laheiPop.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // The dismiss listener runs however the window closes (close button, outside tap or
        // confirm), so the 0.6 dimming set below is always reset to 1.
        laheiPop.setOnDismissListener {
            backgroundAlpha(1f)
        }
        backgroundAlpha(0.6f)
        laheiPop.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    override fun initData() {
        super.initData()
        // Both the posted scroll in initView and TitleAdapter.convert read this value.
        pos = intent.getIntExtra("pos", 0)

        // The image list and title list are chosen as a pair so that page i and tab i describe the
        // same privilege.
        if (UserManager.isZhuBo()) {
            myAdapter.setList(zhuboimgList)
            titleAdapter.setList(zhuboTitles)
        } else {
            myAdapter.setList(imgList)
            titleAdapter.setList(titles)
        }

        // Loads the account points and the allowed payment rows in advance, and showPay reads both
        // without waiting for them.
        viewModel.fetchScore()
        viewModel.getPayWay()
    }

    override fun getViewBinding(): ActivityVipIntroductionBinding {
        return ActivityVipIntroductionBinding.inflate(layoutInflater)
    }

    //标题适配器
    inner class TitleAdapter : BaseVBQuickAdapter<String, VipIntroductionTitleBinding>() {
        override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): VipIntroductionTitleBinding {
            return VipIntroductionTitleBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: BaseVBViewHolder<VipIntroductionTitleBinding>, item: String) {
            holder.binding.title.text = item
            // A tab is selected only when its position equals pos, so every change to pos must
            // rebind the whole adapter, as both handlers do.
            holder.binding.title.isSelected = pos == holder.absoluteAdapterPosition
        }
    }

    //图片适配器
    inner class MyAdapter : BaseVBQuickAdapter<Int, VipIntroductionItemBinding>() {
        override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): VipIntroductionItemBinding {
            return VipIntroductionItemBinding.inflate(inflater, parent, false)
        }

        override fun convert(holder: BaseVBViewHolder<VipIntroductionItemBinding>, item: Int) {
            // item is a drawable resource id from imgList or zhuboimgList, loaded through the base
            // class's getGlide().
            getGlide().load(item).into(holder.binding.img)
        }
    }
}

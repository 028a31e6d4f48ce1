/*
 * Shows the user's VIP level and growth progress and runs the purchase flow for VIP plans.
 * initData and onResume ask UserVipVm for experience, points, pay ways and VIP info, and the
 * LiveData observers in initObserver draw the results. Tapping levelInfo or add fetches the plan
 * list, whose observer opens a banner popup; the chosen plan writes money and vipId into the view
 * model, and showPay sets payType before calling viewModel.pay(). An Alipay order string from the
 * view model is paid on a worker thread, and the result returns to mHandler, which posts a
 * RECHARGE event on success. checkStatus needs both userExp and userVipInfo, so both observers
 * call it.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.PayResult
import com.net.yuesejiaoyou.bean.VipBean
import com.net.yuesejiaoyou.databinding.ActivityUserVipBinding
import com.net.yuesejiaoyou.databinding.VipBuyPopBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.user.adapter.VipBuyAdapter
import com.net.yuesejiaoyou.mvvm.user.adapter.VipIconAdapter
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.mvvm.user.viewmodel.UserVipVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools.setDrawable
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.youth.banner.listener.OnPageChangeListener

import org.greenrobot.eventbus.EventBus

class UserVipActivity : BaseKtActivity<ActivityUserVipBinding, UserVipVm>() {

    companion object {
        // 启动界面的方法
        fun startAction(content: Context) {
            val intent = Intent(content, UserVipActivity::class.java)
            content.startActivity(intent)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Refreshes the header and the icon grid; setLevel comes before notifyDataSetChanged so
        // the redrawn icons are bound against the new level.
        viewModel.userExp.observe(this, {
            checkStatus()
            setVipInfo(it)
            myAdapter.setLevel(it.vipLevel)
            myAdapter.notifyDataSetChanged()
        })
        viewModel.list.observe(this, {
            // A null or empty plan list opens a retry dialog instead of the popup; retrying calls
            // getVipList again, which posts to this same observer.
            if (it.isNullOrEmpty()){
                QMUIDialog.MessageDialogBuilder(context)
                    .setMessage("获取VIP购买信息失败，是否重试？")
                    .setTitle("提示")
                    .setCancelable(false)
                    .addAction("取消") { dialog: QMUIDialog, _: Int ->
                        dialog.dismiss()
                    }
                    .addAction("重试") { dialog: QMUIDialog, _: Int ->
                        dialog.dismiss()
                        viewModel.getVipList()
                    }
                    .show()
            }else{
                showBuy(it)
            }
        })
        // payV2 blocks until the payment UI finishes, so it runs on its own thread and hands the
        // result map to mHandler with what = 1, the only code handleMessage acts on.
        viewModel.alipay.observe(this, { s ->
            val payRunnable = Runnable {
                val alipay = PayTask(this)
                val result = alipay.payV2(s, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(payRunnable)
            payThread.start()
        })

        viewModel.userVipInfo.observe(this, {
            if (it == null){
                // Null VIP info means the request failed, so the user is offered a retry that
                // calls getVipInfo again.
                showDialogErrRetry { dialog ->
                    dialog.dismiss()
                    viewModel.getVipInfo()
                }
            }else{
                checkStatus()
                if (it.endTime.isNullOrEmpty()){
                    binding.levelInfo.text = "还未开通VIP"
                    binding.add.text = "立即开通"
                }else{
                    // One is added to the day difference, so a difference of 0 from
                    // Tools.getDayDifference is shown as 1 day left.
                    val dif = Tools.getDayDifference(it.endTime)
                    binding.levelInfo.text = "还有${dif+1} 天到期"
                    binding.add.text = "立即续费"
                }
            }

        })
    }

    /**
     * Shows the expiry reminder only when both values are loaded, the user has growth points
     * (vipExp > 0) and there is no VIP end time. It runs whenever either observer fires, so each
     * update that meets these conditions opens the dialog again.
     */
    private fun checkStatus(){
        if (viewModel.userVipInfo.value != null && viewModel.userExp.value != null && viewModel.userExp.value!!.vipExp > 0){
            if (TextUtils.isEmpty(viewModel.userVipInfo.value!!.endTime)){
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("VIP到期后成长值将以每天15点衰落\n用户每充值1悦币可获得2成长值\n主播每收益1悦币可获得1成长值")
                    .setTitle("VIP到期提醒")
                    .addAction("确定") { dialog: QMUIDialog, _: Int ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }


    /**
     * Lazy so that initView, initEvent, the userExp observer and the item decoration all share one
     * instance, whichever touches it first.
     */
    val myAdapter by lazy { VipIconAdapter() }

    override fun initView() {
        super.initView()
        super.fullToolBar()

        // Four icons per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Subtracting the header count turns the adapter position into a data index.
                val pos = parent.getChildAdapterPosition(view) - myAdapter.headerLayoutCount
                // The last row item gets 90dp of bottom space and every other item gets 21dp; for
                // example, with no header and an itemCount of 8, only index 7 gets 90dp.
                if (pos >= myAdapter.itemCount - 1){
                    outRect.bottom = Tools.dip2px(90f)
                }else{
                    outRect.bottom = Tools.dip2px(21f)
                }
            }
        })
        binding.recyclerView.adapter = myAdapter

        // The grid shows one of two icon lists held by the view model, chosen once by
        // UserManager.isZhuBo().
        if (UserManager.isZhuBo()){
            myAdapter.setList(viewModel.zhuboIconList)
        }else{
            myAdapter.setList(viewModel.iconList)
        }

    }


    /**
     * getVipInfo is not called here but in onResume, so the end date is fetched again each time
     * the screen comes back to the front.
     */
    override fun initData() {
        super.initData()
        viewModel.getExp()
        viewModel.fetchScore()
        viewModel.getPayWay()
    }

    override fun initEvent() {
        super.initEvent()
        // levelInfo and add run the same guarded request; in children mode nothing is fetched and
        // an error toast is shown.
        binding.levelInfo.noDoubleClicks{
            if (UserManager.isChildrenMode){
                MyToastUtils.showErr("青少年模式无法充值")
                return@noDoubleClicks
            }
            viewModel.getVipList()
        }
        binding.add.noDoubleClicks{
            if (UserManager.isChildrenMode){
                MyToastUtils.showErr("青少年模式无法充值")
                return@noDoubleClicks
            }
            viewModel.getVipList()
        }
        binding.vipBg.setOnClickListener {
            // Shows the static level info layout in a 288dp-wide popup over the whole window.
            QMUIPopups.popup(this, Tools.dip2px(288f))
                .view(R.layout.vip_level_info)
                .arrow(false)
                .shadow(true)
                .dimAmount(0.5f)
                .animStyle(3)
                .show(this.window.decorView)
        }
        // The tapped position is passed as the level index, together with the end time, which may
        // be null before VIP info loads.
        myAdapter.setOnItemClickListener { _, _, position ->
            VipIntroductionActivity.startAction(context, position, viewModel.userVipInfo.value?.endTime)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getVipInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun setVipInfo(userExp: UserExp) {
        // A vipExp of exactly 0.0 hides the badge. Math.max maps levels 0 and 1 both to icon index
        // 0.
        if (userExp.vipExp == 0.0) {
            binding.level.visibility = View.INVISIBLE
        } else {
            binding.level.visibility = View.VISIBLE
            binding.level.setImageResource(MeVm.vipIcon[Math.max(userExp.vipLevel, 1) - 1])
        }
        binding.levelText.text = "当前等级：VIP" + userExp.vipLevel
        // The bar's two weights split the current level's range. For example, with vipCurrentExp
        // 100, vipNextExp 300 and vipExp 250: leftSum is 50 and rightSum is 200, so the right part
        // gets weight 50 and the left part 150, a bar 75% filled.
        val leftSum = userExp.vipNextExp - userExp.vipExp
        val rightSum = userExp.vipNextExp - userExp.vipCurrentExp
        val leftParams = binding.levelLineLeft.layoutParams as LinearLayout.LayoutParams
        val rightParams = binding.levelLineRight.layoutParams as LinearLayout.LayoutParams
        // Level 10 or higher fills the whole bar and shows the total growth value instead of the
        // distance to the next level.
        if (userExp.vipLevel >= 10) {
            binding.nextLevel.text = "成长值" + userExp.vipExp
            rightParams.weight = 0f
            leftParams.weight = 1f
        } else {
            rightParams.weight = leftSum.toFloat()
            leftParams.weight = (rightSum - leftSum).toFloat()
            binding.nextLevel.text =
                "经验值" + userExp.vipExp + "，距VIP" + userExp.vipNextLevel + "还需" + leftSum
        }
        // The params are set back on the views so the new weights trigger a layout pass.
        binding.levelLineLeft.layoutParams = leftParams
        binding.levelLineRight.layoutParams = rightParams
        // Nickname and avatar come from UserManager, not from userExp.
        binding.nickname.text = UserManager.getUser()?.nickname
        ImageUtils.loadHead(UserManager.getUser()?.photo, binding.head)

    }

    /**
     * Divides by the screen density and adds 0.5 before truncating to round; at density 3, 310px
     * gives 103.83, which becomes 103.
     */
    fun px2dip(pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    private fun showBuy(list:List<VipBean>){
        val popView = VipBuyPopBinding.inflate(layoutInflater, null, false)

        // Preselects the second plan, or the only plan, so money and vipId are set even if the user
        // buys without swiping. The observer only rejects null or empty lists.
        val startIndex = if (list.size > 1) 1 else 0
        // Banner positions here are one ahead of list indices, so list index 1 is start position
        // 2.
        popView.banner.setStartPosition(startIndex + 1)
        // cost is divided by 100 and stored as a string; a cost of 3000 becomes "30.0".
        viewModel.money = (list[startIndex].cost / 100f).toString()
        viewModel.vipId = list[startIndex].id
        val vipBuyAdapter = VipBuyAdapter(list, this)
        popView.banner.addBannerLifecycleObserver(this).setAdapter(vipBuyAdapter)
        // Each gallery page is 23.7% of the screen width, converted to dp before being passed to
        // the gallery effect.
        val itemWidth = px2dip(Tools.getWidth() * 0.237f)
        // Tapping a side page scrolls it to the centre, adding 1 to convert the data index into a
        // banner position.
        popView.banner.setOnBannerListener { _, position ->
            popView.banner.setCurrentItem(position+1,true)
        }
        popView.banner.setBannerGalleryEffect(itemWidth,12, 0.89f)
        popView.banner.isAutoLoop(false)
        popView.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // position is a data index here, as getData(position) shows. The view model's money
            // and vipId follow the centred plan, so pay() always charges for the plan on screen.
            override fun onPageSelected(position: Int) {
                vipBuyAdapter.pos = position
                vipBuyAdapter.notifyDataSetChanged()
                val bean = vipBuyAdapter.getData(position)
                viewModel.money = (bean.cost / 100f).toString()
                viewModel.vipId = bean.id
                // Shows the bonus line only for plans with a positive give amount; otherwise it
                // clears the hint left by an earlier plan.
                if (bean.give > 0){
                    popView.vipHint.text = "将额外赠送${bean.give}被窝币"
                }else{
                    popView.vipHint.text = ""
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The returned popup is kept so the buy button can dismiss it.
        val pop = QMUIPopups.popup(context)
            .view(popView.root)
            .dimAmount(0.5f)
            .bgColor(0)
            .borderWidth(0)
            .arrow(false)
            .animStyle(3)
            .show(window.decorView)
        // currentItem is a banner position, so getRealData maps it back to the plan. Only its
        // points cost and description are used by showPay; the amount and id were already stored
        // by onPageSelected or by the preselection.
        popView.buy.setOnClickListener {
            pop.dismiss()

            //支付
            val realPos = popView.banner.currentItem
            val data = vipBuyAdapter.getRealData(realPos)
            showPay(data)
        }

    }


    /**
     * The view's tag must hold an integer string; otherwise toInt throws NumberFormatException.
     */
    fun vipIconClick(v:View){
        val pos = v.tag.toString().toInt()
        VipIntroductionActivity.startAction(context, pos, viewModel.userVipInfo.value?.endTime)
    }


    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // msg.obj is the map returned by payV2 on the pay thread.
                val map = msg.obj as Map<String, String>
                val payResult = PayResult(map)
                payResult.result
                val resultStatus = payResult.resultStatus
                // Only this status string counts as success; a success posts a RECHARGE event
                // through EventBus so subscribers can refresh, and every other status shows the
                // failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    val msg1 = EventMessage(EventType.RECHARGE, null, true)
                    EventBus.getDefault().post(msg1)
                    MyToastUtils.showErr("支付成功")
                } else {
                    MyToastUtils.showErr("支付失败")
                }
            }
        }
    }

    /**
     * Builds the payment method sheet. The five options act as one radio group: each click sets
     * payType and redraws the check mark on all five. The Alipay option (payType 1) starts
     * selected.
     */
    private fun showPay(bean:VipBean){


        viewModel.payType = 1
        val laheiView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null)
        val laheiPop = PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvMsg1 = laheiView.findViewById<TextView>(R.id.pop_text)!!
        val tvZfb = laheiView.findViewById<TextView>(R.id.pop_zfb)!!
        val tvWx = laheiView.findViewById<TextView>(R.id.pop_wx)!!
        val tvWxCode = laheiView.findViewById<TextView>(R.id.pop_wxcode)!!
        val tvWxH5 = laheiView.findViewById<TextView>(R.id.pop_wxh5)!!
        val tvScore = laheiView.findViewById<TextView>(R.id.pop_score)!!
        val tvScoreInfo = laheiView.findViewById<TextView>(R.id.tv_score_info)!!
        val tvConfirm = laheiView.findViewById<TextView>(R.id.btn_confirm)!!


        // Shows the plan's points cost next to the user's points balance; the text stays hidden
        // until the points option is chosen.
        tvScoreInfo.text = "需要  ${bean.score}  积分，账户  ${viewModel.score}  积分"



        // If pay ways have not loaded, chargeWay is null and every option keeps its layout
        // visibility. Codes "1" to "4" show the Alipay, WeChat, WeChat H5 and WeChat code options.
        val chargeWay = viewModel.chargeWay
        val showWayList = chargeWay?.recharge_show?.myValue
        if (showWayList != null) {
            if (showWayList.contains("1")) {
                tvZfb.visibility = View.VISIBLE
            } else {
                tvZfb.visibility = View.GONE
            }
            if (showWayList.contains("2")) {
                tvWx.visibility = View.VISIBLE
            } else {
                tvWx.visibility = View.GONE
            }
            if (showWayList.contains("3")) {
                tvWxH5.visibility = View.VISIBLE
            } else {
                tvWxH5.visibility = View.GONE
            }
            if (showWayList.contains("4")) {
                tvWxCode.visibility = View.VISIBLE
            } else {
                tvWxCode.visibility = View.GONE
            }
        }

        tvScoreInfo.visibility = View.INVISIBLE
        // Appends a red "推荐" tag to the Alipay label.
        val recText = SpannableString("  推荐")
        recText.setSpan(ForegroundColorSpan(Color.RED), 0, recText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvZfb.append(recText)
        tvMsg1.text = bean.vipDesc

        laheiView.findViewById<View>(R.id.pop_dismiss)!!.setOnClickListener {
            laheiPop.dismiss()
        }
        // Picking any money option re-enables confirm and resets its text, which the points option
        // may have disabled or changed.
        tvZfb.setOnClickListener {
            tvConfirm.text = "确定支付"
            tvConfirm.isEnabled = true
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 1
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_checked)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }
        tvWx.setOnClickListener {
            tvConfirm.text = "确定支付"
            tvConfirm.isEnabled = true
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 2
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }
        tvWxCode.setOnClickListener {
            tvConfirm.text = "确定支付"
            tvConfirm.isEnabled = true
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 3
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }

        tvWxH5.setOnClickListener {
            tvConfirm.text = "确定支付"
            tvConfirm.isEnabled = true
            tvScoreInfo.visibility = View.INVISIBLE
            viewModel.payType = 4
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_checked)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_nocheck)
        }

        // Paying with points disables confirm when the balance is too low; with 80 points and a
        // plan costing 100, the button reads "账户积分不足" and can't be pressed.
        tvScore.setOnClickListener {
            viewModel.payType = 5
            setDrawable(tvZfb, R.mipmap.ic_vip_zfb, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWx, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxCode, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvWxH5, R.mipmap.ic_vip_wx, R.mipmap.ic_vip_nocheck)
            setDrawable(tvScore, R.mipmap.logo_jf, R.mipmap.ic_vip_checked)
            if (viewModel.score < bean.score){
                tvConfirm.isEnabled = false
                tvConfirm.text = "账户积分不足"
            }else{
                tvConfirm.isEnabled = true
                tvConfirm.text = "确定兑换"
            }
            tvScoreInfo.visibility = View.VISIBLE
        }
        // pay() reads money, vipId and payType from the view model, so all three must be set
        // before this tap.
        tvConfirm.setOnClickListener {
            viewModel.pay()
            laheiPop.dismiss()
        }

        // 设置PopupWindow是否能响应外部点击事件
        laheiPop.isOutsideTouchable = true
        // 设置PopupWindow是否能响应点击事件
        laheiPop.isFocusable = true
        // SOFT_INPUT_ADJUST_RESIZE resizes the window when a soft keyboard opens while the sheet
        // is shown.
        laheiPop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 设置背景
        laheiPop.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        //设置pop关闭监听，用于改变背景透明度
        laheiPop.setOnDismissListener {
            // Restores full window brightness on every dismiss, matching the 0.6 dimming applied
            // just before the sheet is shown.
            backgroundAlpha(1f)
        }
        backgroundAlpha(0.6f)

        // 设置好参数之后再show
        laheiPop.showAtLocation(this.window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /**
     * Supplies the binding that BaseKtActivity inflates as the content view.
     */
    override fun getViewBinding(): ActivityUserVipBinding = ActivityUserVipBinding.inflate(
        layoutInflater
    )

}

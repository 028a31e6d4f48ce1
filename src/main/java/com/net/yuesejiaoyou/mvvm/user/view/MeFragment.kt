/*
 * Builds the user's own profile tab: a header with avatar, ID, level and VIP badges, plus rows of
 * entries that open other screens. Data reaches the UI two ways: the fragment observes LiveData
 * from UserManager and from MeVm, and it also calls setUser directly from initData. onResume
 * re-requests tips, free-call and points data, and experience, so the screen refreshes each time
 * it becomes visible; pull-to-refresh repeats the same requests. Two CountDownTimer fields drive
 * time-based gates. One counts down the five-minute wait between reward ads, shown on the points
 * row. The other locks the beauty entry for 30 seconds after returning from it.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.AnchorGuideActivity
import com.net.yuesejiaoyou.activity.ChildrenActivity
import com.net.yuesejiaoyou.activity.EditActivity
import com.net.yuesejiaoyou.activity.FansActivity
import com.net.yuesejiaoyou.activity.FocusActivity
import com.net.yuesejiaoyou.activity.GuardActivity
import com.net.yuesejiaoyou.activity.ModifyAvatarActivity
import com.net.yuesejiaoyou.activity.MyVideoActivity
import com.net.yuesejiaoyou.activity.PhotoActivity
import com.net.yuesejiaoyou.activity.SafeActivity
import com.net.yuesejiaoyou.activity.SettingActivity
import com.net.yuesejiaoyou.activity.ShareActivity
import com.net.yuesejiaoyou.activity.StepActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.activity.WalletActivity
import com.net.yuesejiaoyou.activity.WeixinSetActivity
import com.net.yuesejiaoyou.base.GlideApp
import com.net.yuesejiaoyou.base.TTAdManagerHolder
import com.net.yuesejiaoyou.databinding.FragmentMeBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.view.WebViewActivity
import com.net.yuesejiaoyou.utils.AdUtils
import com.net.yuesejiaoyou.utils.ChannelUtil
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools
import com.net.yuesejiaoyou.utils.YDDialog
import com.gongwen.marqueen.SimpleMF
import com.bumptech.glide.request.RequestOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mmkv.MMKV
import kotlin.math.max

/**
 * Builds its view through getViewBinding and reaches its view model through the base class, whose
 * init hooks run the observers, views and click handlers below.
 */
class MeFragment : BaseKtFragment<FragmentMeBinding, MeVm>() {

    /**
     * Counts down the ad cooldown for the points row. It is created only by checkAdTime, cancelled
     * in onPause, and cleared in onFinish so a stale timer is never cancelled twice.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Unlocks the beauty entry 30 seconds after BeautyActivity returns; created in
     * onActivityResult and cancelled only in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * False while that 30 second lock runs. It lives only in this fragment instance, so a
     * recreated fragment starts unlocked.
     */
    private var isClick = true

    companion object {

        @JvmStatic
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // A null user is ignored, so the header keeps whatever setUser last drew instead of being
        // cleared.
        UserManager.userObserver.observe(viewLifecycleOwner, {
            if (it != null)
                setUser(it)
        })

        // Each emission rebuilds the marquee factory, so flipping is stopped first and restarted
        // with the single new title.
        viewModel.meTips.observe(viewLifecycleOwner, Observer {
            if (it.rotary_news?.status == 1) {
                val title = it.rotary_news?.myValue
                binding.simpleMarqueeView.stopFlipping()
                val simpleMF = SimpleMF<String>(context)
                simpleMF.setData(listOf(title))
                binding.simpleMarqueeView.setMarqueeFactory(simpleMF)
                binding.simpleMarqueeView.startFlipping()
                binding.simpleMarqueeView.visibility = View.VISIBLE
            } else {
                binding.simpleMarqueeView.visibility = View.GONE
            }

            // When setting_ai_img is absent, the vip view keeps its previous click handler and
            // image.
            it.setting_ai_img?.let { w ->
                if (w.status != 1)
                    // A status other than 1 keeps the layout's own image and opens a fixed page.
                    // Status 1 loads the image URL from myValue and opens setting_ai_chat's URL,
                    // doing nothing on click if that URL is null.
                    binding.vip.noDoubleClicks {
                        context?.let { ctx ->
                            WebViewActivity.startAction(ctx,"智聊AI精灵","https://h5.aichat.example/")
                        }
                    }
                else {
                    context?.let { ctx ->
                        GlideApp.with(ctx).load(w.myValue).apply(RequestOptions.fitCenterTransform())
                            .into(binding.vip)
                        binding.vip.noDoubleClicks { _ ->
                            it.setting_ai_chat?.myValue?.let { url ->
                                WebViewActivity.startAction(ctx,"智聊AI精灵",url)
                            }
                        }
                    }
                }
            }
        })

        // A refresh fires four requests, but only this result ends the refresh spinner.
        viewModel.freeNumAndPoints.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.freeCall.setRightString("剩余${it.freeNum}张")
                binding.getPoints.setRightString("${it.score} 积分")
            }
            // finishRefresh runs even for a null result, so a failed load still stops the spinner.
            binding.refreshLayout.finishRefresh(true)
        })

        // A false result means the server call behind changeSwitch failed. The switch is flipped
        // back without firing its listener, so no second request loops back.
        viewModel.onlineStatus.observe(viewLifecycleOwner, Observer {
            if (!it) {
                binding.switchBtn.setCheckedNoEvent(!binding.switchBtn.isChecked)
            }
        })

        //用户等级
        UserManager.userExp.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding.levelNum.visibility = View.VISIBLE
            binding.levelNum.text = it.ordinaryLevel.toString()
            // Thresholds are checked from highest down, so level 45 matches the ">= 40" branch and
            // gets level_icon_41, and level 19 falls to level_icon_low.
            when {
                it.ordinaryLevel >= 60 -> {
                    binding.levelNum.setBackgroundResource(R.drawable.level_icon_61)
                }
                it.ordinaryLevel >= 40 -> {
                    binding.levelNum.setBackgroundResource(R.drawable.level_icon_41)
                }
                it.ordinaryLevel >= 20 -> {
                    binding.levelNum.setBackgroundResource(R.drawable.level_icon_21)
                }
                else -> {
                    binding.levelNum.setBackgroundResource(R.drawable.level_icon_low)
                }
            }

            //是否vip
            if (it.vipExp == 0.0)
                binding.level.visibility = View.INVISIBLE
            else {
                binding.level.visibility = View.VISIBLE
                // vipIcon is indexed from zero, and vipLevel 0 is clamped to 1. So level 0 or 1
                // uses index 0, and level 3 uses index 2.
                binding.level.setImageResource(MeVm.vipIcon[max(it.vipLevel, 1) - 1])
            }
        })
    }

    /**
     * Load-more is turned off because the page only refreshes. The test-user check here is
     * repeated in setUser, which also re-shows the row for other users.
     */
    override fun initView() {
        super.initView()
        setTop()
        binding.refreshLayout.setEnableLoadMore(false)
        if (UserManager.isTest()) {
            binding.getPoints.visibility = View.GONE
        }
    }

    override fun initEvent() {
        super.initEvent()

        // The stored flag is the inverse of the checked state, matching setUser, where videoSwitch
        // == 1 shows the switch unchecked.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeSwitch(!isChecked)
        }

        binding.user.noDoubleClicks {
            if(UserManager.isZhuBo())
                startActivity(EditActivity::class.java)
            else
                startActivity(ModifyAvatarActivity::class.java)
        }

        binding.moments.noDoubleClicks {
            startActivity(MyVideoActivity::class.java)
        }

        binding.wallet.noDoubleClicks {
            startActivity(WalletActivity::class.java)
        }

        // Tapping the right icon shows the rules dialog, while tapping the rest of the row goes to
        // the listener below.
        binding.getPoints.rightIconIV.setOnClickListener {
            YDDialog.Builder(activity)
                .setTitle("积分用途")
                .setMessage(
                    "1.积分可用于私信消费，发送私信1积分/条；\n" +
                            "2.积分可以兑换vip贵族特权，具体兑换比例请打开贵族页面进行查看。"
                )
                .setPositiveButton("确定", null).show()
        }
        binding.freeCall.rightIconIV.setOnClickListener {
            YDDialog.Builder(activity)
                .setTitle("通话卡规则")
                .setMessage("1.每张通话卡最长免费通话1分钟；\n" + "2.免费通话卡对同一用户只能使用一次。")
                .setPositiveButton("确定", null).show()
        }
        // The row only starts an ad once five minutes (300000 ms) have passed since the timestamp
        // read from MMKV. Inside the cooldown a tap does nothing, and checkAdTime shows the
        // remaining time.
        binding.getPoints.setOnSuperTextViewClickListener {
            val lastTime = MMKV.defaultMMKV().getLong("user_last_ad_time", 0)
            if (System.currentTimeMillis() - lastTime >= 5 * 60 * 1000)
                TTAdManagerHolder.start(this@MeFragment)
        }

        binding.auth.noDoubleClicks {
            // A missing user counts as zero, so the guide screen opens. Any pending authorization
            // shows a contact toast instead.
            if ((UserManager.getUser()?.authNum ?: 0) > 0) {
                MyToastUtils.showErr("如需认证，请加微信：demo_support")
            } else
                startActivity(AnchorGuideActivity::class.java)
        }

        binding.share.noDoubleClicks {
            startActivity(ShareActivity::class.java)
        }

        binding.setting.noDoubleClicks {
            startActivity(SettingActivity::class.java)
        }

        binding.guard.setOnSuperTextViewClickListener {
            startActivity(GuardActivity::class.java)
        }

        binding.starView.noDoubleClicks {
            startActivity(FocusActivity::class.java)
        }

        binding.fansView.noDoubleClicks {
            startActivity(FansActivity::class.java)
        }

        binding.visitor.noDoubleClicks {
            recordClick()
        }

        binding.privilege.noDoubleClicks {
            startActivity(UserVipActivity::class.java)
        }

        binding.beauty.noDoubleClicks {
            // isClick gates the whole permission request, so the beauty screen cannot be reopened
            // during the lock set in onActivityResult.
            if (isClick) {
                val rxPermission = RxPermissions(this)
                rxPermission.request(
                    Manifest.permission.CAMERA,

                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted: Boolean ->
                    if (granted)
                        // Request code 113 is matched in onActivityResult to start the 30 second
                        // lock once this screen returns.
                        startActivityForResult(
                            Intent(activity, BeautyActivity::class.java),
                            113
                        )
                    else
                        MyToastUtils.showErr("请先开启摄像头，存储，录音权限")
                }
            } else {
                MyToastUtils.showErr("请30秒后再试")
            }
        }

        binding.accountSecurity.setOnSuperTextViewClickListener {
            startActivity(SafeActivity::class.java)
        }

        binding.youth.setOnSuperTextViewClickListener {
            startActivity(ChildrenActivity::class.java)
        }

        binding.wechat.setOnSuperTextViewClickListener {
            startActivity(WeixinSetActivity::class.java)
        }

        binding.meVip.noDoubleClicks {
            context?.let { ctx ->
                UserVipActivity.startAction(ctx)
            }
        }

        binding.pointsShop.noDoubleClicks {
            startActivity(PointStoreActivity::class.java)
        }

        binding.photo.noDoubleClicks {
            startActivity(PhotoActivity::class.java)
        }
        binding.service.noDoubleClicks {
            kefuClick()
        }

        binding.me.noDoubleClicks {
            meClick()
        }

        // These are the same requests as onResume, except experience, which only onResume reloads.
        binding.refreshLayout.setOnRefreshListener {
            checkAdTime()
            viewModel.getTips()
            viewModel.getData()
            viewModel.getScore()
        }

        binding.userHome.noDoubleClicks {
            startActivity(SetHomeActivity::class.java)
        }

        binding.levelNum.noDoubleClicks {
            context?.let { ctx ->
                UserLevelActivity.startAction(ctx)
            }
        }

        binding.level.noDoubleClicks {
            context?.let { ctx ->
                UserVipActivity.startAction(ctx)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Draws the header at once from the cached user, before the userObserver emits.
        UserManager.getUser()?.let { setUser(it) }
    }

    override fun onResume() {
        super.onResume()
        // checkAdTime rebuilds the countdown that onPause cancelled, working from the stored ad
        // time so it resumes at the right second.
        checkAdTime()
        viewModel.getTips()
        viewModel.getData()
        viewModel.getScore()
        // Passing viewLifecycleOwner ties this request to the view; its result reaches the UI
        // through the userExp observer.
        UserManager.getExp(true, null, viewLifecycleOwner)
    }

    override fun onPause() {
        super.onPause()
        // Only the ad countdown stops on pause; the beauty lock keeps running in the background
        // until onDestroy.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Opens the service URL with a generic VIEW intent. If nothing can handle it, startActivity
     * throws, and the catch shows an error toast instead of crashing.
     */
    private fun kefuClick() {
        try {
            val url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(url)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            MyToastUtils.showErr("请检测是否安装QQ")
        }
    }

    private fun meClick() {
        val user = UserManager.getUser()
        // Both the cached user and an attached context are needed; otherwise a failure toast is
        // shown.
        if (null != user && null != context)
            UserActivity.startAction(context!!, user.id.toString())
        else
            MyToastUtils.showErr("查看失败")
    }

    private fun recordClick() {
        // A missing "user_vip" key reads as "0", which shows the upgrade dialog. If activity is
        // null, status is null, which is not "0", so the else branch runs.
        val sharedPreferences = activity?.getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
        val status = sharedPreferences?.getString("user_vip", "0")
        if ("0" == status) {
            YDDialog.Builder(context)
                .setMessage("领取贵族免费查看")
                .setTitle("贵族专属特权")
                .setPositiveButton("领取贵族") { _, _ ->
                    startActivity(Intent(activity, UserVipActivity::class.java))
                }
                .setNegativeButton("我再想想", null)
                .show()
        } else {
            startActivity(Intent(activity, StepActivity::class.java))
        }
    }

    /**
     * Any running countdown is cancelled first, so repeated calls from onResume and refresh never
     * leave two timers writing to the same label.
     */
    private fun checkAdTime() {
        countDownTimer?.cancel()
        countDownTimer = null
        val lastAdTime = MMKV.defaultMMKV().getLong("user_last_ad_time", 0)
        val distance = System.currentTimeMillis() - lastAdTime
        // Example: the last ad was two minutes ago, so distance is 120000. The wait left is 180000
        // ms, and the label starts at the string for 180 seconds, then ticks each second.
        if (distance < 5 * 60 * 1000) {
            // This label is set at once because the first onTick runs only after the timer starts.
            binding.getPoints.leftString = Tools.getTimerStr(((5 * 60 * 1000 - distance) / 1000).toInt())
            countDownTimer = object : CountDownTimer((5 * 60 * 1000 - distance), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.getPoints.leftString = ("${
                        Tools.getTimerStr(
                            (millisUntilFinished / 1000).toInt()
                        )
                    }" + " 后可再次观看")
                }

                // When the timer ends, the label resets and the field is cleared, so the next
                // checkAdTime or onPause finds no timer.
                override fun onFinish() {
                    binding.getPoints.leftString = "赚积分"
                    countDownTimer = null
                }

            }
            countDownTimer?.start()
        } else
            binding.getPoints.leftString = "赚积分"
    }

    /**
     * Sets the spacer view to the status bar height, then grows the header by the same amount,
     * keeping its 160dp content below the bar.
     */
    private fun setTop() {
        //这里一定要拿到状态栏高度
        val statusBarHeight = com.net.yuesejiaoyou.mvvm.util.Tools.getStatusHeight(activity)
        val layoutParams = binding.status.layoutParams
        layoutParams.height = statusBarHeight
        binding.status.layoutParams = layoutParams

        // The cast requires the header's parent to be a LinearLayout.
        val top = binding.top.layoutParams as LinearLayout.LayoutParams
        //160是xml文件中的高度(dp)，转换成px。
        top.height = com.net.yuesejiaoyou.mvvm.util.Tools.dip2px(160f) + statusBarHeight
        binding.top.layoutParams = top
    }

    /**
     * Sets row visibility for three cases: an anchor (isZhuBo), a male user, and any other user.
     * Each branch sets every row it controls, so switching between user types leaves no stale
     * rows.
     */
    private fun setUser(user: User) {
        if (UserManager.isTest()) {
            binding.getPoints.visibility = View.GONE
        } else
            binding.getPoints.visibility = View.VISIBLE

        // This runs after the test-user check, so on this channel the points row stays hidden even
        // for normal users.
        if (ChannelUtil.getChannel(context) == "yuese003") {
            binding.getPoints.visibility = View.GONE
        }

        binding.name.text = user.nickname
        binding.id.text = "ID: ${user.id}"
        ImageUtils.loadHead(user.photo, binding.head)
        binding.momentsNum.text = user.dynNum.toString()
        binding.visitorNum.text = user.visitorNum.toString()
        // Only isVip() == 1 counts as VIP; any other value gets the grey border and hides the
        // privilege row.
        if (user.isVip() == 1) {
            binding.head.setBorderColor(Color.parseColor("#FBE2BA"))
            binding.privilege.visibility = View.VISIBLE
        } else {
            binding.privilege.visibility = View.GONE
            binding.head.setBorderColor(Color.parseColor("#B3B3B3"))
        }
        if (UserManager.isZhuBo()) {
            binding.guard.visibility = View.GONE
            binding.wechat.visibility = View.VISIBLE
            binding.beauty.visibility = View.VISIBLE
            binding.freeCall.visibility = View.GONE
            binding.videoPrice.visibility = View.VISIBLE
            binding.auth.visibility = View.GONE

            binding.videoPrice.setRightString("${user.price}悦币/分钟")
            binding.fansNum.text = user.fansNum.toString()
            binding.starNum.text = user.focusNum.toString()

            binding.photo.visibility = View.VISIBLE
            binding.me.visibility = View.VISIBLE
            binding.userHome.visibility = View.VISIBLE
        } else {
            binding.userHome.visibility = View.GONE
            binding.photo.visibility = View.GONE
            binding.me.visibility = View.GONE

            binding.fansNum.text = user.fansNum.toString()
            binding.starNum.text = user.focusNum.toString()
            binding.wechat.visibility = View.GONE
            binding.beauty.visibility = View.GONE
            binding.videoPrice.visibility = View.GONE

            // Only the exact gender string below takes the free-call and guard branch; every other
            // value, including null, shows the authorization row.
            if (user.gender == "男") {
                binding.freeCall.visibility = View.VISIBLE
                binding.guard.visibility = View.VISIBLE
                binding.auth.visibility = View.GONE
            } else {
                if (user.authNum > 0)
                    binding.auth.setRightString("认证中")
                else
                    binding.auth.setRightString("未认证")
                binding.guard.visibility = View.GONE
                binding.auth.visibility = View.VISIBLE
            }
        }
        // Set without firing the listener, so drawing the user never calls changeSwitch.
        binding.switchBtn.setCheckedNoEvent(user.videoSwitch != 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The 30 second lock starts whatever the result code, so backing out of the beauty
            // screen also locks the entry.
            113 -> {
                isClick = false
                timer?.cancel()
                timer = object : CountDownTimer(30000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        isClick = true
                    }
                }
                timer?.start()
            }
            // Request code 887 is not started in this fragment; its result is handed to
            // AdUtils.onEnd.
            887 -> {
                AdUtils.onEnd(activity)
            }
        }
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned root itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMeBinding {
        return FragmentMeBinding.inflate(inflater, viewGroup, false)
    }
}

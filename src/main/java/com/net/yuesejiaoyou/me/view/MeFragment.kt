/*
 * Drives the signed-in user's own profile page: it shows nickname, ID, avatar, VIP icon, free call
 * cards, points and the video switch, and routes taps on each row to other screens. Data arrives
 * through LiveData observers on UserManager and MeVm, and onResume and pull-to-refresh both ask
 * the view model to reload it. The points row also shows a five-minute ad cooldown kept in
 * countDownTimer, which checkAdTime rebuilds and onPause and onDestroy cancel. A second timer,
 * started from onActivityResult, holds isClick false for thirty seconds.
 */
package com.net.yuesejiaoyou.me.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.net.yuesejiaoyou.activity.ChildrenActivity
import com.net.yuesejiaoyou.activity.EditActivity
import com.net.yuesejiaoyou.activity.ModifyAvatarActivity
import com.net.yuesejiaoyou.activity.MyVideoActivity
import com.net.yuesejiaoyou.activity.SettingActivity
import com.net.yuesejiaoyou.activity.ShareActivity
import com.net.yuesejiaoyou.activity.StepActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.activity.WalletActivity
import com.net.yuesejiaoyou.base.TTAdManagerHolder
import com.net.yuesejiaoyou.databinding.FragmentMeUBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.main.view.RankActivity
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.gone
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.AdUtils
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools
import com.net.yuesejiaoyou.utils.YDDialog
import com.tencent.mmkv.MMKV

class MeFragment : BaseKtFragment<FragmentMeUBinding, MeVm>() {

    /**
     * Cooldown timer for the points row; at most one runs, because checkAdTime cancels the old one
     * before making a new one.
     */
    var countDownTimer: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(): MeFragment = MeFragment()
    }

    /**
     * Thirty-second timer started for request code 113; it is cancelled and replaced on each new
     * result, and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set to false for request code 113 and back to true when the thirty-second timer finishes.
     */
    private var isClick = true
    override fun initObserver() {
        super.initObserver()
        super.initObserver()
        UserManager.userObserver.observe(viewLifecycleOwner) {
            it?.apply {
                setUser(this)
            }
        }
        // finishRefresh runs even when the value is null, so a pull-to-refresh spinner always
        // stops once a result arrives.
        viewModel.freeNumAndPoints.observe(viewLifecycleOwner) {
            it?.apply {
                binding.freeCall.setRightString("剩余" + this.freeNum + "张")
                binding.getPoints.setRightString("${this.score} 积分")
            }
            binding.refreshLayout.finishRefresh(true)
        }
        viewModel.onlineStatus.observe(viewLifecycleOwner) {
            // On false, the switch is flipped back to its previous state through
            // setCheckedNoEvent.
            if (!it) {
                binding.switchBtn.setCheckedNoEvent(!binding.switchBtn.isChecked)
            }
        }
        UserManager.userExp.observe(viewLifecycleOwner){
            // A vipExp of exactly 0.0 clears the name's drawables. Otherwise the level picks the
            // icon with a floor of 1: level 0 or 1 uses index 0, and level 3 uses index 2.
            if (it.vipExp == 0.0) {
                binding.name.setCompoundDrawables(null, null, null, null)
            } else {
                Tools.setDrawableRight(binding.name, MeVm.vipIcon[it.vipLevel.coerceAtLeast(1) - 1])
            }
        }
    }

    override fun initView() {
        super.initView()
        setTop()
        binding.refreshLayout.setEnableLoadMore(false)
        // In test mode, points and ID are hidden here too, though setUser sets the points row's
        // visibility again on each user update.
        if (UserManager.isTest()){
            binding.getPoints.visibility = View.GONE
            binding.id.gone()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // The switch shows checked when videoSwitch is not 1, so the view model gets the inverse
        // of the checked state.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeSwitch(!isChecked)
        }
        binding.head.noDoubleClicks {
            if (UserManager.isZhuBo()){
                startActivity(EditActivity::class.java)
            }else{
                startActivity(ModifyAvatarActivity::class.java)
            }
        }
        binding.moments.noDoubleClicks {
            startActivity(MyVideoActivity::class.java)
        }
        binding.wallet.noDoubleClicks {
            startActivity(WalletActivity::class.java)
        }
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
                .setMessage(
                    "1.每张通话卡最长免费通话1分钟；\n" +
                            "2.免费通话卡对同一用户只能使用一次。"
                )
                .setPositiveButton("确定", null).show()
        }
        binding.getPoints.setOnSuperTextViewClickListener {
            val time = MMKV.defaultMMKV().getLong("user_last_ad_time", 0L)
            // Starts an ad only when at least 300000 ms (five minutes) have passed since the
            // stored time; with nothing stored, the default of 0 always passes.
            if (System.currentTimeMillis() - time >= 300000L) {
                TTAdManagerHolder.start(this)
            }
        }
        binding.share.noDoubleClicks {
            startActivity(ShareActivity::class.java)
        }
        binding.setting.noDoubleClicks {
            if (UserManager.isZhuBo()){
                startActivity(EditActivity::class.java)
            }else{
                startActivity(ModifyAvatarActivity::class.java)
            }
        }
        binding.rank.noDoubleClicks {
            context?.let {ctx->
                RankActivity.startAction(ctx)
            }
        }
        binding.listSetting.noDoubleClicks {
            startActivity(SettingActivity::class.java)
        }
        binding.record.noDoubleClicks {
            recordClick()
        }
        binding.vip.noDoubleClicks {
            context?.let {ctx->
                UserVipActivity.startAction(ctx)
            }
        }
        binding.listVip.noDoubleClicks {
            startActivity(UserVipActivity::class.java)
        }
        binding.youth.setOnSuperTextViewClickListener {
            startActivity(ChildrenActivity::class.java)
        }
        binding.service.noDoubleClicks {
           kefuClick()
        }
        // Reloads the same data as onResume, except for the getExp call.
        binding.refreshLayout.setOnRefreshListener {
            checkAdTime()
            viewModel.getTips()
            viewModel.getData()
            viewModel.getScore()
        }
    }

    override fun initData() {
        super.initData()
        UserManager.getUser()?.apply {
            setUser(this)
        }
    }

    override fun onResume() {
        super.onResume()
        checkAdTime()
        viewModel.getTips()
        viewModel.getData()
        viewModel.getScore()

        // Runs on each resume, so the VIP data behind userExp is fetched again whenever the page
        // returns.
        UserManager.getExp(true,null,viewLifecycleOwner)
    }

    /**
     * Stops the cooldown while paused; onResume rebuilds it from the stored time through
     * checkAdTime.
     */
    override fun onPause() {
        super.onPause()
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

    private fun kefuClick() {
        // Opens the link with ACTION_VIEW; any exception, such as no app able to handle it, is
        // caught and shown as an error toast.
        try {
            val url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            MyToastUtils.showErr("请检测是否安装QQ")
        }
    }

    private fun meClick() {
        // The elvis branch also runs when context is null, because the inner let then yields null,
        // so the toast appears in that case too.
        UserManager.getUser()?.let { user ->
            context?.let {
                UserActivity.startAction(it, user.id.toString())
            }
        }?:kotlin.run {
            MyToastUtils.showErr("查看失败")
        }
    }

    private fun recordClick() {
        // A null activity makes vip null, which is not "0", so that case takes the else branch.
        val vip = activity?.getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
                ?.getString("user_vip", "0")
        if (vip == "0") {
            YDDialog.Builder(context)
                .setMessage("领取贵族免费查看")
                .setTitle("贵族专属特权")
                .setPositiveButton("领取贵族") { _, _ ->
                    startActivity(Intent(activity, UserVipActivity::class.java))
                }.setNegativeButton("我再想想",null).show()
        } else{
            startActivity(Intent(activity, StepActivity::class.java))
        }
    }


    private fun checkAdTime() {
        // Cancels any running timer first, so two timers never write the label at once.
        countDownTimer?.cancel()
        countDownTimer = null

        val time = MMKV.defaultMMKV().getLong("user_last_ad_time", 0L)
        val remainTime = System.currentTimeMillis() - time
        // Example: an ad watched 120000 ms ago leaves 180000 ms, so the label starts from 180
        // seconds and ticks once a second until it resets to the default text.
        if (remainTime < 300000L) {
            //小于限制，显示倒计时
            binding.getPoints.setLeftString(Tools.getTimerStr(((300000L - remainTime) / 1000).toInt()))
            countDownTimer = object : CountDownTimer(300000L - remainTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.getPoints.setLeftString(
                        Tools.getTimerStr((millisUntilFinished / 1000).toInt()).toString() + " 后可再次观看"
                    )
                }

                override fun onFinish() {
                    binding.getPoints.setLeftString("赚积分")
                    countDownTimer = null
                }
            }
            countDownTimer?.start()

        } else {
            binding.getPoints.setLeftString("赚积分")
        }
    }

    private fun setTop() {
        val layoutParams = binding.status.layoutParams
        // Sets the status spacer's height to the status bar height taken from the activity.
        val param = layoutParams as? ViewGroup.LayoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        param.height = com.net.yuesejiaoyou.mvvm.util.Tools.getStatusHeight(activity)
        binding.status.layoutParams = param
    }

    private fun setUser(it: User) {
         if (UserManager.isTest()) {
            binding.getPoints.visibility = View.GONE
        } else {
            binding.getPoints.visibility = View.VISIBLE
        }
        binding.name.text = it.nickname
        binding.id.text = "ID: ${it.id}"
        ImageUtils.loadHead(it.photo, binding.head)
         if (it.isVip == 1){
             binding.head.borderColor = Color.parseColor("#FBE2BA")
         }else{
             binding.head.borderColor = Color.parseColor("#80979797")
         }
        // freeCall is hidden for ZhuBo users and shown when gender is "男"; in any other case its
        // visibility is left as it was.
        if (UserManager.isZhuBo()) {
            binding.freeCall.visibility = View.GONE
        } else if (it.gender == "男") {
            binding.freeCall.visibility = View.VISIBLE
        }
        // Uses setCheckedNoEvent for the initial state, and applies the same
        // videoSwitch-to-checked mapping the switch listener inverts.
        binding.switchBtn.setCheckedNoEvent(it.videoSwitch != 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 887 ends the ad through AdUtils; 113 starts the thirty-second isClick lock;
        // other codes are ignored.
        when (requestCode) {
            887 -> {
                AdUtils.onEnd(activity)
            }
            113 -> {
                isClick = false
                timer?.cancel()
                timer = object : CountDownTimer(30 * 1000, 1000) {
                    override fun onTick(p0: Long) {
                    }

                    override fun onFinish() {
                        isClick = true
                    }
                }.start()
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentMeUBinding {
        // Passing false leaves attaching the view to the container to the fragment framework, as
        // usual for fragments.
        return FragmentMeUBinding.inflate(inflater, viewGroup, false)
    }


}

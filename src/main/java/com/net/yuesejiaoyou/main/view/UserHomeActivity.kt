/*
 * Shows another user's profile as an activity that scales up from the tapped view and scales back
 * down before it really finishes. initView reads the target user id from the intent into
 * UserHomePageVm and builds a three-tab pager. initData asks the view model to load the user and
 * calls addStep. The observers then fill the header, labels, online icon and like icon. Click
 * handlers lead to chat, calling, liking, reporting, sharing and gifting through RongIM, and to a
 * two-step guard popup flow: showGuardDialog, then showGuard, then viewModel.addGuard.
 */
package com.net.yuesejiaoyou.main.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.GuardInfoActivity
import com.net.yuesejiaoyou.activity.ReportActivity
import com.net.yuesejiaoyou.anim.AbsAnimationListener
import com.net.yuesejiaoyou.anim.ActivityAnimationHelper
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.databinding.ActivityUserHomeBinding
import com.net.yuesejiaoyou.fragment.PhotoFragment
import com.net.yuesejiaoyou.fragment.VideoFragment
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.user.view.UserMomentsListFragment
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.UserHomePageVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.invisible
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.ShareManager
import com.net.yuesejiaoyou.utils.YDDialog
import com.net.yuesejiaoyou.widget.GiftDialog

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.io.Serializable

/**
 * Layout comes from ActivityUserHomeBinding. All user data lives in UserHomePageVm, so the pager
 * fragments and click handlers read viewModel.userId or viewModel.user.value rather than keeping
 * their own copies.
 */
class UserHomeActivity : BaseKtActivity<ActivityUserHomeBinding, UserHomePageVm>() {
    companion object {
        @JvmStatic
        fun startAction(context: Activity, view: View, userId: Int) {
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra("userId", userId)
            ActivityAnimationHelper.startActivity(context, intent, view)
        }

        /**
         * This overload uses a platform shared-element transition named "user" instead, and never
         * sets "userId", so initView falls back to the bean's id.
         */
        fun startAction(context: Activity, view: View, user: UserBean) {
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra("user", user as Serializable)
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "user")
            ActivityCompat.startActivity(context, intent, compat.toBundle())
        }
    }

    /**
     * Order must match getItem: index 0 is photos, 1 is videos and 2 is moments. getCount returns
     * this array's size, 3.
     */
    val tabTexts = arrayOf("相册", "小视频", "动态")
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning from chat or a call invokes the scale-up again. The
        // dim backdrop is applied only once the animation ends.
        ActivityAnimationHelper.animScaleUp(this, intent, object : AbsAnimationListener() {
            override fun onAnimationEnd() {
                binding.rootView.setBackgroundColor(Color.parseColor("#33000000"))
            }
        }, false, false)
    }

    /**
     * The real finish is postponed until the scale-down animation ends. The backdrop is cleared at
     * the animation's start so the dim layer does not linger while the view shrinks.
     */
    override fun finish() {
        ActivityAnimationHelper.animScaleDown(this, object : AbsAnimationListener() {
            override fun onAnimationEnd() {
                super@UserHomeActivity.finish()
            }

            override fun onAnimationStart() {
                super.onAnimationStart()
                binding.rootView.setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }

    override fun doBefore() {
        super.doBefore()
        // Turns off the system window transition so only the helper's scale animation is visible.
        overridePendingTransition(0, 0)
    }

    override fun initObserver() {
        super.initObserver()
        // A null value means the lookup found no user, so the page shows an error and closes
        // through the animated finish.
        viewModel.user.observe(this) { userBean ->
            if (userBean != null) {
                setUserInfo(userBean)
            } else {
                MyToastUtils.showErr("该用户不存在")
                finish()
            }
        }
        viewModel.starResult.observe(
            this
        ) { integer -> setStar(integer) }
    }

    private fun setStar(integer: Int?) {
        // Only the value 1 shows the liked drawable. Null, 0 or any other number shows the
        // give-a-like drawable.
        if (integer == null || integer != 1) {
            binding.like.setImageResource(R.drawable.user_home_give_a_like)
        } else {
            binding.like.setImageResource(R.drawable.user_home_like)
        }
    }

    override fun initView() {
        super.initView()
        // The id overloads of startAction set "userId"; the UserBean ones pass the bean as "user".
        viewModel.userId = intent.getIntExtra("userId", (intent.getSerializableExtra("user") as UserBean?)?.id ?: 0)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(false)
            .statusBarDarkFont(false)
            .init()
        // TabLayout is linked before the adapter exists. The linked tab layout refreshes its tabs
        // when the pager gets an adapter, so the titles come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // With three pages and a limit of 3, no page is destroyed while swiping.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.viewPager.offscreenPageLimit = 3
        // The button is hidden, but its click handler is still attached in initEvent.
        invisible(binding.wechat)
    }

    override fun initEvent() {
        super.initEvent()
        binding.close.noDoubleClicks {
            super.onBackPressed()
        }
        binding.msg.noDoubleClicks {
            val value = viewModel.user.value
            if (value != null) {
                // Chat is refused only when the target has is_v "1" and the current user is an
                // anchor. Otherwise the conversation opens keyed by the id as a string.
                if ((value.is_v == "1") && UserManager.isZhuBo()) {
                    MyToastUtils.showErr("女生不能与女生聊天")
                } else {
                    ConversationActivity.startAction(this, value.nickname, viewModel.userId.toString())
                }
            }
        }
        binding.call.noDoubleClicks {
            val value = viewModel.user.value
            if (value != null) {
                // Checks run in order and the first match toasts and returns. A call starts only
                // for a non-anchor viewer calling someone other than themselves, and it passes the
                // target's per-minute price.
                if (UserManager.isZhuBo()) {
                    MyToastUtils.showErr("主播不能跟主播通话")
                    return@noDoubleClicks
                } else if (viewModel.userId == UserManager.getUser()?.id) {
                    MyToastUtils.showErr("不能跟自己通话")
                    return@noDoubleClicks
                } else if (viewModel.user.value == null) {
                    MyToastUtils.showErr("用户不存在")
                    return@noDoubleClicks
                } else {
                    Util.startCall(this@UserHomeActivity,
                        value.id.toString() + "",
                        value.nickname,
                        value.photo,
                        true,
                        value.price)
                }
            }
        }
        binding.like.noDoubleClicks {
            viewModel.star()
        }

        binding.wechat.noDoubleClicks {
            // Non-VIP users get a dialog whose positive button opens UserVipActivity. VIP users go
            // straight to the guard popup.
            if (!UserManager.isVip) {
                YDDialog.Builder(this)
                    .setMessage("贵族才有查看权限")
                    .setTitle("贵族专属特权")
                    .setPositiveButton("领取贵族") { dialog, which ->
                        startActivity(UserVipActivity::class.java)
                    }
                    .setNegativeButton("继续单身", null).show()
                return@noDoubleClicks
            }

            showGuardDialog()

        }
        binding.report.noDoubleClicks {
            val intent = Intent(context, ReportActivity::class.java)
            // The id is passed under the key "user", and it is null if the profile has not loaded
            // yet.
            intent.putExtra("user", viewModel.user.value?.id as Serializable?)
            startActivity(intent)
        }
        binding.share.noDoubleClicks {
            ShareManager(this).showSharePop()
        }
        binding.gift.noDoubleClicks {
            val userId = viewModel.userId
            // The gift is sent as a private RongIM message to the target id, with push text built
            // from the current user's nickname. The !! throws if no user is logged in. Only
            // onError gives feedback, a failure toast.
            if (userId != null) {
                GiftDialog(this, userId.toString(), false)
                    .setLishener { gid, num, name, animation, img ->
                        val giftMessage = GiftMessage(name, img, animation, num)
                        val message: Message = Message.obtain(userId.toString(),
                            Conversation.ConversationType.PRIVATE,
                            giftMessage)
                        RongIM.getInstance()
                            .sendMessage(message, UserManager.getUser()!!.nickname + "赠送你一个[" + name + "]",
                                null,
                                object : IRongCallback.ISendMessageCallback {
                                    override fun onAttached(message: Message) {

                                    }

                                    override fun onSuccess(message: Message) {

                                    }

                                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                                        ToastUtils.show("赠送失败")
                                    }

                                })
                    }.show()
            }

        }
    }

    private fun setUserInfo(userBean: UserBean) {
        binding.name.text = userBean.nickname
        binding.jieTing.text = "接通率：${userBean.jieting}"
        binding.id.text = userBean.id.toString()
        binding.signature.text = userBean.signature
        binding.address.text = userBean.city
        binding.weight.text = userBean.weight
        setStar(userBean.user_is_guanzhu)
        binding.height.text = userBean.height
        // Example: a price of 30 displays as "30币/分钟".
        binding.price.text = userBean.price.toString() + "币/分钟"
        val pictures: String? = userBean.pictures
        // pictures is a comma-separated list, and its first entry becomes the avatar. For example,
        // "a.jpg,b.jpg" loads a.jpg. A null or empty value falls back to photo.
        if (pictures == null || pictures.isEmpty()) {
            ImageUtils.loadHead(userBean.photo, binding.head)
        } else {
            val photos: Array<String> =
                pictures.split(",").toTypedArray()
            ImageUtils.loadHead(photos[0], binding.head)
        }
        binding.constellation.text = userBean.constellation
        // -2 is WRAP_CONTENT. One params object with a 20dp end margin is shared by every label
        // view.
        val layoutParams: FlexboxLayout.LayoutParams =
            FlexboxLayout.LayoutParams(-2, -2)
        layoutParams.marginEnd = Tools.dip2px(20f)
        val image_label = userBean.image_label
        if (image_label != null) {
            // Labels are separated by 卍, and only the text before each label's first '@' is shown.
            // For example, "tagA@x卍tagB@y" yields "tagA" and "tagB". Views are appended without
            // clearing the box first.
            val ls = image_label.split("卍")
            for (str in ls) {
                val tv = TextView(context)
                tv.text = str.split("@")[0]
                tv.textSize = 10f
                tv.setTextColor(Color.BLACK)
                binding.labelFlexBox.addView(tv, layoutParams)
            }
        }
        val online = userBean.online
        // Values 1, 2 and 3 each pick their own icon. Any other value, including null, uses the
        // icon_ckzl_lx image.
        when (online) {
            1 -> binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_zx)
            2 -> binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_ml)
            3 -> binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_wr)
            else -> binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_lx)
        }
    }

    override fun initData() {
        super.initData()
        // getUserBean feeds the user LiveData observed in initObserver, and addStep is called
        // right after it.
        viewModel.getUserBean()
        viewModel.addStep()
    }

    override fun getViewBinding(): ActivityUserHomeBinding {
        return ActivityUserHomeBinding.inflate(layoutInflater)
    }
    override fun getOrientation(): Boolean {
        return false
    }
    /**
     * FragmentStatePagerAdapter may call getItem again to rebuild pages. Each page is built from
     * the current viewModel.userId, so the first two get "null" text if the id is null, while the
     * moments page gets 0.
     */
    inner class MyPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> PhotoFragment(viewModel.userId.toString())
                1 -> VideoFragment(viewModel.userId.toString())
                else -> UserMomentsListFragment.newInstance(viewModel.userId ?: 0)
            }
        }

        override fun getCount(): Int {
            return tabTexts.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTexts[position]
        }

    }

    private fun showGuardDialog() {
        val laheiView: View = LayoutInflater.from(context).inflate(R.layout.dialog_guard, null)
        // The width is the screen width minus 52dp, and the height of -2 wraps the content.
        val laheiPop = PopupWindow(laheiView,com.net.yuesejiaoyou.utils.Tools.getScreenWidth(context) - com.net.yuesejiaoyou.utils.Tools.dp2px(context,52F),-2)
        val ivHead:ImageView=laheiView.findViewById(R.id.iv_head)!!
        ImageUtils.loadHead(viewModel.user.value?.photo,ivHead)

        laheiView.findViewById<View>(R.id.cancel)!!.setOnClickListener {
            laheiPop.dismiss()
        }
        laheiView.findViewById<View>(R.id.confirm)!!.setOnClickListener {
            laheiPop.dismiss()
            // The first popup is dismissed before the second opens, and the second receives the
            // fixed price text "188".
            showGuard("188")
        }
        laheiPop.setOutsideTouchable(true)
        laheiPop.isFocusable = true
        laheiPop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 设置背景色0000
        laheiPop.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // Window alpha is dimmed to 0.6 just before showing, and this listener restores it to 1
        // however the popup closes, including outside touches.
        laheiPop.setOnDismissListener {
            com.net.yuesejiaoyou.utils.Tools.backgroundAlpha(context as Activity, 1f)
        }
        com.net.yuesejiaoyou.utils.Tools.backgroundAlpha(context as Activity, 0.6f)
        laheiPop.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }

    private fun showGuard(priceValue: String) {
        val laheiView: View = LayoutInflater.from(this).inflate(R.layout.pop_guard, null)
        // Same construction as showGuardDialog, with a 40dp side margin instead of 52dp.
        val laheiPop = PopupWindow(laheiView, com.net.yuesejiaoyou.utils.Tools.getScreenWidth(this) - com.net.yuesejiaoyou.utils.Tools.dp2px(this,40F),-2)
        val tvHelp = laheiView.findViewById<TextView>(R.id.pop_help)!!
        tvHelp.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvHelp.paint.isAntiAlias = true//抗锯齿
        val tvPrice = laheiView.findViewById<TextView>(R.id.tv_price)!!
        // Example: "188" renders as "守护值+188(188被窝币)".
        tvPrice.text = "守护值+$priceValue($priceValue"+"被窝币)"
        val tvTitle = laheiView.findViewById<TextView>(R.id.tv_title)!!
        val spannableString = SpannableString("送出[守护之心]即可成为她的守护")
        // Indices 2 to 8 (end exclusive) cover "[守护之心]": 送出 occupies 0 and 1, '[' is at 2 and ']'
        // is at 7.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF3C95")), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//ff3c95
        tvTitle.text=spannableString
        laheiView.findViewById<View>(R.id.pop_btn)!!.setOnClickListener {
            laheiPop.dismiss()
            // The guard popup closes first, and addGuard is called only after the user confirms in
            // the YDDialog.
            YDDialog.Builder(this)
                .setMessage("是否守护该主播？")
                .setTitle("温馨提示")
                .setPositiveButton("确定") { dialog, which ->
                    viewModel.addGuard()
                }
                .setNegativeButton("取消", null).show()
        }
        laheiView.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            laheiPop.dismiss()
        }
        tvHelp.setOnClickListener{
           // The underlined help text opens GuardInfoActivity while the popup stays open.
           startActivity(GuardInfoActivity::class.java)
        }
        laheiPop.setOutsideTouchable(true)
        laheiPop.isFocusable = true
        laheiPop.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 设置背景色0000
        laheiPop.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        laheiPop.setOnDismissListener {
            com.net.yuesejiaoyou.utils.Tools.backgroundAlpha(this, 1f)
        }
        com.net.yuesejiaoyou.utils.Tools.backgroundAlpha(this, 0.6f)
        laheiPop.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }
}

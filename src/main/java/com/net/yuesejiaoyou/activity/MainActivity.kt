package com.net.yuesejiaoyou.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.RadioButton
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.NoticeBean
import com.net.yuesejiaoyou.databinding.ActivityMainUBinding
import com.net.yuesejiaoyou.im.view.MsgFragment
import com.net.yuesejiaoyou.main.view.DarkHomeFragment
import com.net.yuesejiaoyou.main.view.HomeFragment
import com.net.yuesejiaoyou.me.view.MeFragment
import com.net.yuesejiaoyou.moments.view.MomentsFragment
import com.net.yuesejiaoyou.mvvm.moments.view.MomentsDetailActivity
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.bean.ImagePlugin
import com.net.yuesejiaoyou.mvvm.im.bean.VideoPlugin
import com.net.yuesejiaoyou.mvvm.im.bean.message.CallInviteMessage
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage
import com.net.yuesejiaoyou.mvvm.im.bean.message.InviteCallMessage
import com.net.yuesejiaoyou.mvvm.im.bean.message.NoticeMsg
import com.net.yuesejiaoyou.mvvm.im.data.GlideKitImageEngine
import com.net.yuesejiaoyou.mvvm.im.data.MyRongCallListener
import com.net.yuesejiaoyou.mvvm.im.provider.GiftMessageItemProvider
import com.net.yuesejiaoyou.mvvm.im.provider.InviteCallMessageProvider
import com.net.yuesejiaoyou.mvvm.im.viewmodel.MainVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.UpdateUtils
import com.net.yuesejiaoyou.mvvm.util.gone
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.util.visible
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools
import com.network.OnError
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.calllib.RongCallClient
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 * The home screen: four tabs (home, moments, messages, me) switched by the bottom radio group, or
 * the dark landing (DarkHomeFragment) until its "dating hall" button calls [normalMode].
 * Callers that already fetched the user pass the extra "getusered" = true; without it the user is
 * fetched again with the stored token.
 */
class MainActivity : BaseKtActivity<ActivityMainUBinding, MainVm>() {

    companion object {
        private const val DARK_TAG = "dark_home"
        private var imRegistered = false

        /**
         * The IM kit's registrations that nothing else makes. They are process-wide, so they run once
         * however often MainActivity is created.
         */
        private fun registerIm() {
            if (imRegistered) return
            imRegistered = true
            // Logged in on another device or banned: the exit screen ("-1": elsewhere, else banned).
            RongIM.setConnectionStatusListener { status ->
                val exit = when (status) {
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> "-1"
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED -> "0"
                    else -> return@setConnectionStatusListener
                }
                val context = IMCenter.getInstance().context
                context.startActivity(Intent(context, ExitActivity::class.java).putExtra("status", exit)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            RongIMClient.registerMessageType(InviteCallMessage::class.java)
            RongIMClient.registerMessageType(GiftMessage::class.java)
            RongIMClient.registerMessageType(CallInviteMessage::class.java)
            RongIMClient.registerMessageType(NoticeMsg::class.java)
            RongConfigCenter.conversationConfig().addMessageProvider(GiftMessageItemProvider())
            RongConfigCenter.conversationConfig().addMessageProvider(InviteCallMessageProvider())
            RongConfigCenter.featureConfig().kitImageEngine = GlideKitImageEngine()
            // New plugin objects for every conversation screen: each keeps the fragment it was opened from.
            RongExtensionManager.getInstance().setExtensionConfig { _, _ ->
                mutableListOf<IPluginModule>(ImagePlugin(), VideoPlugin())
            }
            // Incoming calls open ZhuboActivity.
            RongCallClient.setReceivedCallListener(MyRongCallListener())
        }
    }

    private var restored = false
    private var dark = false
    private var unreadCount = 0
    private var permissionHintClosed = false

    private val unreadObserver = UnReadMessageManager.IUnReadMessageObserver { count ->
        unreadCount = count
        showUnread()
    }

    // A NoticeMsg over IM announces new notices (UserManager.noticeMsg).
    private val noticeListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            val content = message.content
            if (content is NoticeMsg) {
                UserManager.noticeMsg.postValue(content)
            }
            return false
        }
    }

    override fun getViewBinding() = ActivityMainUBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        registerIm()
        IMCenter.getInstance().addOnReceiveMessageListener(noticeListener)
        binding.llNotice.gone()
        binding.unread.gone()
        binding.permissionHint.gone()
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            binding.viewPager.setCurrentItem(button.tag.toString().toInt(), false)
        }
        // Users other than hosts land on the dark page; hosts (whom it offers nothing, as hosts
        // cannot call hosts) go straight to the tabs.
        val darkHome = supportFragmentManager.findFragmentByTag(DARK_TAG)
        if (darkHome != null || (!restored && !UserManager.isZhuBo())) {
            darkMode()
        } else {
            normalMode()
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.openPermission.noDoubleClicks {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }
        binding.closePermissionHint.noDoubleClicks {
            permissionHintClosed = true
            binding.permissionHint.gone()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.loginSuc.observe(this) {
            if (!it) {
                showDialogErrRetry { viewModel.loginByToken() }
            }
        }
        viewModel.msgErr.observe(this) {
            if (it) MyToastUtils.showErr("网络异常")
        }
        UserManager.noticeMsg.observe(this) {
            getNotice()
        }
    }

    override fun initData() {
        super.initData()
        if (!intent.getBooleanExtra("getusered", false)) {
            viewModel.loginByToken()
        }
        viewModel.imLogin()
        viewModel.updatePlatform()
        viewModel.getVipInfo()
        viewModel.getAndroidVersion()
        viewModel.getProperty()
        if (UserManager.isZhuBo()) {
            viewModel.getGirlOtherInfo()
        }
        UpdateUtils().checkUpdate(this, false)
    }

    /**
     * Leaves the dark landing for the four tabs (DarkHomeFragment's dating-hall button).
     */
    fun normalMode() {
        dark = false
        supportFragmentManager.findFragmentByTag(DARK_TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.viewPager.visible()
        binding.radioGroup.visible()
        if (binding.viewPager.adapter == null) {
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = TabAdapter()
            binding.radioGroup.findViewWithTag<RadioButton>("0")?.isChecked = true
        }
        showUnread()
    }

    private fun darkMode() {
        dark = true
        binding.viewPager.gone()
        binding.radioGroup.gone()
        if (supportFragmentManager.findFragmentByTag(DARK_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.coordinatorLayout, DarkHomeFragment.newInstance(), DARK_TAG)
                .commit()
        }
        showUnread()
    }

    private inner class TabAdapter :
        FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = 4

        // Order follows the radio buttons' tags 0..3.
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> HomeFragment()
            1 -> MomentsFragment()
            2 -> MsgFragment()
            else -> MeFragment.newInstance()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMessage) {
        when (msg.msgType) {
            EventType.IM_CONNECT_SUC -> RongIM.getInstance()
                .addUnReadMessageCountChangedObserver(unreadObserver, Conversation.ConversationType.PRIVATE)
            EventType.IM_CONNECT_ERR -> MyToastUtils.showErr("消息服务连接失败")
            EventType.CLEAR_ALL_MSG -> {
                unreadCount = 0
                showUnread()
            }
            else -> {}
        }
    }

    private fun showUnread() {
        if (unreadCount > 0 && !dark) {
            binding.unread.text = if (unreadCount > 99) "99+" else unreadCount.toString()
            binding.unread.visible()
        } else {
            binding.unread.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the system settings updates the hint.
        if (permissionHintClosed || NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.permissionHint.gone()
        } else {
            binding.permissionHint.visible()
        }
    }

    /**
     * Fetches the notices newer than the last one shown and shows them one after another.
     */
    private fun getNotice() {
        val sp = getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
        RxHttp.get("/notice/list")
            .setDomainToUrl5IfAbsent()
            .add("lastId", sp.getString("noticeId", "0"))
            .add("pageSize", 10)
            .asResultList(NoticeBean::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                if (!it.isNullOrEmpty()) {
                    sp.edit().putString("noticeId", it[0].id).apply()
                    viewModel.noticeList = it
                    showNotice(0)
                }
            }, OnError { })
    }

    /**
     * Slides notice [index] in from the left, keeps it 3 s, slides it out, then shows the next.
     */
    private fun showNotice(index: Int) {
        val list = viewModel.noticeList
        if (list == null || index >= list.size) {
            binding.llNotice.gone()
            return
        }
        val notice = list[index]
        binding.tvNoticeText.text = notice.from_user + " "
        Tools.appendText(binding.tvNoticeText, notice.type, "#333333")
        if (notice.op_type == "GIFT") {
            binding.ivNoticeImage.visible()
            ImageUtils.loadImage(notice.gift_photo, binding.ivNoticeImage)
        } else {
            binding.ivNoticeImage.gone()
        }
        binding.llNotice.visible()
        val width = Tools.getScreenWidth(this).toFloat()
        val set = AnimationSet(true)
        val slideIn = TranslateAnimation(-width, 0f, 0f, 0f)
        slideIn.duration = 800
        set.addAnimation(slideIn)
        val slideOut = TranslateAnimation(0f, -width, 0f, 0f)
        slideOut.duration = 800
        slideOut.startOffset = 3000
        set.addAnimation(slideOut)
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (isFinishing || isDestroyed) return
                binding.llNotice.gone()
                showNotice(index + 1)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.llNotice.clearAnimation()
        binding.llNotice.startAnimation(set)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UpdateUtils.INSTALL_PERMISS_CODE) {
            UpdateUtils.checkPermission(this)
        }
        // The moments tab's lists open a moment's page from this activity and update from its result.
        if (requestCode == MomentsDetailActivity.MOMENTS_DETAIL) {
            supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }
    }

    override fun onDestroy() {
        binding.llNotice.clearAnimation()
        IMCenter.getInstance().removeOnReceiveMessageListener(noticeListener)
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver)
        super.onDestroy()
    }
}

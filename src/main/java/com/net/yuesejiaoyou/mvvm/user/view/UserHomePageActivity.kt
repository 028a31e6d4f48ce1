/*
 * Shows another user's profile page: a collapsing header with name, level, VIP badge, online
 * status and follow counts, plus a one-tab pager of that user's moments. The page is opened with
 * either a user id or a ready UserBean. initView puts the id into the view model, and initData
 * either posts the passed bean or asks the view model to fetch it. View-model LiveData (user,
 * starResult, isBlack) drives the header rendering through the observers, while click handlers
 * call view-model actions or start other screens. The toolbar fades to white as the app bar
 * collapses, and its icons swap once it is mostly opaque.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ReportActivity
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.databinding.ActivityUserHomePageBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.bean.message.InviteCallMessage
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.mvvm.user.viewmodel.UserHomePageVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.ShareManager
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class UserHomePageActivity: BaseKtActivity<ActivityUserHomePageBinding, UserHomePageVm>() {

    companion object{

        /**
         * Opens the page by id only, so the profile is then loaded by the view model in initData.
         */
        @JvmStatic
        fun starAction(context: Context, userId : Int){
            val intent = Intent(context, UserHomePageActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }

        //      传入已有的用户数据打开主页
        fun starAction(context: Activity, user : UserBean){
            // The bean is stored under "user" and read back with getSerializableExtra, so initData
            // can render it at once without a request.
            val intent = Intent(context, UserHomePageActivity::class.java)
            intent.putExtra("user", user)
            context.startActivity(intent)
        }
    }

    /**
     * Kept in a field so the item listener in jubao can dismiss the popup it belongs to.
     */
    private var popupWindow: QMUIPopup? = null
    override fun initObserver() {
        super.initObserver()

//        获取用户数据
        viewModel.user.observe(this){
            setUser(it)
        }

        // A result of 0 means not followed; null or any other value shows the followed label.
        viewModel.starResult.observe(this){
//            关注回调
            if (it != null && it == 0){
                binding.tvFocus.text = "关注"
            }else{
                binding.tvFocus.text = "已关注"
            }

            // The star count is reread from the current user value, so it only changes if the view
            // model has updated that bean.
            viewModel.user.value?.let {
                binding.starNum.text = it.isguanzhu
            }
        }
        // Each isBlack emission opens a fresh menu whose second item reads as unblock when true
        // and block when false.
        viewModel.isBlack.observe(this, Observer {
            jubao(it)
        })
    }

    override fun initView() {
        super.initView()

//        初始化设置
        setBar()

        // An explicit "userId" extra wins; otherwise the id of a passed UserBean is used, and 0 if
        // neither exists. For example, starting through the bean overload with a bean whose id is
        // 12 gives userId 12.
        viewModel.userId = intent.getIntExtra("userId", (intent.getSerializableExtra("user") as UserBean?)?.id ?: 0)
//        添加步数
        viewModel.addStep()

        // With this behavior only the visible page's fragment is resumed. The adapter reads
        // viewModel.userId when it builds pages, so the id has to be set first, as it is just
        // above.
        binding.viewpager.adapter = TabPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.tabLayout.setupWithViewPager(binding.viewpager)

//        判断用户如果为主播类型则显示打电话按钮
        if (UserManager.isZhuBo()){

//            设置是否显示打电话按钮
            binding.callView.visibility = View.VISIBLE
        }

    }

    override fun initEvent() {
        super.initEvent()

//        返回
        binding.fanhui.setOnClickListener { finish() }

//        点击关注
        binding.tvFocus.noDoubleClicks {
            viewModel.star()
        }

//    点击拉黑或举报
        binding.ivJubao.setOnClickListener {
                viewModel.getIsBlack()
        }

//    点击分享
        binding.erweima.noDoubleClicks {
            val shareManager = ShareManager(this)
            shareManager.showSharePop()
        }

//    点击聊天
        binding.chat.noDoubleClicks {

            viewModel.user.value?.let {user ->
                ConversationActivity.startAction(this, user.nickname, user.id.toString())
            }
        }

//    拨打电话
        binding.call.noDoubleClicks {
            viewModel.user.value?.let {
                // A value of 1 means the viewed user has blocked the current user, so no invite is
                // sent.
                if (it.isBlack == 1) {
                    MyToastUtils.showErr("您已被该用户拉黑")
                } else {
                    val messageCotent = InviteCallMessage()
                    // The invite goes as a private-conversation message addressed to the viewed
                    // user's id, with no callbacks attached.
                    RongIM.getInstance().sendMessage(
                        Message.obtain(
                            it.id.toString(),
                            Conversation.ConversationType.PRIVATE, messageCotent
                        ), null, null,
                        null
                    )
                    // Shown right after the send call returns, not on confirmed delivery.
                    ToastUtils.show("已发送邀请")

                }
            }
        }

    }

    override fun initData() {
        super.initData()
//        优先使用传入的用户数据
        val user = intent.getSerializableExtra("user")
//        没有则请求用户数据
        if (user == null){
            viewModel.getUserBean()
        }else{
            val userBean = user as UserBean
            // postValue delivers the bean later on the main thread, where the user observer
            // renders it; this branch makes no network request.
            viewModel.user.postValue(userBean)
            // The bean's id is the userId initView already took from this bean.
            viewModel.userId = userBean.id
        }


    }



    private fun jubao(b: Boolean) {
        var item2 = ""
        item2 = if (b) {
            "取消拉黑"
        } else {
            "拉黑"
        }
        // Item order matters: position 0 is report, and position 1 is block or unblock in the
        // listener below.
        val adapter = ArrayAdapter<String>(this, R.layout.conversation_pop_item, listOf("举报", item2))
        popupWindow = QMUIPopups.listPopup(
            this,
            Tools.dip2px(120f), Tools.dip2px(174f),
            adapter,
            AdapterView.OnItemClickListener { parent, view, position, id ->
                when (position) {
                    0 -> {
                        val intent = Intent(context, ReportActivity::class.java)
                        // Only the id, possibly null, is passed, under the key "user".
                        intent.putExtra("user", viewModel.user.value?.id)
                        startActivity(intent)
                    }
                    1 -> {
                        viewModel.black()
                    }
                }
                // Runs after either item, so any tap closes the menu.
                popupWindow?.dismiss()
            })
            .dimAmount(0.6f)
            .show(binding.ivJubao)
    }

    //    设置用户信息
    private fun setUser(user: UserBean?) {
        user?.let {
            binding.tvName.text = it.nickname
            binding.tvId.text = "ID: | " + it.id
            binding.city.text = it.city
            binding.levelNum.text = it.ordinaryLevel.toString()



            // Thresholds are checked from the highest down, so level 45 gets the 41 icon and level
            // 19 gets the low icon.
            when{
                it.ordinaryLevel >= 60 -> binding.levelNum.setBackgroundResource(R.drawable.level_icon_61)
                it.ordinaryLevel >= 40 -> binding.levelNum.setBackgroundResource(R.drawable.level_icon_41)
                it.ordinaryLevel >= 20 -> binding.levelNum.setBackgroundResource(R.drawable.level_icon_21)
                else -> binding.levelNum.setBackgroundResource(R.drawable.level_icon_low)
            }

            // A VIP experience of exactly 0.0 hides the badge.
            if (it.vipExp == 0.0){
                binding.vipNum.visibility = View.GONE
            }else{
                binding.vipNum.visibility = View.VISIBLE
                // The level is mapped to a zero-based index, with 0 or negative levels clamped to
                // 1. Level 3 picks entry 2, and level 0 picks entry 0.
                binding.vipNum.setImageResource(MeVm.vipIcon[it.vipLevel.coerceAtLeast(1) - 1])
            }
            val signature = it.signature
            // An empty or null signature leaves whatever text the view already shows.
            if (!signature.isNullOrEmpty()) {
                binding.signature.text = signature
            }
            ImageUtils.loadHead(it.photo, binding.head)
            binding.focusNum.text = it.isFocus
            binding.starNum.text = it.isguanzhu

            if (it.user_is_guanzhu == 0) {
                binding.tvFocus.text = "关注"
            } else {
                binding.tvFocus.text = "已关注"
            }

            // Codes 1, 2 and 3 are online, chatting and do-not-disturb; any other value, including
            // 0, is shown as offline.
            when(it.online){
                1 -> {
//                    在线
                    binding.ivStatusPoint.setImageResource(R.drawable.zt_zaixian)
                    binding.tvStatus.text = "在线"
                }
                2 -> {
//                    在聊
                    binding.ivStatusPoint.setImageResource(R.drawable.zt_zailiao)
                    binding.tvStatus.text = "在聊"
                }
                3 -> {
//                    勿扰
                    binding.ivStatusPoint.setImageResource(R.drawable.zt_wurao)
                    binding.tvStatus.text = "勿扰"
                }
                else -> {
//                    离线
                    binding.ivStatusPoint.setImageResource(R.drawable.zt_lixian)
                    binding.tvStatus.text = "离线"
                }
            }

//            判断是否为本人
            if (viewModel.userId == UserManager.getUser()?.id){
                binding.tvFocus.visibility = View.INVISIBLE
            }else{
                binding.tvFocus.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置沉浸
     */
    private fun setBar() {
        //        沉浸状态栏
        val statusHeight = com.base.Tools.getStatusHeight(this)

//        toolbar布局添加 top间距
        val layoutParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adding the status bar height lets the toolbar extend under the transparent status bar
        // while keeping 50dp for its content.
        layoutParams.height = statusHeight + com.base.Tools.dip2px(50f)
        binding.toolbar.layoutParams = layoutParams

        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(false)
                .statusBarDarkFont(isDarkFont)
                .init()





//        改变监听
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val drawable = ColorDrawable(Color.WHITE)
            // The ratio runs from 0 when expanded to 1 when fully collapsed, since verticalOffset
            // goes from 0 down to minus the scroll range.
            val abs = Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange

            // A new ColorDrawable starts at alpha 255, so the toolbar alpha scales from 0 to 255.
            // Collapsing 150 of 200 pixels gives a ratio of 0.75 and an alpha of 191.
            val alpha = (drawable.alpha * abs).toInt()
            drawable.alpha = alpha
            // From alpha 200 upward, about 78 percent collapsed, the icons switch to the alternate
            // set; below that the first set is restored.
            if (alpha >= 200) {
                binding.fanhui.setImageResource(R.mipmap.btn30_ty_fh1)
                binding.erweima.setImageResource(R.mipmap.btn30_ty_fx1)
                binding.ivJubao.setImageResource(R.mipmap.btn30_ty_gd1)

            } else {
                binding.fanhui.setImageResource(R.mipmap.btn30_ty_fh)
                binding.erweima.setImageResource(R.mipmap.btn30_ty_fx)
                binding.ivJubao.setImageResource(R.mipmap.btn30_ty_gd)
            }
            binding.toolbar.background = drawable
        })

    }

    inner class TabPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior){


        /**
         * Fragments are cached in the fragments map by position, so a page the state adapter asks
         * for again reuses the same instance. Both branches build the same moments list for
         * viewModel.userId, or for 0 when it is null.
         */
        override fun getItem(position: Int): Fragment {
            var fragment = fragments[position]
            if (fragment == null) {
                when (position) {
//                    动态
                    0 -> {
                        fragment = UserMomentsListFragment.newInstance(viewModel.userId?:0)
                    }
                    else -> {
//                         动态列表

                        fragment = UserMomentsListFragment.newInstance(viewModel.userId?:0)
                    }
                }
            }
            fragments[position] = fragment
            return fragment
        }

        /**
         * There is one title, so the pager has exactly one page.
         */
        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    var titles = arrayOf("动态")

    /**
     * Declared on the activity, so the fragment cache lives as long as the activity and is shared
     * with the adapter.
     */
    var fragments: MutableMap<Int, Fragment> = HashMap()
    override fun getViewBinding(): ActivityUserHomePageBinding {
        return ActivityUserHomePageBinding.inflate(layoutInflater)
    }

}

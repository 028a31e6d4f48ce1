/*
 * Runs a one-to-one chat screen. It reads the peer's id from the intent, loads that peer's profile
 * through ConversationVm, embeds a ConversationFragmentEx and plays SVGA gift animations over the
 * chat. Gifts arrive in two ways: from IM gift messages for the current target, whose listener is
 * attached only between onResume and onPause, and from EventBus PLAY_GIFT events. The user
 * LiveData sets the title, the follow button text and the VIP badge. The report button fetches the
 * block state, and each isBlack emission opens the more-actions popup. The follow button posts to
 * the server and stores the returned state on the cached user.
 */
package com.net.yuesejiaoyou.mvvm.im.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding4.view.clicks
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ReportActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.databinding.ActivityConversationBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.NoCodeResult
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage
import com.net.yuesejiaoyou.mvvm.im.viewmodel.ConversationVm
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.gone
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog
import com.network.ErrorInfo
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.rxjava.rxlife.life
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class ConversationActivity :
    BaseKtActivity<ActivityConversationBinding, ConversationVm>(){
    /**
     * Assigned in initConversationFragment, which initView calls, so nothing may read it before
     * initView has run.
     */
    private lateinit var conversationFragment: ConversationFragmentEx
    /**
     * Replaced with a new parser on each playSvga call.
     */
    private var parser: SVGAParser? = null
    /**
     * Kept so the item-click lambda can dismiss the popup; showMorePop builds a new one each time.
     */
    private var popupWindow: QMUIPopup? = null


    /**
     * Plays a gift only when the message is a GiftMessage and its targetId matches the open
     * conversation. It returns false in every case.
     */
    var onReceiveMessageWrapperListener:  RongIMClient.OnReceiveMessageWrapperListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, count: Int, offline: Boolean, hasPackage: Boolean): Boolean {
            if (message.content is GiftMessage && message.targetId==viewModel.targetId) {
                val content: GiftMessage = message.content as GiftMessage
                playSvga(content.svga)
            }
            return false
        }
    }
    override fun getViewBinding(): ActivityConversationBinding {
        return ActivityConversationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE blocks screenshots and screen recording of this chat window.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // Registers the activity so onEvent receives EventMessage posts.
        EventBus.getDefault().register(this)
    }


    override fun onResume() {
        super.onResume()
        // Attached here and detached in onPause, so incoming gifts animate only while the screen
        // is in the foreground.
        IMCenter.getInstance().addOnReceiveMessageListener(onReceiveMessageWrapperListener);
    }


    override fun onPause() {
        super.onPause()
        IMCenter.getInstance().removeOnReceiveMessageListener(onReceiveMessageWrapperListener);

    }

    /**
     * Delivered on the main thread because playSvga changes views. The payload is cast to String,
     * so a PLAY_GIFT event carrying anything else throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        when (message.msgType) {
            EventType.PLAY_GIFT-> {
                playSvga(message.data as String)
            }
            else -> {}
        }
    }



    private fun playSvga(svga:String){
            parser = SVGAParser(context)
            // An empty svga string skips playback and leaves the view unchanged.
            if( svga.isNotEmpty()){
                binding.svgaImage.visibility = View.VISIBLE
                try {
                    // URL(svga) throws MalformedURLException on an unparsable address, and the
                    // catch below handles it. Decoding and the completion callback run inside the
                    // parser.
                    parser?.decodeFromURL(URL(svga),object : SVGAParser.ParseCompletion{
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            binding.svgaImage.setImageDrawable(drawable)
                            binding.svgaImage.startAnimation()
                            // onRepeat fires when the first loop ends, so the gift plays once.
                            // stopAnimation(true) clears the last frame, and then the view is
                            // hidden.
                            binding.svgaImage.callback = object : SVGACallback {
                                override fun onPause() {}
                                override fun onFinished() {}
                                override fun onRepeat() {
                                    binding.svgaImage.stopAnimation(true)
                                    binding.svgaImage.visibility = View.GONE

                                }
                                override fun onStep(frame: Int, percentage: Double) {}
                            }

                        }

                        override fun onError() {

                        }
                    })
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
        }
    }

    override fun initView() {
        super.fullToolBar()
        initConversationFragment()

        //申请读写权限
      if(!MMKV.defaultMMKV().getBoolean("isShowDialog",false)){
          MMKV.defaultMMKV().putBoolean("isShowDialog",true)
          PermissionX.init(this)
              .permissions(
                  Manifest.permission.READ_EXTERNAL_STORAGE,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
              )
              .explainReasonBeforeRequest()
              .onExplainRequestReason { scope, deniedList ->
                  val message = "为了方便你接收和发送图片和语音消息，请允许我们使用【存储】权限"
                  // Shown before the system prompt, listing the permissions still denied.
                  val dialog = PermissionDialog(context, message, deniedList)
                  scope.showRequestReasonDialog(dialog)
              }
              .onForwardToSettings { scope, deniedList ->

                  val message = "为了方便你接收和发送图片和语音消息，请允许我们使用【存储】权限，是否前往设置开启【存储】权限?"
                  // Used for permissions the user has permanently denied; offers to open the app
                  // settings.
                  scope.showForwardToSettingsDialog(deniedList, message, "去设置", "取消")
              }
              .request { allGranted, grantedList, deniedList ->  }
      }
    }

    override fun setStatus() {
        // When the layout has no status view, neither the height change nor the ImmersionBar setup
        // runs.
        val content = binding.root.findViewById<View>(R.id.status)
        if (content != null) {
            val lp =content.layoutParams
            // Sizes the spacer to the status bar height, so the content sits below the transparent
            // status bar.
            lp.height =Tools.getStatusHeight(this)
            content.layoutParams = lp
            ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init()
        }

    }

    private fun initConversationFragment(){
        val fragmentManager = supportFragmentManager
        // Looking up the tag reuses the fragment the system restored after recreation instead of
        // adding a second one. The tag is ConversationFragment's name, but the cast assumes the
        // tagged instance is a ConversationFragmentEx.
        val cachedFragment = fragmentManager.findFragmentByTag(
            ConversationFragment::class.java.canonicalName
        )
        if (cachedFragment != null) {
            conversationFragment = cachedFragment as ConversationFragmentEx
            val transaction = fragmentManager.beginTransaction()
            transaction.show(conversationFragment)
            transaction.commitAllowingStateLoss()
        }else{
            // No fragment was cached, so a new one is added into R.id.container under the same tag
            // for later lookups.
            conversationFragment = ConversationFragmentEx(this)
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.container, conversationFragment, ConversationFragment::class.java.canonicalName)
            transaction.commitAllowingStateLoss()
        }


    }



    override fun initEvent() {
        viewModel.user.observe(this, Observer {
            // A null user means loading failed. The dialog cannot be cancelled, so the user must
            // either close the screen or retry; retrying calls loadUser again, which feeds this
            // observer.
            if(it==null){
                QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("提示")
                    .setCancelable(false)
                    .setMessage("获取用户信息失败,是否重试?")
                    .addAction("取消"){dialog, index ->
                        dialog.dismiss();
                        finish()
                    }
                    .addAction("重新加载") { dialog, index ->
                        dialog.dismiss()
                        viewModel.loadUser()
                    }
                    .show()
                return@Observer
            }
            // 0 means not followed, and any other value shows the followed label.
            if (it.user_is_guanzhu == 0) {
                binding.star.text = "关注"
            } else {
                binding.star.text = "已关注"
            }
            setTitle(it.nickname)

            // The VIP icon goes to the right of the title. This code only adds it and never
            // removes it.
            if(it.vipExp>0){
                binding.actionbarTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.vip_normal, 0);
            }
        })
        binding.actionbarTitle.noDoubleClicks {
            UserActivity.startAction(context, viewModel.targetId,it)
        }

        // Every emission builds and shows a new popup, so the block/unblock label matches the
        // latest state.
        viewModel.isBlack.observe(this, Observer {
            showMorePop(it)

        })

        binding.tips.noDoubleClicks {
          binding.tips.gone()
        }

        // throttleFirst drops taps within 2 seconds of an accepted one. For example, taps at 0 s,
        // 1 s and 2.5 s trigger two block-state requests.
        binding.ivJb.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                viewModel.getIsBlack()
            }
        binding.star.noDoubleClicks {
            // If the profile is not loaded yet, user_2 starts a reload but still returns null, so
            // this tap shows the error toast.
            val user = user_2
            if (user != null) {
                // param3 sends the current follow state, and the server's success value is read
                // back as the new state, where 1 shows followed.
                RxHttp.postForm("/ar?mode=A-user-mod&mode2=guanzhu")
                    .add("param1", UserManager.getUser()?.id)
                    .add("param2", user.id)
                    .add("param3", user.user_is_guanzhu)
                    .setDomainToBaseUrlIfAbsent()
                    .asClass(NoCodeResult::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this)
                    .subscribe({
                        if (it.success.toInt() == 1) {
                            binding.star.text = "已关注"
                        } else {
                            binding.star.text = "关注"
                        }
                        // Storing the result means the next tap sends the updated state.
                        user_2?.user_is_guanzhu = it.success.toInt()
                    },object : OnErrorCheckLogin() {
                        override fun onError(error: ErrorInfo) {
                            MyToastUtils.showErr(error.errorMsg)
                        }
                    })
            } else {
                MyToastUtils.showErr("关注失败")
            }
        }
    }

    /**
     * The unchecked cast below turns the String list into List<Any?> for the ArrayAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showMorePop(isBlock:Boolean){
        // When already blocked, the item offers to unblock.
        var block="取消拉黑"
        if(!isBlock){
            block="拉黑"
        }
        // The list order fixes the positions 0, 1 and 2 that the click handler below matches.
        val mylists = listOf("举报", block, "聊天气泡")
        val adapter = ArrayAdapter(
            this, R.layout.conversation_pop_item,
            mylists as List<Any?>
        )
        // The popup is 120 dp wide and 174 dp high and anchors on the report button.
        popupWindow = QMUIPopups.listPopup(
            this,
            Tools.dip2px(120f),
            Tools.dip2px(174f),
            adapter
        ) { parent, view, position, id ->
            when(position){
                0->{
                    val intent =  Intent(context, ReportActivity::class.java)
                    // Sends null when the profile has not loaded.
                    intent.putExtra("user",viewModel.user.value?.id as Serializable?)
                    startActivity(intent)
                }
                1->{
                    // Position 1 calls viewModel.black() whichever label was shown.
                    viewModel.black()
                }
                2->{
                    ChooseBubbleActivity.startAction(context)
                }
            }
            // Any item tap closes the popup.
            popupWindow?.dismiss()
        }.dimAmount(0.6f)
            .show(binding.ivJb)
    }


    override fun initData() {
        // A null intent and a null or empty targetId extra both show the same toast and close the
        // screen.
        if (intent == null) {
            MyToastUtils.showErr("获取用户信息失败")
            finish()
            return
        }
        val targetId: String? = intent.getStringExtra("targetId")
        if (TextUtils.isEmpty(targetId)) {
            MyToastUtils.showErr("获取用户信息失败")
            finish()
            return
        }

        // The let only unwraps the nullable type, because the isEmpty check above has already
        // ruled out null.
        targetId?.let{
            viewModel.targetId=it
        }

        viewModel.loadUser()

    }


    /**
     * Reading this property has a side effect: while no profile is cached it triggers loadUser,
     * and it returns the current value, which may still be null.
     */
    val user_2: UserBean?
        get() {
            if (viewModel.user.value == null) {
                viewModel.loadUser()
            }
            return viewModel.user.value
        }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    companion object{

        /**
         * Does nothing when target is null or empty. A missing nickname falls back to a guest
         * title, and the screen opens through the IM kit's RouteUtils as a PRIVATE conversation
         * rather than through an explicit intent.
         */
        @JvmStatic
        fun startAction(content: Context, nickName:String?, target: String?) {
            if (null != target && target.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("title",  if(TextUtils.isEmpty(nickName)){"游客"}else{nickName})
                RouteUtils.routeToConversationActivity(
                    content,
                    Conversation.ConversationType.PRIVATE,
                    target,
                    bundle
                )
            }
        }
    }

}

/*
 * Shows a vertically paged feed of short videos, one item per page, with a single list player
 * whose render view is moved into whichever page is current. Items come either from the launching
 * intent or from the view model, whose LiveData results fill in play URLs, follow and like states
 * and further pages. Each resolved URL is registered with the player under itself as key. Paging
 * callbacks from the layout manager stop the released page, prefetch URLs for the next three items
 * or request the next page, and start the selected one. Lifecycle callbacks pause and resume
 * through a background flag, and onDestroy releases the player.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewParent
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.OrientationHelper

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.ErrorInfo
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.ReportActivity
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.bean.HttpBean
import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.databinding.ActivityVideoPlayBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage
import com.net.yuesejiaoyou.mvvm.moments.adapter.VideoPlayAdapter
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.VideoVm
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.utils.ShareManager
import com.net.yuesejiaoyou.utils.YDDialog
import com.net.yuesejiaoyou.widget.GiftDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.DialogCallback

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.io.Serializable
import java.util.ArrayList

import okhttp3.Call

/**
 * 视频种草Activity
 */
class VideoPlayActivity : BaseKtActivity<ActivityVideoPlayBinding, VideoVm>() {
    // adapter
    private val mAdapter: VideoPlayAdapter by lazy {
        // Created on first access, which is when initView binds it to the RecyclerView.
        VideoPlayAdapter()
    }

    // 布局管理器
    private var mLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Data size at which the last next-page request was made. The starting value of -1 never
     * matches a real size, so the first trigger always requests. Repeated selections inside the
     * last three items then send no new request until the list has grown.
     */
    private var mRequestedPageSize = -1

    // 播放器
    var mVideoListPlayer: AliListPlayer? = null

    /**
     * Copy of the isBottom flag from the last onPageSelected call.
     */
    private var isEnd = false

    // 当前播放位置
    private var mCurrentPosition = 0

    // 是否暂停播放
    private var mIsPause = false

    // 是否切到后台
    private var mIsOnBackground = false

    // 视频容器
    private var mListPlayerContainer: View? = null

    // 视频渲染View
    var mListPlayerTextureView: TextureView? = null

    // 播放按钮
    private var mPlayIconImageView: ImageView? = null

    // 事件分发
    private var mGestureDetector: GestureDetector? = null

    /**
     * Kept in a field so the item click listener can dismiss the popup it belongs to.
     */
    private var popupWindow : QMUIPopup? = null

    /**
     * Connects the view model's results to the adapter and the player; each result carries the
     * adapter data index (pos) it was requested for.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.videoPlayInfo.observe(this, Observer {

            // A missing list, a null list or an empty list all count as a failed lookup for that
            // item; only the first play info entry is used.
            if(it?.PlayInfoList != null && it.PlayInfoList.PlayInfo != null && it.PlayInfoList.PlayInfo.isNotEmpty()){
                val playURL = it.PlayInfoList.PlayInfo[0].PlayURL
                if (!TextUtils.isEmpty(playURL)) {
                    (mAdapter.data[it.pos] as Videoinfo).playurl = playURL
                    // The URL is also passed as the uid, which is why startPlay later calls moveTo
                    // with item.playurl: the uid must match what was registered here.
                    mVideoListPlayer?.addUrl(playURL, playURL)
                    // Prefetched items are only registered; playback starts only if the user is
                    // still on the page this URL was requested for.
                    if (it.pos == mCurrentPosition) {
                        startPlay(mCurrentPosition)
                    }
                } else {
                    // Empty URL: show the stop overlay. If the page is not bound,
                    // getViewByPosition gives null and the observer returns without changes.
                    val stop = mAdapter.getViewByPosition(it.pos, R.id.stop)
                        ?: return@Observer
                    stop.visibility = View.VISIBLE
                }
            } else {
                // The failure toast appears only for the current page, so failed prefetches for
                // neighbouring pages stay silent.
                if (it.pos == mCurrentPosition) {
                    MyToastUtils.showErr("播放失败")
                }
                val stop = mAdapter.getViewByPosition(it.pos, R.id.stop)
                if (stop != null) {
                    stop.visibility = View.VISIBLE
                }
            }

        })
        viewModel.videoInfoList.observe(this, Observer {
            // Appends a loaded page to the end of the list; a null result is treated as an empty
            // list.
            mAdapter.addData(it ?: emptyList())
        })

        viewModel.guanzhu.observe(this, Observer {
            val item = mAdapter.getItem(it.pos)
            item.isguanzhu = it.data as Int
            mAdapter.data[it.pos] = item
            // Adding headerLayoutCount turns the data index into an adapter position; the
            // ITEM_GUANZU payload lets the adapter refresh only part of the row.
            mAdapter.notifyItemChanged(it.pos + mAdapter.headerLayoutCount, VideoPlayAdapter.ITEM_GUANZU)
        })
        viewModel.likeResult.observe(this, Observer {
            val item = mAdapter.getItem(it.pos)
            // A null or nonzero result counts as liked and adds one; 0 counts as unliked and
            // subtracts one. For example, likeNum "12" becomes "13" with data 1 and "11" with data
            // 0.
            if(it.data == null || it.data != 0){
                item.likeNum =
                    (item.likeNum.toInt() + 1).toString()
            }else{
                item.likeNum =
                    (item.likeNum.toInt() - 1).toString()
            }
            item.iszan = it.data as Int
            mAdapter.data[it.pos] = item
            mAdapter.notifyItemChanged(it.pos + mAdapter.headerLayoutCount,
                VideoPlayAdapter.ITEM_LIKE)
        })
    }

    /**
     * Reads the launch extras written by startAction. Defaults are type 1, page 1, position 0 and
     * user id 0; a null userId extra reads back as 0.
     */
    override fun initData() {
        super.initData()
        viewModel.type = intent.getIntExtra("type", 1)
        viewModel.page = intent.getIntExtra("page", 1)
        mCurrentPosition = intent.getIntExtra("pos", 0)
        viewModel.uid = intent.getIntExtra("userId",0)
        // Without a passed list, the first page is loaded from the view model. With a list, it is
        // shown directly and a play URL is requested only for the starting item.
        val list = intent.getSerializableExtra("list")
        if(list == null){
            viewModel.getVideoList()
        }else{
            val lisers = list as ArrayList<Videoinfo>
            binding.recyclerView.scrollToPosition(mCurrentPosition)
            mAdapter.setNewInstance(lisers)
            val item = lisers[mCurrentPosition]
            // The result returns through videoPlayInfo with this position; because it equals
            // mCurrentPosition, that observer starts playback.
            viewModel.getVideoAuth(item.videoId, mCurrentPosition)
        }
    }

    /**
     * Registers per-row child clicks and the top-right menu.
     */
    override fun initEvent() {
        super.initEvent()
        // Only the view ids registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.id_head_icon, R.id.id_follow_v,
            R.id.id_like_video_quantity, R.id.id_send_red_packet, R.id.id_call_v, R.id.cover)
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, pos: Int ->
            val item = mAdapter.getItem(pos)
            when (view.id) {
                R.id.id_head_icon -> UserActivity.startAction(context, item.userid.toString(), view)
                // A tap on the cover goes through the paid-content check before anything plays.
                R.id.cover -> payVideo(item, pos)
                R.id.id_follow_v -> {
                    viewModel.star(item, pos)
                }
                R.id.id_like_video_quantity -> {
                    viewModel.like(item, pos)
                }
                R.id.id_send_red_packet -> {
                    sendGift(item)
                }
                R.id.id_call_v -> {
                    // A call needs a non-empty user id on the item and a current user who is not a
                    // streamer; if either check fails, the error toast shows.
                    if(!TextUtils.isEmpty(item.userid) && !UserManager.isZhuBo()){
                        Util.startCall(context as Activity, item.userid + "", item.nickname, item.photo, true, item.price)
                    }else{
                        MyToastUtils.showErr("主播不能跟主播通话")
                    }
                }
            }
        }
        // Opens a two-entry popup that acts on the item of the current page. Index 0 opens the
        // report screen; any other index opens sharing.
        binding.rightTop.setOnClickListener {
            popupWindow =  QMUIPopups.listPopup(
                this,
                Tools.dip2px(120f),
                Tools.dip2px(120f),
                ArrayAdapter(
                    this,
                    R.layout.conversation_pop_item,
                    listOf("举报", "分享")
                ),
                AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    val item = mAdapter.getItem(mCurrentPosition)
                    if (position == 0) {
                        val i = Intent(context, ReportActivity::class.java)
                        i.putExtra("user", item.userid)
                        startActivity(i)
                    } else {
                        // Sharing is keyed by the item id as a string.
                        val shareManager = ShareManager(context,"" + item.id)
                        shareManager.showSharePop()
                    }
                    // The popup closes after either action.
                    popupWindow?.dismiss()
                }
            )
                .dimAmount(0.6f)
                .show(binding.rightTop)

        }
    }

    /**
     * A paid item (ispay == 1) viewed by a non-VIP user opens a dialog: one button leads to the
     * VIP screen, the other buys this video. Every other case plays at once.
     */
    private fun payVideo(item : Videoinfo, pos : Int){
        if(!UserManager.isVip && item.ispay == 1){
            YDDialog.Builder(context)
                .setMessage("领取贵族免费查看")
                .setTitle("贵族专属特权")
                .setPositiveButton("领取贵族",
                ) { _: DialogInterface?, _: Int ->
                    startActivity(Intent(context,UserVipActivity::class.java))
                }.setNegativeButton("付费查看") { _: DialogInterface?, _: Int ->

                    OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/yuese-appserver-new/videotable/payForVideo")
                        .addParams("videoId",item.id).build().execute(object : DialogCallback(context){
                            // Network or parse failures only show a toast; the item stays locked.
                            override fun onError(call: Call, e: Exception, id: Int) {
                                MyToastUtils.showErr("付费失败")
                            }
                            // Response code "0" means the request succeeded. Inside its data, a
                            // result of 0 hands off to Tools.showCharge, and any other value
                            // counts as paid.
                            override fun onResponse(resultBean: HttpBean) {
                                super.onResponse(resultBean)
                                if(resultBean.code == "0"){
                                    val result : Int = JSON.parseObject(resultBean.data).getIntValue("result")
                                    if(result == 0){
                                        com.net.yuesejiaoyou.utils.Tools.showCharge(this@VideoPlayActivity.context)
                                    }else{
                                        MyToastUtils.showSuc("支付成功")
                                        // Any value other than 1 unlocks the item, because
                                        // payVideo and startPlay treat only ispay == 1 as locked.
                                        item.setIspay(2)
                                        // Replaces the item at pos and refreshes its row.
                                        mAdapter.setData(pos,item)
                                        val stop: View? = mAdapter.getViewByPosition(pos, R.id.stop)
                                        if (stop != null) {
                                            stop.setVisibility(View.VISIBLE)
                                        }
                                    }
                                }else{
                                    MyToastUtils.showErr(resultBean.msg)
                                }
                            }

                        })
                }.show()
        }else{
            startPlay(pos)
        }
    }

    /**
     * The layout manager and adapter are set before the player and its view are built. The paging
     * listener is attached last, so its callbacks find both ready.
     */
    override fun initView() {
        super.initView()
        fullToolBar()
        mLayoutManager = ViewPagerLayoutManager(this, OrientationHelper.VERTICAL)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        initAliPlayer()
        initPlayerView()
        initListener()
    }

    /**
     * 初始化阿里播放器
     */
    private fun initAliPlayer() {
        // Every later call goes through a safe call, so a null player turns all playback actions
        // into no-ops.
        mVideoListPlayer = AliPlayerFactory.createAliListPlayer(this)
        if (mVideoListPlayer != null) {
            // 硬件解码
            mVideoListPlayer?.enableHardwareDecoder(true);

            // The config is read, changed and written back with setConfig. Clearing the frame on
            // stop keeps the previous video's last frame from showing when the container moves to
            // another page.
            val config = mVideoListPlayer?.config
            if (config != null) {
                // 开启清除上一帧
                config.mClearFrameWhenStop = true

            }
            mVideoListPlayer?.config = config
            // 设置自动循环
            mVideoListPlayer?.setLoop(true)
            // 设置自动播放
            mVideoListPlayer?.isAutoPlay = true
            // 设置预加载个数
            mVideoListPlayer?.setPreloadCount(1)
            // Auto-play is on, but start is still gated here. A URL that finishes preparing after
            // the user paused or left the screen does not begin playing.
            mVideoListPlayer?.setOnPreparedListener {
                if (mIsPause || mIsOnBackground) {
                    return@setOnPreparedListener
                }
                mVideoListPlayer?.start()
            }
            mVideoListPlayer?.setOnInfoListener {

            }
            // Player errors are shown as a raw code and message toast; playback state is not
            // changed.
            mVideoListPlayer?.setOnErrorListener { errorInfo: ErrorInfo ->
                Toast.makeText(
                    this,
                    errorInfo.code.toString() + " --- " + errorInfo.msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * 设置监听
     */
    private fun initListener() {
        // The layout manager reports page changes here; these callbacks drive playback.
        mLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {}
            // The player stops only if the released page is the one playing. Its cover is shown
            // again, so the page shows its still image when scrolled back.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (mCurrentPosition == position) {
                    stopPlay()
                }
                val cover: View? = mAdapter.getViewByPosition(position, R.id.cover)
                if (cover != null) {
                    cover.setVisibility(View.VISIBLE)
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Near the end, the next page is loaded instead of prefetching. Example: with 10
                // items, selecting position 7 or later requests page+1 once and sets
                // mRequestedPageSize to 10. Later selections send nothing until the size changes.
                if(position >= mAdapter.data.size - 3){
                    if (mRequestedPageSize != mAdapter.data.size) {
                        mRequestedPageSize = mAdapter.data.size
                        viewModel.page = viewModel.page + 1
                        viewModel.getVideoList()
                    }
                }else{
                    // Here position + 3 is below the data size, so the next three items exist.
                    // Only those still without a URL are sent for lookup, each tagged with its
                    // index for the result.
                    val list = ArrayList<Videoinfo>()
                    val item1 = mAdapter.getItem(position + 1) as Videoinfo
                    item1.pos = position + 1
                    val item2 = mAdapter.getItem(position + 2) as Videoinfo
                    item2.pos = position + 2
                    val item3 = mAdapter.getItem(position + 3) as Videoinfo
                    item3.pos = position + 3
                    if(TextUtils.isEmpty(item1.playurl)){
                        list.add(item1)
                    }
                    if(TextUtils.isEmpty(item2.playurl)){
                        list.add(item2)
                    }
                    if(TextUtils.isEmpty(item3.playurl)){
                        list.add(item3)
                    }
                    viewModel.getVideoUrlList(list)
                }
                isEnd = isBottom;
                // Playback starts only on a real page change. The starting page from initData
                // plays through the videoPlayInfo observer instead.
                if (mCurrentPosition != position) {
                    startPlay(position)
                }
                // Updated after startPlay, so results that arrive later are compared against the
                // new page.
                mCurrentPosition = position
            }

        })
    }

    /**
     * 赠送礼物
     */
    private fun sendGift(item: Videoinfo){
            // The dialog reports the chosen gift. A GiftMessage built from it is sent as a private
            // message to the video's author, with a push text naming the sender and the gift.
            GiftDialog(context as Activity,item.userid).setLishener { integer, num, name, animation, img ->
                val giftMessage = GiftMessage(
                    name,
                    img,
                    animation,
                    num
                )

                RongIM.getInstance().sendMessage(Message.obtain(item.userid,
                    Conversation.ConversationType.PRIVATE, giftMessage),
                    UserManager.getUser()!!.nickname + "赠送你一个[" + name + "]",
                    null,
                    object : IRongCallback.ISendMessageCallback {
                        override fun onAttached(message: Message) {}
                        override fun onSuccess(message: Message) {}
                        override fun onError(
                            message: Message,
                            errorCode: RongIMClient.ErrorCode
                        ) {
                            // Only a failed send is reported; attach and success are ignored.
                            ToastUtils.show("赠送失败")
                        }
                    })

            }.show()
    }


    /**
     * 初始化播放器View
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initPlayerView() {
        // One container, with its TextureView and play icon, is inflated once and moved between
        // pages by startPlay and stopPlay.
        mListPlayerContainer = View.inflate(this, R.layout.layout_list_player_view, null)
        mPlayIconImageView =
            mListPlayerContainer?.findViewById<View?>(R.id.iv_play_icon) as ImageView?
        mListPlayerTextureView =
            mListPlayerContainer?.findViewById<View?>(R.id.list_player_textureview) as TextureView?
        mListPlayerTextureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Kept so the old Surface can be released when a new texture arrives or the current
            // one is destroyed.
            private var mSurface: Surface? = null

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Releases any earlier Surface before wrapping the new texture, then hands it to
                // the player and redraws the current frame.
                mSurface?.release()
                mSurface = Surface(surface)
                mVideoListPlayer?.setSurface(mSurface)
                mVideoListPlayer?.redraw()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                mVideoListPlayer?.redraw()
            }

            // The player is detached before the Surface is released, so it never renders into a
            // released surface. Returning true lets TextureView release the SurfaceTexture.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mVideoListPlayer?.setSurface(null)
                mSurface?.release()
                mSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        mGestureDetector =
            GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                // A single tap anywhere on the video toggles pause and resume.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    onPauseClick()
                    return true
                }

                // Returning true on the down event keeps the rest of the gesture coming to this
                // view, so a single tap can be detected.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }
            })
        // The touch is consumed only when a detector exists and reports that it handled the event.
        mListPlayerContainer?.setOnTouchListener { _, event ->
            mGestureDetector != null && mGestureDetector!!.onTouchEvent(
                event
            )
        }
    }

    /**
     * 停止/继续按钮
     */
    fun onPauseClick() {
        // Toggles by the mIsPause flag that pausePlay and resumePlay keep in step with the play
        // icon.
        if (mIsPause) {
            resumePlay()
        } else {
            pausePlay()
        }
    }

    /**
     * 播放视频
     * @param position 位置
     */
    private fun startPlay(position: Int) {
        if (position < 0 || position > mAdapter.data.size) {
            return
        }
        val item = mAdapter.getItem(position)
        // With no URL yet, a lookup is requested and the method returns. The videoPlayInfo
        // observer calls startPlay again if the user is still on this page.
        if (item.playurl.isNullOrEmpty()) {
            viewModel.getVideoAuth(item.videoId, position)
            return
        }
        mIsPause = false
        // The play icon must already exist, so initPlayerView has to run before any playback
        // starts.
        mPlayIconImageView!!.setVisibility(View.GONE)
        val parent: ViewParent? =
            mListPlayerContainer?.getParent()
        // If the container is still in a previous page, it is removed and the player is stopped
        // and detached. That page's cover is restored using the position stored in the container's
        // tag.
        if (parent is FrameLayout) {
            val frameLayout: FrameLayout = parent as FrameLayout
            frameLayout.removeView(mListPlayerContainer)
            mVideoListPlayer?.stop()
            mVideoListPlayer?.setSurface(null)
            val pos: Int? = mListPlayerContainer?.getTag()?.run { this as Int }
            if (pos != null) {
                val cover: View? = mAdapter.getViewByPosition(pos, R.id.cover)
                if (cover != null) {
                    cover.setVisibility(View.VISIBLE)
                }
            }
        }
        // The container goes into the new page's video frame and is tagged with its position. If
        // that page is not bound, the container stays detached.
        val container: FrameLayout? =
            mAdapter.getViewByPosition(position, R.id.videoView) as FrameLayout?
        if (container != null) {
            mListPlayerContainer?.tag = position;
            container.addView(mListPlayerContainer)
        }

        // The listener is replaced on every call, so the cover that gets hidden when rendering
        // starts belongs to the latest position.
        mVideoListPlayer?.setOnRenderingStartListener {
            val cover: View? = mAdapter.getViewByPosition(position, R.id.cover)
            if (cover != null) {
                cover.setVisibility(View.GONE)
            }
        }

        // In the background, only the container moves; switching the source is skipped.
        if (!mIsOnBackground) {

            mVideoListPlayer?.moveTo(item.playurl)
            // A locked item for a non-VIP user is stopped at once and keeps its cover, so payVideo
            // decides whether it plays.
            if (item.ispay == 1 && !UserManager.isVip) {
                mVideoListPlayer?.stop()
                val cover: View? = mAdapter.getViewByPosition(position, R.id.cover)
                if (cover != null) {
                    cover.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    private fun goUser(item: Videoinfo) {

    }

    /**
     * 停止播放
     */
    private fun stopPlay() {
        // Detaches the container and stops the player but leaves covers alone; onPageRelease
        // restores the cover itself.
        val parent: ViewParent? =
            mListPlayerContainer?.getParent()
        if (parent is FrameLayout) {
            val frameLayout: FrameLayout = parent as FrameLayout
            frameLayout.removeView(mListPlayerContainer)
        }
        mVideoListPlayer?.stop()
        mVideoListPlayer?.setSurface(null)
    }

    /**
     * 切换当前页面状态 在后台或者前台
     * @param onBackground 是否处于后台
     */
    private fun setOnBackground(onBackground: Boolean) {
        // Pausing and resuming also set mIsPause and the play icon, so a return to the foreground
        // always resumes playback.
        mIsOnBackground = onBackground
        if (mIsOnBackground) {
            pausePlay()
        } else {
            resumePlay()
        }
    }

    /**
     * 暂停视频
     */
    private fun pausePlay() {
        mIsPause = true
        mPlayIconImageView?.setVisibility(View.VISIBLE)
        mVideoListPlayer?.pause()
    }

    /**
     * 恢复播放
     */
    private fun resumePlay() {
        mIsPause = false
        mPlayIconImageView?.setVisibility(View.GONE)
        mVideoListPlayer?.start()
    }


    /**
     * onStart clears the background flag and resumes. onPause and onStop both set it, so pausing
     * twice in a row changes nothing more.
     */
    override fun onStart() {
        super.onStart()
        setOnBackground(false)
    }

    override fun onPause() {
        super.onPause()
        setOnBackground(true)
    }

    override fun onStop() {
        super.onStop()
        setOnBackground(true)
    }


    /**
     * Stops the player, then releases it.
     */
    private fun destroy_2(){
        if (mVideoListPlayer != null) {
            mVideoListPlayer?.stop()
            mVideoListPlayer?.release()
        }
    }
    // 页面销毁时销毁播放器
    override fun onDestroy() {
        // Releases the player when the activity is destroyed.
        super.onDestroy()
        // 停止并释放列表播放器
        destroy_2()
    }

    override fun getViewBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun startAction(context: Context, pos : Int, list : ArrayList<Videoinfo>, page : Int, type : Int, userId: Int? = null) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("pos", pos)
            intent.putExtra("page", page)
            intent.putExtra("type", type)
            intent.putExtra("userId",userId as Serializable?)
            intent.putExtra("list", list as Serializable)
            context.startActivity(intent)
        }
    }
}

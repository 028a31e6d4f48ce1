/*
 * Runs a vertically paged video feed in which one AliListPlayer and one inflated TextureView
 * container are shared by every page, and the container is moved into whichever row is current.
 * The item list comes either from the fragment arguments or from VideoVm pages. Each row's play
 * URL arrives later through the videoPlayInfo observer, which stores it, registers it with the
 * list player and starts playback if that row is still current. The pager listener drives the
 * flow: selecting a page prefetches URLs or requests the next page and then calls startPlay, and
 * releasing a page calls stopPlay. The mIsPause flag is shared by taps, lifecycle callbacks and
 * the prepared listener, so a paused feed stays paused until the user taps.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.UserActivity
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.bean.HttpBean
import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.databinding.FragmentVideoPlayListBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.bean.message.GiftMessage
import com.net.yuesejiaoyou.mvvm.moments.adapter.VideoPlayAdapter
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.VideoVm
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.utils.YDDialog
import com.net.yuesejiaoyou.widget.GiftDialog
import com.alibaba.fastjson.JSON
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.DialogCallback
import com.net.yuesejiaoyou.utils.Tools
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import okhttp3.Call

class VideoPlayListFragment : BaseKtFragment<FragmentVideoPlayListBinding, VideoVm>() {

    /**
     * Holds the isBottom flag from the most recent onPageSelected call.
     */
    private var isEnd = false
    /**
     * Adapter index of the page that is playing or should play. It starts from the "pos" argument,
     * and the observers compare incoming results against it.
     */
    private var mCurrentPosition = 0
    private var mLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Set by pausePlay and cleared by startPlay and resumePlay. The prepared listener reads it so
     * it does not auto-start, and onPauseClick reads it to choose between pause and resume.
     */
    private var mIsPause = false
    private var mPlayIconImageView: ImageView? = null
    /**
     * Inflated once and re-parented into the current row's videoView FrameLayout. Its tag holds
     * the adapter position it was last added to, which startPlay uses to restore that row's cover.
     */
    private var mListPlayerContainer: View? = null
    var mListPlayerTextureView: TextureView? = null
    /**
     * Wraps the TextureView's SurfaceTexture. It is replaced each time the texture becomes
     * available and released when the texture or the fragment is destroyed.
     */
    private var mSurface: Surface? = null
    /**
     * Data size at the last next-page request. With 10 items, selecting pages 7, 8 and 9 sends
     * only one request, because the size stays 10 until new data arrives.
     */
    private var mRequestedPageSize = -1

    var mVideoListPlayer: AliListPlayer? = null
    internal val mAdapter: VideoPlayAdapter by lazy {
        VideoPlayAdapter()
    }

    override fun initObserver() {
        super.initObserver()
        // it.pos names the adapter row this play-info result belongs to. The handler either caches
        // the URL or marks the row as unplayable.
        viewModel.videoPlayInfo.observe(this) {
            if (it?.PlayInfoList != null && it?.PlayInfoList?.PlayInfo?.isNotEmpty() == true) {
                val playURL = it?.PlayInfoList?.PlayInfo?.get(0)?.PlayURL
                if (!TextUtils.isEmpty(playURL)) {
                    // Storing the URL on the item sends later startPlay calls to the playback
                    // branch. addUrl uses the URL itself as the uid, so moveTo(item.playurl) can
                    // find it.
                    mAdapter.data[it.pos].playurl = playURL
                    mVideoListPlayer?.addUrl(playURL, playURL)
                    // Prefetched rows only cache their URL; only the row the user is still on
                    // starts playing.
                    if (it.pos == mCurrentPosition) {
                        startPlay(mCurrentPosition)

                    }
                } else {
                    mAdapter.getViewByPosition(it.pos, R.id.stop)?.visibility =
                        View.VISIBLE
                }
            } else {
                // The toast appears only for the current page, so failed prefetches for
                // neighbouring rows stay silent and just show the stop view.
                if (it.pos == mCurrentPosition) {
                    MyToastUtils.showErr("播放失败")
                }
                mAdapter.getViewByPosition(it.pos, R.id.stop)?.visibility =
                    View.VISIBLE

            }
        }
        // Each page is appended. Page 1 means the first load, so playback starts at row 0; later
        // pages only extend the list.
        viewModel.videoInfoList.observe(this) {
            mAdapter.addData(it ?: emptyList())
            if (viewModel.page == 1) {
                startPlay(0)
            }
        }
        viewModel.guanzhu.observe(this) {
            val item = mAdapter.getItem(it.pos)
            // The numeric result becomes the follow state. The refresh position adds
            // headerLayoutCount because adapter positions count header views, and the ITEM_GUANZU
            // payload limits the rebind to the follow view.
            item.isguanzhu = (it.data as Number).toInt()
            mAdapter.data.set(it.pos, item)
            mAdapter.notifyItemChanged(
                it.pos + mAdapter.headerLayoutCount,
                VideoPlayAdapter.ITEM_GUANZU
            )
        }
        viewModel.likeResult.observe(this) {
            val item = mAdapter.getItem(it.pos)
            // A result of 0 means the like was removed, so the count drops; any other value raises
            // it. For example, likeNum "12" with data 0 becomes "11". toInt throws
            // NumberFormatException if likeNum is not numeric.
            if (it?.data as Int? == 0) {
                item.likeNum = "" + (item.likeNum.toInt() - 1)
            } else {
                item.likeNum = "" + (item.likeNum.toInt() + 1)
            }
            item.iszan = (it.data as Number).toInt()
            mAdapter.data.set(it.pos, item)
            mAdapter.notifyItemChanged(
                it.pos + mAdapter.headerLayoutCount,
                VideoPlayAdapter.ITEM_LIKE
            )
        }
    }

    companion object {

        /**
         * The argument keys are read back in initData. Without a list, the fragment fetches page
         * `page` of feed `type` itself.
         */
        @JvmStatic
        fun newInstance(
            position: Int = 0,
            list: ArrayList<Videoinfo>? = null,
            page: Int = 1,
            type: Int = 1
        ): VideoPlayListFragment {
            return VideoPlayListFragment().apply {
                val args = Bundle()
                args.putInt("pos", position)
                args.putInt("page", page)
                args.putInt("type", type)
                list?.let {
                    args.putSerializable("list", list)
                }
                arguments = args
            }
        }
    }

    override fun initData() {
        super.initData()
        // The fallback values match the newInstance defaults.
        arguments?.let {
            viewModel.type = it.getInt("type", 1)
            viewModel.page = it.getInt("page", 1)
            mCurrentPosition = it.getInt("pos", 0)
        }
        val list = arguments?.getSerializable("list")
        // With no list passed in, the first page is requested. Otherwise the given list is shown
        // at the chosen row, and only that row's auth is requested. Its observer result matches
        // mCurrentPosition and starts playback. get throws if pos is outside the list.
        if (list == null)
            viewModel.getVideoList()
        else {
            (list as ArrayList<Videoinfo>).run {
                binding.recyclerView.scrollToPosition(mCurrentPosition)
                mAdapter.setNewInstance(this)
                viewModel.getVideoAuth(get(mCurrentPosition).videoId, mCurrentPosition)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Only the view ids registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.id_head_icon,
            R.id.id_follow_v, R.id.id_like_video_quantity,
            R.id.id_send_red_packet, R.id.id_call_v, R.id.cover
        );
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position);
            when (view.id) {
                // Tapping the cover toggles pause and resume, the same as tapping the item itself.
                R.id.cover -> {
                    onPauseClick(item, position)
                }
                R.id.id_head_icon -> {
                    context?.let {
                        UserActivity.startAction(
                            it, item.userid.toString(),view
                        )
                    }
                }
                R.id.id_follow_v -> {
                    viewModel.star(item, position)
                }
                R.id.id_like_video_quantity -> {
                    viewModel.like(item, position)
                }
                R.id.id_send_red_packet -> {
                    sendGift(item)
                }
                R.id.id_call_v -> {
                    // A call starts only when the item has a user id and the current user is not a
                    // zhubo; every other case shows the toast.
                    if (!TextUtils.isEmpty(item.userid) && !UserManager.isZhuBo()
                    ) {
                        Util.startCall(
                            activity as Activity?,
                            "" + item.userid,
                            item.nickname,
                            item.photo,
                            true,
                            item.price
                        )
                    } else {
                        MyToastUtils.showErr("主播不能跟主播通话")
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, v, position ->
            val item = mAdapter.getItem(position)
            onPauseClick(item, position)
        }
    }

    /**
     * Gates paid videos. For a non-VIP user with ispay == 1, a dialog offers VIP signup or a
     * per-video payment; every other case goes straight to startPlay.
     */
    private fun payVideo(
        item: Videoinfo,
        pos: Int
    ) {
        if (!UserManager.isVip && item.ispay == 1) {
            YDDialog.Builder(context)
                .setMessage("领取贵族免费查看")
                .setTitle("贵族专属特权")
                .setPositiveButton("领取贵族") { dialog, which ->
                    startActivity(
                        Intent(
                            context,
                            UserVipActivity::class.java
                        )
                    )
                }
                .setNegativeButton("付费查看") { dialog, which ->
                    OkHttpUtils.postJson(this)
                        .url("http://203.0.113.10:8097/yuese-appserver-new/videotable/payForVideo")
                        .addParams("videoId", item.id)
                        .build()
                        .execute(
                            object :
                                DialogCallback(context) {
                                override fun onError(
                                    call: Call,
                                    e: Exception,
                                    id: Int
                                ) {
                                    MyToastUtils.showErr("付费失败")
                                }

                                override fun onResponse(resultBean: HttpBean) {
                                    super.onResponse(resultBean)
                                    // Code "0" is the envelope success. The "result" field inside
                                    // data then decides between Tools.showCharge (0) and a
                                    // completed payment (any other value).
                                    if (resultBean.code == "0") {
                                        if (JSON.parseObject(resultBean.data)
                                                .getIntValue("result") == 0
                                        ) {
                                            Tools.showCharge(this@VideoPlayListFragment.context)
                                        } else {
                                            MyToastUtils.showSuc("支付成功")
                                            // ispay 2 no longer matches the ispay == 1 check in
                                            // startPlay or payVideo, so the paid stop is skipped
                                            // for this item from now on.
                                            item.ispay = 2
                                            mAdapter.setData(pos, item)
                                            mAdapter.getViewByPosition(pos, R.id.stop)?.visibility =
                                                View.VISIBLE
                                        }
                                    } else {
                                        MyToastUtils.showErr(resultBean.msg)
                                    }
                                }
                            })
                }
                .show()
        } else
            startPlay(pos)
    }

    /**
     * initListener depends on mLayoutManager being assigned first. The player view must also exist
     * before startPlay can attach it to a row.
     */
    override fun initView() {
        super.initView()
        fullToolBar()
        mLayoutManager = ViewPagerLayoutManager(context, RecyclerView.VERTICAL)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        initAliPlayer() //初始化阿里云播放器list
        initPlayerView() //初始化播放view
        initListener() //初始化监听器
    }

    /**
     * Loop and auto-play are enabled, and preloadCount 1 preloads one neighbouring URL.
     * mClearFrameWhenStop clears the last frame on stop, so a reused surface does not show the
     * previous video.
     */
    private fun initAliPlayer() {
        mVideoListPlayer = AliPlayerFactory.createAliListPlayer(context)
        mVideoListPlayer?.let {
            it.enableHardwareDecoder(true) //硬解码开启
            it.config = it.config?.apply {
                mClearFrameWhenStop = true
            }
            it.loop = true
            it.isAutoPlay = true
            it.preloadCount = 1
            //播放器准备完成监听
            it.setOnPreparedListener {
                if (!mIsPause) {
                    mVideoListPlayer?.start()
                }
            }
            //播放信息监听
            it.setOnInfoListener { }
            //错误信息监听
            it.setOnErrorListener { errorInfo ->
                MyToastUtils.showErr(errorInfo.msg)
            }
        }

    }


    private fun initListener() {
        mLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {

            }

            // Playback stops only when the page leaving the screen is the current one. Its cover
            // is shown again so the poster is visible until rendering restarts.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (mCurrentPosition == position) {
                    stopPlay()
                }
                mAdapter.getViewByPosition(position, R.id.cover)?.visibility = View.VISIBLE
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // near the end of the list: load the next page, otherwise prefetch the next three urls
                if (position >= mAdapter.data.size - 3) {
                    // The page is incremented before the request, so VideoVm fetches the following
                    // page; the size guard keeps scroll jitter from skipping pages.
                    if (mRequestedPageSize != mAdapter.data.size) {
                        mRequestedPageSize = mAdapter.data.size
                        viewModel.page++
                        viewModel.getVideoList()
                    }
                } else {
                    // The else branch runs only when position < size - 3, so position + 3 is
                    // always a valid index. For example, size 10 and position 6 reach index 9,
                    // while position 7 takes the load branch. Each item is stamped with its own
                    // adapter index.
                    mAdapter.getItem(position + 1).run {
                        pos = position + 1
                    }
                    mAdapter.getItem(position + 2).run {
                        pos = position + 2
                    }
                    mAdapter.getItem(position + 3).run {
                        pos = position + 3

                    }
                    // Only neighbours without a URL are sent, and the list may be empty.
                    arrayListOf<Videoinfo>().let {
                        if (TextUtils.isEmpty(mAdapter.getItem(position + 1).playurl)) {
                            it.add(mAdapter.getItem(position + 1))
                        }
                        if (TextUtils.isEmpty(
                                mAdapter.getItem(position + 2).playurl
                            )
                        ) {
                            it.add(mAdapter.getItem(position + 2))
                        }
                        if (TextUtils.isEmpty(
                                mAdapter.getItem(position + 3).playurl
                            )
                        ) {
                            it.add(mAdapter.getItem(position + 3))

                        }
                        viewModel.getVideoUrlList(it)
                    }
                }
                isEnd = isBottom
                // startPlay runs only on an actual page change. mCurrentPosition is updated
                // afterwards, so inside startPlay it still holds the previous page.
                if (mCurrentPosition != position) {
                    startPlay(position)
                }
                mCurrentPosition = position
            }

        })
    }

    private var popupWindow: QMUIPopup? = null;

    /**
     * The dialog callback wraps the chosen gift in a GiftMessage and sends it as a private RongIM
     * message to the video owner, with a push text naming the sender. Only a send error shows a
     * toast. getUser()!! throws if no user is stored.
     */
    private fun sendGift(item: Videoinfo) {
        GiftDialog(
            activity as Activity,
            item.userid
        )
            .setLishener { _, num, name: String, animation, img ->
                val message =
                    GiftMessage(name, img, animation, num)
                RongIM.getInstance().sendMessage(
                    Message.obtain(
                        item.userid,
                        Conversation.ConversationType.PRIVATE,
                        message
                    ),
                    UserManager.getUser()!!.nickname + "赠送你一个[" + name + "]", null,
                    object : IRongCallback.ISendMessageCallback {
                        override fun onAttached(message: Message) {}
                        override fun onSuccess(message: Message) {}
                        override fun onError(
                            message: Message,
                            errorCode: RongIMClient.ErrorCode
                        ) {
                            ToastUtils.show("赠送失败")
                        }
                    })
            }
            .show();
    }

    private fun initPlayerView() {
        // Created once with no parent; startPlay adds it to a row's FrameLayout.
        mListPlayerContainer = View.inflate(activity, R.layout.layout_list_player_view, null)
        mPlayIconImageView =
            mListPlayerContainer?.findViewById(R.id.iv_play_icon)
        mPlayIconImageView?.visibility = View.VISIBLE
        mListPlayerTextureView =
            mListPlayerContainer?.findViewById(R.id.list_player_textureview)
        // Binds the player to the texture's surface whenever the texture becomes available, for
        // example after the container is re-added to a new row.
        mListPlayerTextureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                //表面纹理可用。 TextureView视图中的表面纹理已准备好使用。
                val oldSurface = mSurface
                mSurface =
                    Surface(surfaceTexture)
                mVideoListPlayer?.setSurface(mSurface)
                // The old surface is released only after the player has switched to the new one,
                // so the player never holds a released surface.
                oldSurface?.release()
                mVideoListPlayer?.redraw()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                //表面纹理的缓冲区大小已更改。
                mVideoListPlayer?.redraw()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                //当指定的表面纹理即将被破坏时调用。 该表面纹理将不会再渲染任何帧
                mVideoListPlayer?.setSurface(null)
                mSurface?.release()
                mSurface = null
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // callback ends.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    /**
     * When paused, a row with a URL resumes. A row without one goes through payVideo, which may
     * show the pay dialog or call startPlay to fetch auth. When playing, a tap pauses.
     */
    private fun onPauseClick(item: Videoinfo, pos: Int) {
        if (mIsPause) {
            if (!item.playurl.isNullOrEmpty()) {
                resumePlay()
            } else {
                payVideo(item, pos);
            }
        } else {
            pausePlay()
        }
    }

    /**
     * Without a URL, startPlay only requests auth, and the videoPlayInfo observer calls back in
     * once the URL is known. With a URL, it detaches the shared container from the old row,
     * restores that row's cover, attaches the container to the new row, and switches the list
     * player to this URL.
     */
    private fun startPlay(position: Int) {
        if (position >= 0 && position < mAdapter.data.size) {
            val item = mAdapter.getItem(position)
            if (item.playurl.isNullOrEmpty()) {
                viewModel.getVideoAuth(item.videoId, position)
            } else {
                mIsPause = false
                //这里判断含不含当前的播放器，如果含有就移除自身，再将自身添加到条目中
                mPlayIconImageView?.visibility = View.GONE
                // The stop and surface reset are needed only when the container is attached to a
                // row, meaning another video was playing.
                if (mListPlayerContainer?.parent is FrameLayout) {
                    (mListPlayerContainer?.parent as FrameLayout).removeView(mListPlayerContainer)
                    mVideoListPlayer?.stop()
                    mVideoListPlayer?.setSurface(null)
                    // The tag is the position the container was last attached to, so the cover of
                    // that previous row is made visible again.
                    val tag = if (mListPlayerContainer == null) null else mListPlayerContainer?.tag
                    if (tag != null) {
                        mAdapter.getViewByPosition(tag as Int, R.id.cover)?.visibility =
                            View.VISIBLE
                    }
                }
                // getViewByPosition returns null for a row that is not laid out, and then the
                // container stays detached for this call.
                val container =
                    mAdapter.getViewByPosition(position, R.id.videoView) //获得根据当前位置得到item
                container?.let {
                    mListPlayerContainer?.tag = position
                    (it as FrameLayout).addView(mListPlayerContainer) // 然后将这个播放器添加进去
                }
                // The listener is replaced on every call and captures this position, so only the
                // newly selected row hides its cover when the first frame renders.
                mVideoListPlayer?.setOnRenderingStartListener(IPlayer.OnRenderingStartListener {
                    mAdapter.getViewByPosition(position, R.id.cover)?.visibility = View.GONE
                })
                mVideoListPlayer?.moveTo(item.playurl)
                // Paid videos for non-VIP users are stopped right after moveTo, and the cover is
                // kept over them until payVideo succeeds.
                if (item.ispay == 1 &&
                    !UserManager.isVip
                ) {
                    mVideoListPlayer?.stop()
                    mAdapter.getViewByPosition(position, R.id.cover)?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Leaves mIsPause unchanged. The next startPlay reattaches the container and clears the pause.
     */
    private fun stopPlay() {
        if (mListPlayerContainer?.parent is FrameLayout) {
            val frameLayout = mListPlayerContainer?.parent as FrameLayout
            frameLayout.removeView(mListPlayerContainer)
        }
        mVideoListPlayer?.stop()
        mVideoListPlayer?.setSurface(null)
    }

    /**
     * The play icon shows the paused state, and mIsPause also stops the prepared listener from
     * restarting playback.
     */
    private fun pausePlay() {
        mIsPause = true
        mPlayIconImageView?.visibility = View.VISIBLE
        mVideoListPlayer?.pause()
    }


    /**
     * Clears the pause flag, hides the play icon and restarts the player.
     */
    private fun resumePlay() {
        mIsPause = false
        mPlayIconImageView?.visibility = View.GONE
        mVideoListPlayer?.start()
    }

    /**
     * Stops and releases the list player, then releases the held surface.
     */
    private fun destroy() {
        mVideoListPlayer?.stop()
        mVideoListPlayer?.release()
        mSurface?.release()
        mSurface = null
    }

    /**
     * No onResume override exists, so after the fragment returns the feed stays paused until the
     * user taps.
     */
    override fun onPause() {
        super.onPause()
        pausePlay()
    }

    override fun onStop() {
        super.onStop()
        pausePlay()
    }

    /**
     * The player is released only here, when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroy()

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentVideoPlayListBinding {
        // Inflates without attaching to the container; the fragment's host adds the returned root
        // itself.
        return FragmentVideoPlayListBinding.inflate(inflater, viewGroup, false)
    }
}

/*
 * Plays one video inside a pager of videos hosted by ViewPagerVideoPlayActivity, using an
 * AliPlayer created per fragment. onCreateView builds the player and then looks up the item for
 * this page's "pos" argument on the parent activity. If the item already has a play URL it is
 * prepared at once; otherwise VideoVm fetches play info, and the observer picks a URL, stores it
 * on the item, prepares it and passes the item back to the parent. Playback begins on prepare or
 * on resume, whichever comes last, and the host must call aliOnDestroy to free the player.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.UrlSource
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.databinding.FragmentVideoplayerBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.VideoVm

class VideoPlayFragment : BaseKtFragment<FragmentVideoplayerBinding, VideoVm>() {
    /**
     * Starts true so that a prepare finishing before the first onResume does not start playback;
     * resumePlay clears it and starts the player itself.
     */
    private var mIsPause = true
    private var mIsOnBackground = true
    private var mVideoListPlayer: AliPlayer? = null

    /**
     * Set from the parent's list in initVideo; its playurl is filled in by the observer once play
     * info arrives.
     */
    var item: Videoinfo? = null
    var parent: ViewPagerVideoPlayActivity? = null


    companion object {
        /**
         * The position is kept in the "pos" argument and read back in initVideo, which falls back
         * to 0 when it is absent.
         */
        fun newInstance(pos: Int): VideoPlayFragment {
            val args = Bundle()
            args.putInt("pos", pos)
            val fragment = VideoPlayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?,
    ): FragmentVideoplayerBinding {
        return FragmentVideoplayerBinding.inflate(
            inflater, viewGroup,
            false
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        // initPlayer must run first, because initVideo calls setDataSource and prepare through
        // safe calls and would silently skip them while the player is still null.
        initPlayer()
        initVideo()
        return view
    }


    override fun initObserver() {
        // Receives the results of getVideoAuth calls made in initVideo; it returns early when the
        // play info list is null or empty.
        viewModel.videoPlayInfo.observe(viewLifecycleOwner) {
            if (it?.PlayInfoList != null) {
                if (it.PlayInfoList.PlayInfo == null || it.PlayInfoList.PlayInfo.isEmpty()) return@observe
                // Prefers the second entry and falls back to the first: with three entries index 1
                // is used, and with one entry index 0 is used.
                val videoUrl = (it.PlayInfoList.PlayInfo.getOrNull(1) ?: it.PlayInfoList.PlayInfo[0]).PlayURL
                item?.playurl = videoUrl
                val urlSource = UrlSource()
                urlSource.uri = videoUrl
                mVideoListPlayer?.setDataSource(urlSource)
                mVideoListPlayer?.prepare()
                parent?.setItem(item, it.pos)
            }

        }
    }

    override fun initData() {
        super.initData()
    }


    private fun initVideo() {
        // The cast throws if the fragment is hosted by any other activity.
        parent = activity as ViewPagerVideoPlayActivity
        val pos = arguments?.getInt("pos", 0) ?: 0

        item = parent?.getItem(pos)
        if (item == null) return
        // A null or empty playurl triggers a request; the URL then comes back through the observer
        // in initObserver.
        if (item?.playurl.isNullOrEmpty()) {
            viewModel.getVideoAuth(item!!.videoId, pos)
        } else {
            val urlSource = UrlSource()
            urlSource.uri = item!!.playurl
            mVideoListPlayer?.setDataSource(urlSource)
            mVideoListPlayer?.prepare()
        }

    }


    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        mVideoListPlayer = AliPlayerFactory.createAliPlayer(YhApplication.getApplication())
        /**
         * 错误事件
         */
        mVideoListPlayer?.setOnErrorListener(object : IPlayer.OnErrorListener {
            override fun onError(p0: ErrorInfo?) {


            }
        })
        /**
         * 准备成功事件
         */
        mVideoListPlayer?.setOnPreparedListener(object : IPlayer.OnPreparedListener {
            // Playback starts as soon as preparation finishes, unless the page is paused.
            override fun onPrepared() {
                // When the page has not resumed yet, the prepared player is left idle; resumePlay
                // starts it later.
                if (mVideoListPlayer == null || mIsPause) {
                    return
                }


                mVideoListPlayer?.start()
            }
        })
        /**
         * 首帧渲染显示事件
         */
        mVideoListPlayer?.setOnRenderingStartListener(object : IPlayer.OnRenderingStartListener {
            override fun onRenderingStart() {

            }
        })
        /**
         * 播放器事件回调
         */
        mVideoListPlayer?.setOnInfoListener(object : IPlayer.OnInfoListener {
            override fun onInfo(p0: InfoBean?) {


            }
        })
        /**
         * 加载状态回调
         */
        mVideoListPlayer?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {

            }

            override fun onLoadingProgress(p0: Int, p1: Float) {

            }

            override fun onLoadingEnd() {

            }
        })
        /**
         * 播放器状态机显示事件
         */
        mVideoListPlayer?.setOnStateChangedListener(object : IPlayer.OnStateChangedListener {
            override fun onStateChanged(newState: Int) {

            }
        })


    }


    override fun onResume() {
        super.onResume()
        setOnBackground(false)
    }

    /**
     * onResume passes false and onPause passes true, so visibility alone decides whether the
     * player runs.
     */
    private fun setOnBackground(isOnBackground: Boolean) {
        mIsOnBackground = isOnBackground
        if (mIsOnBackground) {
            pausePlay()
        } else {
            resumePlay()
        }
    }

    private fun pausePlay() {
        mIsPause = true
        mVideoListPlayer?.pause()
    }

    private fun resumePlay() {
        mIsPause = false
        mVideoListPlayer?.start()

    }

    override fun onPause() {
        super.onPause()
        setOnBackground(true)
    }

    /**
     * Nothing in this fragment's lifecycle calls this, so the owner must call it to stop and
     * release the player.
     */
    fun aliOnDestroy(){
        mVideoListPlayer?.stop()
        mVideoListPlayer?.release()
    }
}

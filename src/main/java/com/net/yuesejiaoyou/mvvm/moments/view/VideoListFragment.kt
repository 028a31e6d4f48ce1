/*
 * Shows video type 1 from VideoVm as a two-column grid. initData sets the type before the first
 * getVideoList. Refresh resets page to 1 and load-more increments it before requesting. Each
 * emission of videoInfoList is passed to setList with the current page.
 */
package com.net.yuesejiaoyou.mvvm.moments.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.net.yuesejiaoyou.databinding.FragmentVideoListBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.moments.adapter.VideoListAdapter
import com.net.yuesejiaoyou.mvvm.moments.viewmodel.VideoVm
import com.net.yuesejiaoyou.mvvm.util.SimpleMultiListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The "小视频" page of the default flavour's moments tab: the video feed (getVideos, type 1) in a
 * two-column grid; a tap plays the list from that video in VideoPlayActivity.
 */
class VideoListFragment : BaseKtFragment<FragmentVideoListBinding, VideoVm>() {

    companion object {
        @JvmStatic
        fun newInstance() = VideoListFragment()
    }

    private val mAdapter by lazy { VideoListAdapter() }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentVideoListBinding.inflate(inflater, viewGroup, false)

    override fun initObserver() {
        super.initObserver()
        viewModel.videoInfoList.observe(viewLifecycleOwner) {
            // page already holds the page that was requested when the data arrives.
            setList(viewModel.page, it)
        }
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = mAdapter
        setListAdapter(binding.refreshLayout, mAdapter)
    }

    override fun initEvent() {
        super.initEvent()
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.getVideoList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request, so getVideoList loads the next page.
                viewModel.page++
                viewModel.getVideoList()
            }
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            context?.let {
                // The adapter data is copied into a new list, so the player gets a snapshot of it.
                // The current page and type are passed along with that snapshot.
                VideoPlayActivity.startAction(it, position, ArrayList(mAdapter.data), viewModel.page, viewModel.type)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The type is fixed to 1 and set before the first load.
        viewModel.type = 1
        viewModel.getVideoList()
    }
}

/*
 * Shows the list from DarkHomeVm on a curved RecyclerView laid out by PathLayoutManager, and fills
 * the header controls from whichever item that manager selects. initView builds the path and the
 * manager, and initEvent attaches listeners to that manager, so initView has to run first.
 * initData asks the view model for data, and initObserver passes each result to the adapter. An
 * EventBus subscription, registered in onCreate, re-applies the test-mode visibility whenever a
 * TEST event arrives.
 */
package com.net.yuesejiaoyou.main.view

import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.MainActivity
import com.net.yuesejiaoyou.activity.ModifyAvatarActivity
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.databinding.FragmentDarkHomeBinding
import com.net.yuesejiaoyou.main.adapter.DarkHomeAdapter
import com.net.yuesejiaoyou.main.viewmodel.DarkHomeVm
import com.net.yuesejiaoyou.mvvm.base.BaseKtFragment
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.view.ConversationActivity
import com.net.yuesejiaoyou.mvvm.lottery.view.LotteryActivity
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.invisible
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.mvvm.util.visible
import com.wuyr.pathlayoutmanager.PathLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DarkHomeFragment(): BaseKtFragment<FragmentDarkHomeBinding, DarkHomeVm>(){

    private val mAdapter by lazy{ DarkHomeAdapter() }
    private lateinit var pathLayoutManager: PathLayoutManager
    companion object {
        @JvmStatic
        fun newInstance() = DarkHomeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.list.observe(viewLifecycleOwner){
            mAdapter.setList(it)
            // The scroll is posted so it runs after the RecyclerView has taken the new list, which
            // brings each refresh back to position 0.
            binding.recyclerView.post {
                pathLayoutManager.smoothScrollToPosition(0)
            }
        }
    }


    override fun initView() {
        super.initView()
        val path = Path()
        // The oval spans x from -230dp to 185dp and y from 190dp to 605dp, a circle 415dp across.
        // Starting at -90 degrees, its top, and sweeping 180 degrees traces the right half, so the
        // arc bulges right to 185dp.
        path.arcTo(
            RectF(
                -Tools.dip2px(230f).toFloat(),
                Tools.dip2px(190f).toFloat(),
                Tools.dip2px(185f).toFloat(),
                (Tools.dip2px(415f) + Tools.dip2px(190f)).toFloat()), -90f, 180f)
        pathLayoutManager = PathLayoutManager(path, Tools.dip2px(100f))
        pathLayoutManager.orientation = RecyclerView.VERTICAL
        pathLayoutManager.isItemDirectionFixed = true // item方向固定
        pathLayoutManager.isAutoSelect = true // 开启自动选中
        pathLayoutManager.scrollMode = 2
        // These are pairs of scale and position along the path: items are half size at both ends
        // and full size at the midpoint.
        pathLayoutManager.setItemScaleRatio(0.5f,0f,1f,0.5f,0.5f,1f);
        binding.recyclerView.layoutManager = pathLayoutManager
        binding.recyclerView.adapter = mAdapter
        setTest()
    }

    /**
     * INVISIBLE keeps the space of the dating hall and lottery entries in the layout while they
     * are hidden in test mode.
     */
    private fun setTest(){
        if(UserManager.isTest()){
            binding.datingHall.visibility = View.INVISIBLE
            binding.lottery.invisible()
        }else{
            binding.datingHall.visibility = View.VISIBLE
            binding.lottery.visible()
        }
    }

    /**
     * 收到TEST事件时刷新测试模式下的显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMessage) {
        if (msg.msgType === EventType.TEST) {
           setTest()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // This cast needs the hosting activity to be MainActivity.
        binding.datingHall.noDoubleClicks {
            (activity as MainActivity).normalMode()
        }
       mAdapter.setOnItemClickListener { adapter, view, position ->
           val item = mAdapter.getItem(position)
           activity?.let {
               UserHomeActivity.startAction(it,view,item.id)
           }
       }
        mAdapter.addChildClickViewIds(R.id.call)
        // Only views registered through addChildClickViewIds reach this listener, and the id check
        // limits it to the row's call button.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id==R.id.call){
                val data = mAdapter.getItem(position)
                activity?.let {
                    Util.startCall(it, data.id.toString(), data.nickname, data.photo,
                        true, data.price)
                }
            }
        }
        // Each selection stores its position for the header call button and shows that item's
        // price and connection rate.
        pathLayoutManager.setOnItemSelectedListener {
            selectedPosition = it
            val item = mAdapter.getItem(it)
            binding.like.setText(item.price)
            binding.callCompletingRate.setText("接通率："+item.jieting)
        }
        binding.call.noDoubleClicks {
            // selectedPosition is 0 until a selection arrives, so this check keeps a click on an
            // empty list from failing.
            if (selectedPosition in mAdapter.data.indices) {
                val item = mAdapter.getItem(selectedPosition)
                context?.let {
                    ConversationActivity.startAction(it,item.nickname,item.id.toString())
                }
            }
        }
        binding.lottery.noDoubleClicks {
            startActivity(LotteryActivity::class.java)
        }
        binding.editInfo.noDoubleClicks {
            startActivity(ModifyAvatarActivity::class.java)
        }
    }

    private var selectedPosition =0
    override fun initData() {
        super.initData()
        viewModel.getData()
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentDarkHomeBinding {
        return FragmentDarkHomeBinding.inflate(inflater, viewGroup, false)
    }
}

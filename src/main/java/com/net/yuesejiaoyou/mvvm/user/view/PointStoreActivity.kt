/*
 * Shows the points-exchange screen. On start it asks the view model for the VIP offers and the
 * user's points, then observes both LiveData values: the list fills the adapter and the score
 * fills the points field. Tapping an offer builds a duration label and opens a confirmation
 * dialog. Confirming stores the offer's id in viewModel.vipId before calling scorePay, so that
 * call depends on vipId already being set.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.net.yuesejiaoyou.databinding.ActivityPointStoreBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.adapter.PointStoreAdapter
import com.net.yuesejiaoyou.mvvm.user.viewmodel.PointStoreVm
import com.net.yuesejiaoyou.utils.YDDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * 积分商城
 */
class PointStoreActivity : BaseKtActivity<ActivityPointStoreBinding, PointStoreVm>() {

    private val mAdapter: PointStoreAdapter by lazy {
        PointStoreAdapter()
    }

    override fun initData() {
        super.initData()
        viewModel.getVipList()//获取vip列表
        viewModel.getScore_2()//获取积分
    }

    override fun initObserver() {
        super.initObserver()
        //vip列表
        viewModel.list.observe(this){
            // A null or empty list opens a dialog the user cannot dismiss by tapping outside; "重试"
            // calls getVipList again, and the new result comes back through this same observer.
            if (it ==null || it.isEmpty()){
                QMUIDialog.MessageDialogBuilder(this.context).setMessage("获取VIP购买信息失败，是否重试？")
                    .setTitle("提示")
                    .setCancelable(false)
                    .addAction("取消"){ dialog, _ ->
                        dialog.dismiss()
                    }.addAction("重试"){ dialog, _ ->
                        dialog.dismiss()
                        viewModel.getVipList()
                    }.show()
            }else{
                mAdapter.setList(it)
            }
        }
        //积分
        viewModel.score.observe(this){
            binding.points.setText(it.toString())
        }
    }

    override fun initEvent() {
        super.initEvent()
        //列表点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = mAdapter.getItem(position)
            // Only "DAY" and "YEAR" get their own unit; any other vipType is shown in months, so
            // timeCount 3 with "MONTH" gives "3个月".
            val des :String = when(itemBean.vipType){
                "DAY"->{
                    "天"
                }
                "YEAR"->{
                    "年"
                }
                else -> {
                    "个月"
                }
            }
            val vipDes = "${itemBean.timeCount}$des"
            YDDialog.Builder(this.context)
                .setTitle("提示")
                ?.setMessage("您将使用 ${itemBean.score}积分 兑换 $vipDes 悦色交友会员卡")
                ?.setPositiveButton("确认兑换") { dialog, which ->
                    viewModel.vipId = itemBean.id
                    // vipId is assigned just above, so scorePay works on the tapped offer and not
                    // on one confirmed earlier.
                    viewModel.scorePay()
                }
                ?.setNegativeButton("取消兑换", null)?.show()
        }
    }

    override fun initView() {
        super.initView()
        fullToolBar()
        setTitle("积分兑换")
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter

    }

    override fun getViewBinding(): ActivityPointStoreBinding {
        return ActivityPointStoreBinding.inflate(layoutInflater)
    }
}

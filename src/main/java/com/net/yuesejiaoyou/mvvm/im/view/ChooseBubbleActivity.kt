/*
 * Lets the user choose one of seven chat bubble styles from a list and save that choice. Saving is
 * open only to VIPs of level 8 or higher. initData asks the view model for the user's experience
 * data, and when that data arrives an eligible user's saved bubble index is copied into pos and
 * the list is redrawn. Tapping a row moves pos to that row, and the adapter marks the row whose
 * position equals pos. The save button passes pos to the view model, or shows an error toast or a
 * dialog leading to the VIP page.
 */
package com.net.yuesejiaoyou.mvvm.im.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ActivityChooseBubbleBinding
import com.net.yuesejiaoyou.databinding.ChooseBubbleItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.im.bean.Bubble
import com.net.yuesejiaoyou.mvvm.im.viewmodel.ChooseBubbleVm
import com.net.yuesejiaoyou.mvvm.user.view.UserVipActivity
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.YDDialog

class ChooseBubbleActivity : BaseKtActivity<ActivityChooseBubbleBinding,ChooseBubbleVm>(){


    companion object{
        @JvmStatic
        fun startAction(context: Context){
            context.startActivity(Intent(context,ChooseBubbleActivity::class.java))
        }
    }


    override fun getViewBinding() = ActivityChooseBubbleBinding.inflate(layoutInflater)

    override fun initObserver() {
        super.initObserver()
        // Only VIPs of level 8 or higher get their saved bubble preselected
        viewModel.userExp.observe(this){
            if (UserManager.isVip && it.vipLevel>=8){
                // airBubbles is treated as an index into the list built in initView, so it must
                // follow that list's order.
                pos = it.airBubbles
                myAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        super.initView()
        defaultToolBar()
        setTitle("修改聊天气泡")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = myAdapter
        // The order here fixes indices 0 to 6, which pos and the saved airBubbles value refer to.
        // Reordering this list changes which bubble a stored index selects.
        myAdapter.setList(mutableListOf(
            Bubble(R.drawable.icon_pendant_a,R.drawable.icon_bubble_a_left,R.drawable.icon_bubble_a_right),
            Bubble(R.drawable.icon_pendant_b,R.drawable.icon_bubble_b_left,R.drawable.icon_bubble_b_right),
            Bubble(R.drawable.icon_pendant_c,R.drawable.icon_bubble_c_left,R.drawable.icon_bubble_c_right),
            Bubble(R.drawable.icon_pendant_d,R.drawable.icon_bubble_d_left,R.drawable.icon_bubble_d_right),
            Bubble(R.drawable.icon_pendant_e,R.drawable.icon_bubble_e_left,R.drawable.icon_bubble_e_right),
            Bubble(R.drawable.icon_pendant_f,R.drawable.icon_bubble_f_left,R.drawable.icon_bubble_f_right),
            Bubble(R.drawable.icon_pendant_g,R.drawable.icon_bubble_g_left,R.drawable.icon_bubble_g_right),
        ))
    }

    override fun initData() {
        super.initData()
        viewModel.getExp()
    }

    override fun initEvent() {
        super.initEvent()
        myAdapter.setOnItemClickListener { adapter, view, position ->
            pos = position
            // Every row is rebound, so the previously checked row loses its mark as well as the
            // new row gaining one.
            myAdapter.notifyDataSetChanged()
        }

        binding.add.noDoubleClicks {
            if (UserManager.isVip){
                // The Elvis operator binds tighter than the comparison, so a missing value counts
                // as level 0. Before getExp returns, a VIP gets the low-level toast.
                if (viewModel.userExp.value?.vipLevel?:0>=8)
                    // If no row was tapped and no saved value was applied, pos is still -1 and is
                    // passed as it is.
                    viewModel.changeBubble(pos)
                else
                    MyToastUtils.showErr("您的VIP等级过低")
            }else{
                YDDialog.Builder(context)
                    .setMessage("你还没有开通贵族")
                    .setTitle("贵族专属特权")
                    .setPositiveButton("领取贵族") { dialog: DialogInterface?, which: Int ->
                        UserVipActivity.startAction(context)
                    }
                    .setNegativeButton("没钱") { dialog: DialogInterface?, which: Int ->

                    }
                    .show()
            }
        }

    }

    /**
     * -1 matches no adapter position, so no row shows a check mark until a row is tapped or a
     * saved value arrives.
     */
    var pos = -1

    private val myAdapter :MyAdapter by lazy {
        MyAdapter()
    }

    /**
     * The class is inner so that convert can read the activity's pos.
     */
    inner class MyAdapter : BaseVBQuickAdapter<Bubble, ChooseBubbleItemBinding>() {
        override fun getViewBinding(inflater: LayoutInflater,parent: ViewGroup,) =
            ChooseBubbleItemBinding.inflate(inflater, parent, false)

        override fun convert(holder: BaseVBViewHolder<ChooseBubbleItemBinding>, item: Bubble) {
            // For example, when pos is 2, only the third row gets the checked icon and every other
            // row gets the unchecked one.
            if (pos == holder.absoluteAdapterPosition){
                holder.binding.chooseIcon.setImageResource(R.mipmap.ic_vip_checked)
            }else{
                holder.binding.chooseIcon.setImageResource(R.mipmap.ic_vip_nocheck)
            }
            // Every row shows the current user's photo, with that bubble's pendant image set as
            // its background.
            ImageUtils.loadHead(UserManager.getUser()?.photo,holder.binding.head)
            holder.binding.headBg.setImageResource(item.head)
            holder.binding.left.setImageResource(item.left)
            holder.binding.right.setImageResource(item.right)
        }
    }
}

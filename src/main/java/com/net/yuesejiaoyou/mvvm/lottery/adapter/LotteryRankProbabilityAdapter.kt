/*
 * Renders a win-probability ranking. Each LotteryRank row shows nickname, join counts, avatar and
 * its odds as a percentage. The rank comes from the row's place in the adapter, not from the bean.
 * The first three positions show a medal icon in place of the number view, and lower rows show the
 * number.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.LotteryRankProbabilityItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryRank
import com.net.yuesejiaoyou.utils.ImageUtils

class LotteryRankProbabilityAdapter : BaseVBQuickAdapter<LotteryRank, LotteryRankProbabilityItemBinding>(){
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LotteryRankProbabilityItemBinding {
        return LotteryRankProbabilityItemBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: BaseVBViewHolder<LotteryRankProbabilityItemBinding>,
        item: LotteryRank
    ) {
        holder.binding{
            name.text=item.nickname
            joinNum.text=item.joinNum
            totalJoinNum.text=item.totalJoinNum
            // theOdds is scaled by 100 and formatted to two decimals, so 0.1234 becomes "12.34%".
            theOdds.text= "%.2f".format(item.theOdds?.times(100))+"%"
            ImageUtils.loadHead(item.photo,head)

            // The shown rank is the position plus one, so the first row reads 1. Both numView and
            // icon are set on every bind because a recycled row may still carry another rank's
            // visibility.
            val position = holder.absoluteAdapterPosition
            num.text="${position+1}"

            when(position){
                0 ->{
                    numView.visibility=View.GONE
                    icon.visibility=View.VISIBLE
                    icon.setImageResource(R.drawable.icon_list_1)
                }
                1->{
                    numView.visibility=View.GONE
                    icon.visibility=View.VISIBLE
                    icon.setImageResource(R.drawable.icon_list_2)
                }
                2->{
                    numView.visibility=View.GONE
                    icon.visibility=View.VISIBLE
                    icon.setImageResource(R.drawable.icon_list_3)
                }
                else->{
                    numView.visibility=View.VISIBLE
                    icon.visibility=View.GONE
                }
            }
        }
    }
}

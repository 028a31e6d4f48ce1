/*
 * Lists the people who joined a lottery, with each LotteryRank row showing nickname, join time and
 * avatar. The nickname and joinTime are shown exactly as the bean holds them, with no formatting.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.LotteryRankPeopleItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryRank
import com.net.yuesejiaoyou.utils.ImageUtils

class LotteryRankPeopleAdapter : BaseVBQuickAdapter<LotteryRank, LotteryRankPeopleItemBinding>(){
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LotteryRankPeopleItemBinding {
        return LotteryRankPeopleItemBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: BaseVBViewHolder<LotteryRankPeopleItemBinding>,
        item: LotteryRank
    ) {
        holder.binding{
            name.text=item.nickname
            time.text=item.joinTime
            ImageUtils.loadHead(item.photo,head)
        }
    }
}

/*
 * Binds each Lottery to a daily lottery list row. The row shows the prize title, the prize cover
 * image and a draw-condition label whose wording depends on lotteryWay.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.DailyLotteryItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.utils.ImageUtils

class DailyLotteryAdapter : BaseVBQuickAdapter<Lottery, DailyLotteryItemBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): DailyLotteryItemBinding {
        return DailyLotteryItemBinding.inflate(inflater,parent,false)
    }

    override fun convert(holder: BaseVBViewHolder<DailyLotteryItemBinding>, item: Lottery) {
        holder.binding{
            name.text=item.prizeTitle
            ImageUtils.loadImage(item.prizeCover,img)
            // A lotteryWay of 1 means a head-count rule, so a lotteryRules of 50 shows "满50人开奖".
            // Any other lotteryWay value just appends 开奖 to lotteryRules as given.
            if (item.lotteryWay ==1){
                time.text =  "满${item.lotteryRules}人开奖"
            }else {
                time.text = "${item.lotteryRules}开奖"
            }
        }
    }
}

/*
 * Binds each Lottery to a TimeLotteryItemBinding row. getViewBinding inflates the row, and convert
 * shows the prize title, the cover and a draw-condition caption whose wording depends on
 * lotteryWay.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.TimeLotteryItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.utils.ImageUtils

class TimeLotteryAdapter : BaseVBQuickAdapter<Lottery, TimeLotteryItemBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TimeLotteryItemBinding {
        return TimeLotteryItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: BaseVBViewHolder<TimeLotteryItemBinding>, item: Lottery) {
        holder.binding.run {
            name.text = item.prizeTitle
            time.text = "${item.lotteryRules}开奖"
            ImageUtils.loadImage(item.prizeCover, img)
            //开奖方式 1:人数开奖 其他:时间开奖
            if (item.lotteryWay == 1) {
                time.text = "满${item.lotteryRules}人开奖"

            } else {
                time.text = "${item.lotteryRules}开奖"
            }
        }
    }
}

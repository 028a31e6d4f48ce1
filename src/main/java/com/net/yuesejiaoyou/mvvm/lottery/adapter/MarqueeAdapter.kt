/*
 * Binds each LotteryMsg to a MarqueeItemBinding row. The base adapter calls getViewBinding to
 * create a binding for each row, and convert fills that binding with the avatar, nickname and
 * prize name.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.MarqueeItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryMsg
import com.net.yuesejiaoyou.utils.ImageUtils

class MarqueeAdapter : BaseVBQuickAdapter<LotteryMsg, MarqueeItemBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MarqueeItemBinding {
        // The parent only supplies layout params; false leaves the row unattached so the list can
        // add it itself.
        return MarqueeItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: BaseVBViewHolder<MarqueeItemBinding>, item: LotteryMsg) {
        holder.binding.run {
            ImageUtils.loadHead(item.photo, head)
            name.text = item.nickname
            prize.text = item.prizeName
        }
    }
}

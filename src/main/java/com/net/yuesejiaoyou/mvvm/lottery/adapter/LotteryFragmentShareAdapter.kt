/*
 * Fills a lottery share row from a LotteryShare. The comment and nickname become text, the photo
 * goes through ImageUtils.loadHead, and the prize cover goes through ImageUtils.loadImage. The
 * adapter holds no state, so each convert call sets the views it touches from the item alone.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.LotteryLotteryShareItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryShare
import com.net.yuesejiaoyou.utils.ImageUtils

class LotteryFragmentShareAdapter : BaseVBQuickAdapter<LotteryShare, LotteryLotteryShareItemBinding>(){
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LotteryLotteryShareItemBinding {
        return LotteryLotteryShareItemBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: BaseVBViewHolder<LotteryLotteryShareItemBinding>,
        item: LotteryShare
    ) {
        holder.binding {
            content.text = item.sunComment
            name.text=item.nickname
            ImageUtils.loadHead(item.photo, head)
            ImageUtils.loadImage(item.prizeCover,img)
        }
    }
}

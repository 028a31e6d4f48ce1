/*
 * Shows lottery system messages, each row with a title, the message body and a status word mapped
 * from winStatus. Rows are recycled, so convert sets all three views on every call and writes an
 * empty status for unknown codes.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.LotteryMsgItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotterySysMsg
import com.net.yuesejiaoyou.mvvm.util.Tools

class LotteryMsgAdapter : BaseVBQuickAdapter<LotterySysMsg, LotteryMsgItemBinding>(){

    /**
     * This is one third of the screen width after 52dp of spacing. If dip2px(52f) gives 156px on a
     * 1080px screen, the result is (1080-156)/3 = 308px.
     */
    var with:Int=(Tools.getWidth()-Tools.dip2px(52f))/3

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LotteryMsgItemBinding {
        return LotteryMsgItemBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: BaseVBViewHolder<LotteryMsgItemBinding>,
        item: LotterySysMsg
    ) {
        holder.binding{
            // A null or empty title falls back to "系统消息", so the name view is never left blank.
            name.text=item.title.takeIf { !it.isNullOrEmpty() }?:"系统消息"
            msg.text=item.content
            // Only winStatus 1 to 4 set the status text. Any other value clears the status text.
            when(item.winStatus){
                1->{
                    status.text="待开奖"
                }
                2->{
                    status.text="未中奖"
                }
                3->{
                    status.text="已中奖"
                }
                4->{
                    status.text="无效"
                }
                else->{
                    status.text=""
                }
            }
        }
    }
}

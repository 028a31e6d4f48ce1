/*
 * Fills lottery record rows, with one adapter class serving several record lists chosen by the
 * constructor's type. For each item it sets the prize title, a draw-condition label and the cover,
 * which RoundedCornersTransform rounds with 8dp on its first two radii and 0 on the last two. The
 * list type then decides which of the winner, end and add views show.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.LotteryRecordItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.Lottery
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.utils.ImageUtils
import io.rong.imkit.widget.glide.RoundedCornersTransform
import com.bumptech.glide.request.RequestOptions

/**
 * type is fixed for each adapter instance, so every row in one list gets the same status layout.
 */
class LotteryRecordAdapter(var type :Int)  : BaseVBQuickAdapter<Lottery, LotteryRecordItemBinding>(){
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LotteryRecordItemBinding {
        return LotteryRecordItemBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: BaseVBViewHolder<LotteryRecordItemBinding>,
        item: Lottery
    ) {
        holder.binding {
            name.text=item.prizeTitle
            // This follows the same label rule as the daily list: lotteryWay 1 gives
            // "满{rules}人开奖", and any other value gives "{rules}开奖".
            if (item.lotteryWay ==1){
                type.text =  "满${item.lotteryRules}人开奖"
            }else {
                type.text = "${item.lotteryRules}开奖"
            }
            ImageUtils.loadImage(item.prizeCover,img, RequestOptions().transform(
                RoundedCornersTransform(Tools.dip2px(8f),
                    Tools.dip2px(8f),0f,0f))
            )

            // the adapter's type, not the binding's type view
            when(this@LotteryRecordAdapter.type){
                1->{              //待开奖
                    winner.visibility=View.GONE
                    end.visibility=View.VISIBLE
                    end.text="待开奖"
                }
                // Type 2 hides add and winner and shows end without changing its text.
                2->{
                    end.visibility=View.VISIBLE
                    add.visibility=View.GONE
                    winner.visibility=View.GONE
                }
                // Type 3 shows only the winner view of the three.
                3->{
                    winner.visibility=View.VISIBLE
                    add.visibility=View.GONE
                    end.visibility=View.GONE
                }
            }
        }
    }
}

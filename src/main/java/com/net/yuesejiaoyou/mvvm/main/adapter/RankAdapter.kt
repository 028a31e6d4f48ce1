/*
 * Binds RankItem rows for a ranking list. The adapter's type chooses which value column and award
 * views appear, and dateType chooses the award caption. convert sets the name, rank number and
 * head image, then branches on type; three of the four branches call hiddenAward to blank the
 * award area. Both properties are public vars read on every bind, so changing them affects rows
 * bound afterwards.
 */
package com.net.yuesejiaoyou.mvvm.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.RankItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.main.bean.RankItem
import com.net.yuesejiaoyou.utils.ImageUtils

class RankAdapter(var type: Int,var dateType:Int)  : BaseVBQuickAdapter<RankItem, RankItemBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): RankItemBinding {
        val binding = RankItemBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun convert(holder: BaseVBViewHolder<RankItemBinding>, item: RankItem) {
        val binding = holder.binding
        binding.name.text = item.nickname
        // The shown rank starts at 4: the row at position 0 shows 4 and position 5 shows 9.
        binding.num.text = (holder.absoluteAdapterPosition + 4).toString()
        ImageUtils.loadHead(item.photo, binding.head)
        when (type) {
            // Here the award caption, coin icon and amount are set to GONE, yet their text is
            // still filled. A null rewardAmount is shown as 0.
            1 -> {
                binding.icon.visibility = View.VISIBLE
                binding.score.visibility = View.VISIBLE
                binding.awardStr.visibility = View.GONE
                binding.coinIcon.visibility = View.GONE
                binding.award.visibility = View.GONE
                binding.icon.setImageResource(R.drawable.rank_value)
                binding.score.text = item.money.toString()
                binding.award.text = item.rewardAmount ?: "0"
                // dateType 3 and 5 each pick a fixed caption; any other value uses the default
                // caption.
                when(dateType){
                    3->{
                        binding.awardStr.text = "上周奖励"
                    }
                    5 ->{
                        binding.awardStr.text = "昨日奖励"
                    }
                    else->{
                        binding.awardStr.text = "预估奖励"
                    }
                }
            }

            2 -> {
                binding.icon.visibility = View.INVISIBLE
                binding.score.visibility = View.INVISIBLE
                hiddenAward(binding)
            }
            3 -> {
                binding.icon.visibility = View.VISIBLE
                binding.score.visibility = View.VISIBLE
                binding.score.text = item.money.toString()
                binding.icon.setImageResource(R.mipmap.icon14_phb_ml1)
                hiddenAward(binding)
            }
            else -> {
                binding.icon.visibility = View.VISIBLE
                binding.score.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.rank_value)
                binding.score.text = item.score.toString()
                hiddenAward(binding)
            }
        }

    }
    private fun hiddenAward(binding: RankItemBinding){
        // INVISIBLE keeps the views' space in the row. The award view itself stays visible and
        // only has its text cleared.
        binding.awardStr.visibility = View.INVISIBLE
        binding.coinIcon.visibility = View.INVISIBLE
        binding.award.text = ""
    }

}

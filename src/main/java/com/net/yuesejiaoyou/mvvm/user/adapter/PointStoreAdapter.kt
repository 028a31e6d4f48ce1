/*
 * Shows each VipBean as one inflated PointStoreVipItemBinding row. The row holds a duration label,
 * made from timeCount plus a unit suffix picked from vipType, and the score.
 */
package com.net.yuesejiaoyou.mvvm.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.net.yuesejiaoyou.bean.VipBean
import com.net.yuesejiaoyou.databinding.PointStoreVipItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder

class PointStoreAdapter : BaseVBQuickAdapter<VipBean, PointStoreVipItemBinding>() {
    override fun convert(holder:BaseVBViewHolder<PointStoreVipItemBinding>, item: VipBean) {
        // DAY gives the day suffix and YEAR the year suffix. Any other vipType falls to the month
        // suffix, so timeCount 3 with vipType "MONTH" reads "3个月".
        var des = when(item.vipType){
            "DAY" -> "天"
            "YEAR" -> "年"
            else -> "个月"
        }
        holder.binding.apply {
            type.text = item.timeCount.toString() + des
            num1.text = item.score.toString()
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PointStoreVipItemBinding {
        // attachToRoot is false because the list adds the row view to its parent itself.
        return PointStoreVipItemBinding.inflate(inflater, parent, false)
    }

}

/*
 * Binds recommended items into list rows. Each row shows a nickname, a signature with a default
 * text, a per-minute price, a cover image, an online-status icon and a VIP badge. Price and call
 * controls are hidden whenever UserManager.isTest() returns true.
 */
package com.net.yuesejiaoyou.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.NewGirlItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools

class NewGirlAdapter : BaseVBQuickAdapter<RecommendGirlItem, NewGirlItemBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = NewGirlItemBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: BaseVBViewHolder<NewGirlItemBinding>,
        item: RecommendGirlItem
    ) {
        holder.binding.nickname.text = item.nickname
        // Only a null signature gets the fixed default text. An empty string is shown as it is.
        holder.binding.signature.text = item.signature ?: "期待认识有趣的人和事"
        holder.binding.price.text = "每分钟" + item.price + "币"
        // The cover is the first comma-separated entry of pictures, or photo when pictures is null
        // or empty. For example, "a.jpg,b.jpg" loads "a.jpg".
        if (item.pictures.isNullOrEmpty()) {
            ImageUtils.loadImage(item.photo, holder.binding.head)
        } else {
            ImageUtils.loadImage(item.pictures!!.split(",")[0], holder.binding.head)
        }


        when (item.online) {
            1 -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_zx)
            2 -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_ml)
            3 -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_wr)
            else -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_lx)
        }

        // INVISIBLE keeps the space of price and call reserved, so the rest of the row does not
        // shift.
        if (UserManager.isTest()) {
            holder.binding.price.visibility = View.INVISIBLE
            holder.binding.call.visibility = View.INVISIBLE
        }

        // Only an exact vipExp of 0.0 clears the badge, and any other value shows one. The icon
        // index is vipLevel clamped to at least 1, minus one, so levels 0 and 1 both use
        // vipIcon[0].
        if (item.vipExp == 0.0) {
            Tools.setNullDrawable(holder.binding.nickname)
        } else {
            Tools.setDrawableRight(holder.binding.nickname, MeVm.vipIcon[item.vipLevel.coerceAtLeast(1) - 1])
        }
    }
}

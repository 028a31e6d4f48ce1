/*
 * Binds recommended items into image-only rows. The head view shows the first comma-separated
 * entry of pictures, or photo when pictures is null or empty.
 */
package com.net.yuesejiaoyou.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.net.yuesejiaoyou.databinding.DarkHomeItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.utils.ImageUtils

class DarkHomeAdapter : BaseVBQuickAdapter<RecommendGirlItem, DarkHomeItemBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = DarkHomeItemBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: BaseVBViewHolder<DarkHomeItemBinding>,
        item: RecommendGirlItem
    ) {
        if (item.pictures.isNullOrEmpty()) {
            ImageUtils.loadImage(item.photo, holder.binding.head)
        } else {
            // For "a.jpg,b.jpg" this loads "a.jpg". A value like ",b.jpg" yields an empty first
            // entry.
            ImageUtils.loadImage(item.pictures!!.split(",")[0], holder.binding.head)
        }
    }
}

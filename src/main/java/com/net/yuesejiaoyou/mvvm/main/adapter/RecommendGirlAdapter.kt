/*
 * Binds RecommendGirlItem rows into ItemTuijianBinding views. convert fills the nickname, an ID
 * line with an optional city prefix, the rating and price labels, an avatar and a status icon. The
 * avatar comes from the first entry of the comma-separated pictures string, or from photo when
 * that string is null or empty. When UserManager.isTest() is true, the rating, price and both call
 * buttons are hidden.
 */
package com.net.yuesejiaoyou.mvvm.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.ItemTuijianBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.utils.ImageUtils

class RecommendGirlAdapter : BaseVBQuickAdapter<RecommendGirlItem, ItemTuijianBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTuijianBinding {
        val binding = ItemTuijianBinding.inflate(inflater,parent,false)
        return binding
    }

    override fun convert(holder: BaseVBViewHolder<ItemTuijianBinding>, item: RecommendGirlItem) {
        holder.binding.tvHomeNickname.text = item.nickname
        // With no city the line reads ID:7 for id 7; with a city, the city and a space come first.
        if (item.city.isNullOrEmpty()){
            holder.binding.tvId.text = "ID:${item.id}"
        }else{
            holder.binding.tvId.text = "${item.city} ID:${item.id}"
        }

        holder.binding.tvRating.text = "接通率"+item.jieting
        holder.binding.tvPrice.text = "每分钟"+item.price+"币"
        if (item.pictures.isNullOrEmpty()){
            ImageUtils.loadImage(item.photo, holder.binding.sdHomeAvatarImg)
        }else{
            // For "a.jpg,b.jpg" this loads a.jpg; a string with no comma is used whole.
            val url = item.pictures?.split(",")?.get(0)
            ImageUtils.loadImage(url, holder.binding.sdHomeAvatarImg)
        }

        // Codes 1, 2 and 3 each get their own icon; any other value gets the fallback icon.
        when (item.online) {
            1 -> {
                holder.binding.itemStatus.setImageResource (R.mipmap.icon_ckzl_zx)
            }
            2 -> {
                holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_ml)
            }
            3 -> {
                holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_wr)
            }
            else -> {
                holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_lx)
            }
        }
        if (UserManager.isTest()){
            holder.binding.tvRating.visibility = View.INVISIBLE
            holder.binding.tvPrice.visibility = View.INVISIBLE
            holder.binding.ivCall.visibility = View.INVISIBLE
            holder.binding.ivVideo.visibility = View.INVISIBLE
        }

    }
}

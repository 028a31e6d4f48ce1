/*
 * Binds each RecommendGirlItem to a row inflated from RecommendGirlItemUBinding. The base adapter
 * calls getViewBinding to create a row and convert to fill it with text, a head image, an
 * online-status icon and a VIP badge beside the nickname.
 */
package com.net.yuesejiaoyou.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.RecommendGirlItemUBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools

class RecommendGirlAdapter : BaseVBQuickAdapter<RecommendGirlItem, RecommendGirlItemUBinding>(){
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecommendGirlItemUBinding {
        return RecommendGirlItemUBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: BaseVBViewHolder<RecommendGirlItemUBinding>,
        item: RecommendGirlItem
    ) {
        holder.binding.nickname.setText(item.nickname)
        // A null signature falls back to a fixed default phrase, but an empty string is shown as
        // it is.
        holder.binding.signature.setText(item.signature?:"期待认识有趣的人和事")
        holder.binding.price.setText("每分钟${item.price}币")
        if(!item.pictures.isNullOrEmpty()){
            // Only the first entry of the comma-separated pictures string is loaded, so
            // "a.jpg,b.jpg" loads "a.jpg". With no pictures, the photo field is used instead.
            ImageUtils.loadImage(item.pictures!!.split(",")[0],holder.binding.head)
        }else{
            ImageUtils.loadImage(item.photo,holder.binding.head)
        }
        // Online values 1, 2 and 3 each pick their own icon, and any other value, including 0,
        // gets the fourth icon.
        when(item.online){
            1->{
                holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_zx)
            }
            2->{
                holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_ml)
            }
            3->{
                holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_wr)
            }
            else->{
                holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_lx)
            }
        }
        if(UserManager.isTest()){
            holder.binding.price.visibility = View.INVISIBLE
            holder.binding.call.visibility = View.INVISIBLE
        }
        if(item.vipExp==0.0){
            Tools.setNullDrawable(holder.binding.nickname)
        }else{
            // vipLevel is raised to at least 1 before the zero-based lookup, so levels 0 and 1
            // both use vipIcon[0] and level 3 uses vipIcon[2].
            Tools.setDrawableRight(holder.binding.nickname, MeVm.vipIcon[item.vipLevel.coerceAtLeast(1)-1])
        }
    }
}

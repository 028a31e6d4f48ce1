/*
 * Binds each RecommendGirlItem into a RecommendGirlItemBinding row: getViewBinding inflates the
 * row and convert fills it. convert sets a status icon from the online code, the nickname, an
 * avatar picked from the item's pictures or its photo, and the rating and price labels. Whether
 * those two labels show depends on a control flag read from the default MMKV store once, when the
 * adapter is built. A later change to the stored value therefore does not reach an adapter that
 * already exists.
 */
package com.net.yuesejiaoyou.mvvm.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.RecommendGirlItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.utils.ImageUtils
import com.tencent.mmkv.MMKV

class MoreGirlAdapter : BaseVBQuickAdapter<RecommendGirlItem, RecommendGirlItemBinding>() {

    /**
     * Only the exact value "0" hides the rating and price; null, the empty default or any other
     * value shows them.
     */
    private var control: String? = null

    init {
        control = MMKV.defaultMMKV()?.getString("control","")
    }
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): RecommendGirlItemBinding {
        val binding = RecommendGirlItemBinding.inflate(inflater,parent,false)
        return binding
    }

    override fun convert(holder: BaseVBViewHolder<RecommendGirlItemBinding>, item: RecommendGirlItem) {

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
        holder.binding.tvHomeNickname.text = item.nickname
        if (item.pics.isNullOrEmpty()){
            ImageUtils.loadImage(item.photo, holder.binding.sdHomeAvatarImg)
        }else{
            var urlTemp : String? = null
           // A later picture with status 3 overwrites an earlier one, so the last match wins. For
           // statuses 3, 1, 3 the third URL is used.
           item.pics?.forEach {
               if (it != null && it.status == 3){
                   urlTemp = it.picUrl
               }
           }
            if (urlTemp == null ){
                // This is reached only when no picture has status 3. The list is known to be
                // non-empty here, so index 0 exists.
                urlTemp = item.pics?.get(0)?.picUrl
            }
            ImageUtils.loadImage(urlTemp,holder.binding.sdHomeAvatarImg)
        }

        if (control == "0"){
            holder.binding.tvRating.visibility = View.GONE
            holder.binding.tvPrice.visibility = View.GONE
        }else{
            holder.binding.tvRating.visibility = View.VISIBLE
            holder.binding.tvPrice.visibility = View.VISIBLE
            holder.binding.tvRating.text = "接通率"+item.jieting
            holder.binding.tvPrice.text = "每分钟"+item.price+"币"
        }
    }
}

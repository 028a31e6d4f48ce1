/*
 * Binds recommended items into cards. Each card has an online-status icon, a nickname, a cover
 * image rounded at the top, rating and price text, and a VIP badge. A "control" flag is read from
 * MMKV once, when the adapter is built. That flag decides for every card whether rating and price
 * are shown.
 */
package com.net.yuesejiaoyou.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.GirlItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.main.bean.RecommendGirlItem
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.utils.ImageUtils
import com.tencent.mmkv.MMKV
import io.rong.imkit.widget.glide.RoundedCornersTransform

class GirlAdapter : BaseVBQuickAdapter<RecommendGirlItem, GirlItemBinding>() {
    /**
     * Corner radius in pixels for the cover's two top corners. The bottom corners stay square
     * (0f).
     */
    private val topR = Tools.dip2px(8f)
    private var control: String? = null

    init {
        MMKV.defaultMMKV()?.let {
            // Read only at construction, so a later change to the stored value reaches only
            // adapters created afterwards. The field stays null if defaultMMKV returns null.
            control = it.getString("control", "")
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = GirlItemBinding.inflate(inflater, parent, false)

    override fun convert(holder: BaseVBViewHolder<GirlItemBinding>, item: RecommendGirlItem) {
        // online values 1, 2 and 3 each have their own icon. Any other value, such as 0, uses the
        // fallback icon.
        when (item.online) {
            1 -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_zx)
            2 -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_ml)
            3 -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_wr)
            else -> holder.binding.itemStatus.setImageResource(R.mipmap.icon_ckzl_lx)
        }
        holder.binding.nickname.text = item.nickname
        val pics = item.pics
        if (pics.isNullOrEmpty()) {
            ImageUtils.loadImage(
                item.photo,
                holder.binding.head,
                RequestOptions().transform(RoundedCornersTransform(topR, topR, 0f, 0f))
            )
        } else {
            var url: String? = null
            // Walks all pics, skips null entries and keeps the picUrl of the last entry whose
            // status is 3. For example, statuses [3, 1, 3] pick the third entry's URL.
            pics.forEach {
                it?.let {
                    if (it.status == 3) {
                        url = it.picUrl
                    }
                }
            }
            // With no status-3 entry the first picture is used. This is still null if pics[0] is
            // null.
            if (url == null) {
                url = pics[0]?.picUrl
            }
            ImageUtils.loadImage(
                url,
                holder.binding.head,
                RequestOptions().transform(RoundedCornersTransform(topR, topR, 0f, 0f))
            )
        }
        // The fields are hidden only when control equals "0", so null or empty shows them. Both
        // branches set visibility, which keeps recycled cards in step with the flag.
        if (control == "0") {
            holder.binding.rating.visibility = View.GONE
            holder.binding.price.visibility = View.GONE
        } else {
            holder.binding.rating.visibility = View.VISIBLE
            holder.binding.price.visibility = View.VISIBLE
            holder.binding.rating.text = "接通率" + item.jieting
            holder.binding.price.text = "每分钟" + item.price + "币"
        }

        if (item.vipExp == 0.0) {
            com.net.yuesejiaoyou.utils.Tools.setNullDrawable(holder.binding.nickname)
        } else {
            // vipLevel is clamped to at least 1 before subtracting one, so levels 0 and 1 both use
            // vipIcon[0]. A level beyond the array's length throws.
            com.net.yuesejiaoyou.utils.Tools.setDrawableRight(holder.binding.nickname, MeVm.vipIcon[item.vipLevel.coerceAtLeast(1) - 1])
        }
    }
}

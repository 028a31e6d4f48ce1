/*
 * Binds each MomentsItem to an inflated row: text, VIP badge, like state, comment count, avatar,
 * formatted time and first picture. Every full bind ends with checkPreload, which lets the host
 * fetch more items while the list is short. A partial rebind carrying an ITEM_LIKE payload
 * refreshes only the like count and icon, so the images are not reloaded. A scroll listener added
 * when the adapter is attached keeps scrollState in step with the RecyclerView.
 */
package com.net.yuesejiaoyou.moments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.MomentsItemUBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.moments.adapter.MomentsItemAdapter
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.user.viewmodel.MeVm
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools

class MomentsAdapter : BaseVBQuickAdapter<MomentsItem, MomentsItemUBinding>() {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    var onPreload: (() -> Unit)? = null
    var preloadItemCount = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    // Fires the preload callback while the list is still short.
    private fun checkPreload() {
        // The check runs on every full bind, so with six or fewer items the callback fires once
        // per bound row; for example, binding 4 rows invokes it 4 times.
        if (onPreload != null && itemCount <= 6) {
            onPreload?.invoke()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): MomentsItemUBinding {
        return MomentsItemUBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: BaseVBViewHolder<MomentsItemUBinding>, item: MomentsItem) {
        holder.binding.content.text = item.content
        holder.binding.nickname.text = item.nickName
        // A vipExp of exactly 0.0 clears the badge. Otherwise vipLevel is raised to at least 1 and
        // shifted to a zero-based index, so levels 0 and 1 both map to vipIcon[0] and level 3 maps
        // to vipIcon[2].
        if (item.vipExp == 0.0)
            Tools.setNullDrawable(holder.binding.nickname)
        else Tools.setDrawableRight(
            holder.binding.nickname,
            MeVm.vipIcon[item.vipLevel.coerceAtLeast(1) - 1]
        )
        holder.binding.likeNum.text = "${item.zanNum}人点亮"
        holder.binding.like.setImageResource(if (item.isZan == 0) R.drawable.moments_normal else R.drawable.moments_like)
        holder.binding.commentNum.text = item.commentNum.toString()
        ImageUtils.loadImage(item.headUrl, holder.binding.head)
        holder.binding.time.text = Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", item.createTime)
        // Only the first entry of the comma-separated picUrl is shown: "a.jpg,b.jpg" loads
        // "a.jpg", and a null picUrl passes null on to loadImage.
        val url = item.picUrl?.split(",")?.get(0)
        ImageUtils.loadImage(url, holder.binding.img)
        checkPreload()
    }

    override fun convert(
        holder: BaseVBViewHolder<MomentsItemUBinding>,
        item: MomentsItem,
        payloads: List<Any>
    ) {
        // The base call runs first, then each payload is treated as an Int code.
        super.convert(holder, item, payloads)
        payloads.forEach {
            val payload = it as Int
            // ITEM_LIKE is the only code handled, and it rewrites the same two views that the full
            // bind sets for likes.
            if (payload == MomentsItemAdapter.ITEM_LIKE) {
                holder.binding.likeNum.text = "${item.zanNum}人点亮"
                holder.binding.like.setImageResource(if (item.isZan == 0) R.drawable.moments_normal else R.drawable.moments_like)
            }
        }
    }
}

/*
 * Binds Videoinfo items to ItemVideoListBinding rows through the view-binding quick adapter. The
 * pay state chooses the lock icon and how the cover is loaded, the review overlay follows the
 * status, and the head photo, name and like count come last.
 */
package com.net.yuesejiaoyou.mvvm.moments.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.databinding.ItemVideoListBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.utils.ImageUtils

class VideoListAdapter : BaseVBQuickAdapter<Videoinfo, ItemVideoListBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemVideoListBinding {
        return ItemVideoListBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: BaseVBViewHolder<ItemVideoListBinding>, item: Videoinfo) {

        // An ispay of 0 shows the cover with no lock; 1 shows the lock icon and loads the cover
        // through loadTransformImage; any other value shows the unlock icon with a plain cover.
        when (item.ispay) {
            0 -> {
                holder.binding.lock.visibility = GONE
                ImageUtils.loadImage(item.videoPhoto, holder.binding.cover)
            }
            1 -> {
                holder.binding.lock.visibility = VISIBLE
                holder.binding.lock.setImageResource(R.drawable.videopay_lock)
                ImageUtils.loadTransformImage(item.videoPhoto, holder.binding.cover)
            }
            else -> {
                holder.binding.lock.visibility = VISIBLE
                holder.binding.lock.setImageResource(R.drawable.videopay_unlock)
                ImageUtils.loadImage(item.videoPhoto, holder.binding.cover)
            }
        }
        // Runs after the when, so when videoPhoto is empty the cover is replaced by a transformed
        // load of the head photo, whatever the value of ispay.
        if (TextUtils.isEmpty(item.videoPhoto))
            ImageUtils.loadTransformImage(item.photo, holder.binding.cover)
        // The examine overlay shows only for a status of 0 and is hidden for every other value,
        // which resets it in reused rows.
        if (item.status == 0) holder.binding.findpageListItemExamineRl.visibility =
            VISIBLE else holder.binding.findpageListItemExamineRl.visibility = GONE
        ImageUtils.loadHead(item.photo, holder.binding.head)
        holder.binding.name.text = item.nickname
        holder.binding.likeNum.text = item.likeNum
    }
}

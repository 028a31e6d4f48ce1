/*
 * Binds each Videoinfo into an ItemVideoViewBinding row for a video feed: the cover, a blurred
 * overlay for paid videos, follow and like icons, like count, nickname, online status with city,
 * and the call button. The two-argument convert does a full bind, while the three-argument convert
 * refreshes only the like or follow views for the integer payload codes in the companion object.
 * Both read UserManager for VIP status, the logged-in user and test mode.
 */
package com.net.yuesejiaoyou.mvvm.moments.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.Videoinfo
import com.net.yuesejiaoyou.databinding.ItemVideoViewBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.util.gone
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools

class VideoPlayAdapter : BaseVBQuickAdapter<Videoinfo, ItemVideoViewBinding>() {

    /**
     * Payload codes the three-argument convert matches to refresh only the like views (ITEM_LIKE)
     * or the follow icon (ITEM_GUANZU).
     */
    companion object {
        @JvmStatic
        val ITEM_LIKE = 902
        @JvmStatic
        val ITEM_GUANZU = 903
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemVideoViewBinding {
        return ItemVideoViewBinding.inflate(inflater, parent, false)
    }


    override fun convert(
        holder: BaseVBViewHolder<ItemVideoViewBinding>,
        item: Videoinfo
    ) {

        //視頻封面
        holder.binding.cover.visibility = View.VISIBLE

        ImageUtils.loadImage(
            item!!.photo,
            holder.binding.idHeadIcon
        )

        // A paid video (ispay == 1) seen by a non-VIP user gets the transform loader on both cover
        // views and a visible stop view. The else branch hides them again, which a recycled row
        // needs.
        if (item!!.ispay == 1 && !UserManager.isVip) {
            holder.binding.mohuimg.visibility = View.VISIBLE
            ImageUtils.loadTransformImage(
                item!!.videoPhoto,
                holder.binding.mohuimg
            )
            ImageUtils.loadTransformImage(
                item!!.videoPhoto,
                holder.binding.imgVideoCover
            )
            holder.binding.stop.visibility = View.VISIBLE
        } else {
            holder.binding.stop.visibility = View.GONE
            holder.binding.mohuimg.visibility = View.GONE
            ImageUtils.loadImage(
                item!!.videoPhoto,
                holder.binding.imgVideoCover
            )
        }

        //是否关注
        if (item!!.isguanzhu == 1) {
            holder.binding.idFollowV.setImageResource(R.mipmap.btn20_ckxsp_ygz)
        } else {
            holder.binding.idFollowV.setImageResource(R.mipmap.btn20_ckxsp_gz)
        }

        //是否點贊
        if (item!!.iszan == 1) {
            Tools.setDrawableTop(
                holder.binding.idLikeVideoQuantity,
                R.mipmap.btn44_ckxsp_xh2
            )
        } else {
            Tools.setDrawableTop(
                holder.binding.idLikeVideoQuantity,
                R.mipmap.btn44_ckxsp_xh1
            )
        }
        holder.binding.idLikeVideoQuantity.text = item!!.likeNum
        holder.binding.vName.text = item!!.nickname
        // Online codes 1, 2 and 3 pick their own label and icon; any other value, including 0,
        // shows the offline state.
        when (item!!.online) {
            1 -> {
                holder.binding.tvStatus.text = "在线"
                holder.binding.ivStatus.setImageResource(R.drawable.zt_zaixian)
            }
            2 -> {
                holder.binding.tvStatus.text = "忙碌"
                holder.binding.ivStatus.setImageResource(R.drawable.zt_zailiao)
            }
            3 -> {
                holder.binding.tvStatus.text = "勿扰"
                holder.binding.ivStatus.setImageResource(R.drawable.zt_wurao)
            }
            else -> {
                holder.binding.tvStatus.text = "离线"
                holder.binding.ivStatus.setImageResource(R.drawable.zt_lixian)
            }
        }
        // The call button shows only when userid is non-empty and differs from the logged-in
        // user's id. With no user, isself stays false, so the button shows. toInt throws on a
        // non-numeric userid.
        if (!TextUtils.isEmpty(item.userid)) {
            var isself = false
            val user = UserManager.getUser()
            if (user != null) {
                isself = item?.userid?.toInt() == user?.id
            }
            if (isself) {
                holder.binding.idCallV.visibility = View.GONE
            } else {
                holder.binding.idCallV.visibility = View.VISIBLE
            }
        } else {
            holder.binding.idCallV.visibility = View.GONE
        }
        // Appends to the label the when block just set, so the text reads as the status, then "  |
        // ", then the city.
        if (!TextUtils.isEmpty(item.city)) {
            holder.binding.tvStatus.append("  |  ${item.city}")
        }

        // Test mode hides the call button whatever the userid check decided, so this step must
        // come after that check.
        if (UserManager.isTest()) {
            holder.binding.idCallV.gone()
        }

    }

    override fun convert(
        holder: BaseVBViewHolder<ItemVideoViewBinding>,
        item: Videoinfo,
        payloads: List<Any>
    ) {
        // Each payload is cast to Int, so a non-Int payload throws ClassCastException. Integers
        // matching neither code are ignored.
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            val i = payload as Int
            // Repeats the full bind's like logic: iszan == 1 picks the filled icon, and the count
            // comes from likeNum.
            if (i == ITEM_LIKE) {
                holder.binding.idLikeVideoQuantity.text = item.likeNum
                if (item.iszan == 1) {
                    Tools.setDrawableTop(
                        holder.binding.idLikeVideoQuantity,
                        R.mipmap.btn44_ckxsp_xh2
                    )
                } else {
                    Tools.setDrawableTop(
                        holder.binding.idLikeVideoQuantity,
                        R.mipmap.btn44_ckxsp_xh1
                    )
                }
            } else if (i == ITEM_GUANZU) {
                if (item.isguanzhu == 1) {
                    holder.binding.idFollowV.setImageResource(R.mipmap.btn20_ckxsp_ygz)
                } else {
                    holder.binding.idFollowV.setImageResource(R.mipmap.btn20_ckxsp_gz)
                }
            }
        }
    }


}

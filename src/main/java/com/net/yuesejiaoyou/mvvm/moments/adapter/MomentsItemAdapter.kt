/*
 * Binds one moments feed row from a MomentsItem: author text, like count and icon, gender styling,
 * avatar, a picture grid, action button visibility, and level and VIP badges. The pictures come
 * from a comma-separated picUrl and are rebuilt as new rounded ImageViews inside a FlexboxLayout,
 * sized by how many there are, with Glide loading each one. Tapping a picture hands all urls and
 * the tapped index to prewImage, which starts PictureViewActivity with a shared-element
 * transition. A partial rebind with the ITEM_LIKE payload refreshes only the like widgets, leaving
 * the pictures untouched.
 */
package com.net.yuesejiaoyou.mvvm.moments.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.PictureViewActivity
import com.net.yuesejiaoyou.base.GlideApp
import com.net.yuesejiaoyou.databinding.MomentsItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import java.io.Serializable

/**
 * When type is 1, chat, delete and more are all hidden for every row; a null activity turns
 * picture taps into no-ops.
 */
class MomentsItemAdapter(var type: Int = 0, val activity: Activity?) : BaseVBQuickAdapter<MomentsItem, MomentsItemBinding>() {
    companion object {
        /**
         * Payload value passed to a partial rebind so that only the like count and icon are
         * redrawn.
         */
        @JvmStatic
        val ITEM_LIKE = 901
    }
    /**
     * Indexed by vipLevel minus one, so vipLevel 1 maps to vip_icon1 and 10 maps to vip_icon10.
     */
    private val vipIcon = intArrayOf(R.drawable.vip_icon1, R.drawable.vip_icon2, R.drawable.vip_icon3,
        R.drawable.vip_icon4, R.drawable.vip_icon5, R.drawable.vip_icon6, R.drawable.vip_icon7, R.drawable.vip_icon8, R.drawable.vip_icon9, R.drawable.vip_icon10)
    /**
     * Used as both the top and left margin of every grid image.
     */
    private val topMargin = Tools.dip2px(6f)
    /**
     * Fixed width of a lone picture; getImgHeight also returns it as a fallback height, giving a
     * square.
     */
    private val oneImgWith = Tools.dip2px(190f)
    /**
     * Two pictures sit side by side: the Tools.getWidth() value minus 75dp, halved, e.g. (1080 -
     * 225) / 2 = 427 px at 3x density.
     */
    private val twoImgWith = (Tools.getWidth() - Tools.dip2px(75f)) / 2
    /**
     * Three or more pictures are laid out three per row, using the Tools.getWidth() value minus
     * 45dp divided by three.
     */
    private val moreImgWith = (Tools.getWidth() - Tools.dip2px(45f)) / 3

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): MomentsItemBinding {
        return MomentsItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: BaseVBViewHolder<MomentsItemBinding>, item: MomentsItem) {
        holder.binding.content.text = item.content
        holder.binding.age.text = item.age.toString()
        holder.binding.name.text = item.nickName
        holder.binding.comment.text = item.commentNum.toString()
        holder.binding.like.text = item.zanNum.toString()
        // isZan 0 means not liked (grey icon and text); any other value is drawn as liked.
        if (item.isZan == 0) {
            com.net.yuesejiaoyou.utils.Tools.setDrawableLeft(holder.binding.like, R.drawable.moments_like_normal, 16)
            holder.binding.like.setTextColor(Color.parseColor("#AEABB3"))
        } else {
            com.net.yuesejiaoyou.utils.Tools.setDrawableLeft(holder.binding.like, R.drawable.moments_like_selected, 16)
            holder.binding.like.setTextColor(Color.parseColor("#DF3FFA"))
        }
        // The existing rounded background is recoloured in place and then set again, so no new
        // drawable is built per bind.
        val bg = holder.binding.gender.background as QMUIRoundButtonDrawable
        // Only the exact string "女" gets the pink styling; any other value, including null, falls
        // through to the blue branch.
        if ("女" == item.gender) {
            holder.binding.genderIcon.setImageResource(R.drawable.moments_woman)
            holder.binding.age.setTextColor(Color.parseColor("#F558BB"))
            bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFE5F5")))
        } else {
            holder.binding.age.setTextColor(Color.parseColor("#559AFA"))
            holder.binding.genderIcon.setImageResource(R.drawable.moments_man)
            bg.setBgData(ColorStateList.valueOf(Color.parseColor("#EBF3FF")))
        }
        holder.binding.gender.background = bg
        GlideApp.with(context)
            .load(item.headUrl)
            .placeholder(R.drawable.no_head)
            .error(R.drawable.no_head)
            .into(holder.binding.head)
        val picUrl = item.picUrl
        // split always returns at least one element, so any non-null picUrl, even an empty one,
        // reaches the when; only a null picUrl hides the box.
        val split = picUrl?.split(",")
        if (split?.isNotEmpty() == true) {
            when (split.size) {
                1 -> {
                    val height = getImgHeight(split[0])
                    val imageView = getImageView(oneImgWith, height)
                    // Holders are recycled, so old pictures must be removed before adding new ones
                    // or they would pile up.
                    holder.binding.flexBox.removeAllViews()
                    holder.binding.flexBox.addView(imageView)
                    imageView.setOnClickListener {
                        // The full url list goes along with the tapped index so the viewer can
                        // page through every picture.
                        prewImage(split.toTypedArray(), 0,it)
                    }
                    holder.binding.flexBox.visibility = View.VISIBLE
                    // The request is resized to the view's own box and centre-cropped, so the
                    // bitmap matches the layout size computed above.
                    GlideApp.with(context)
                            .load(split[0])
                            .apply(RequestOptions().override(oneImgWith, height).transform(CenterCrop()))
                            .into(imageView)
                }
                2 -> {
                    holder.binding.flexBox.visibility = View.VISIBLE
                    holder.binding.flexBox.removeAllViews()
                    for (i in split.indices) {
                        val s = split[i]
                        val imageView = getImageView(twoImgWith, twoImgWith)
                        imageView.setOnClickListener {
                            prewImage(split.toTypedArray(), i,it)
                        }
                        holder.binding.flexBox.addView(imageView)
                        GlideApp.with(context)
                                .load(s)
                                .apply(RequestOptions().override(twoImgWith, twoImgWith).transform(CenterCrop()))
                                .into(imageView)
                    }
                }
                else -> {
                    // Any count of three or more takes this branch, for example five pictures fill
                    // one row of three and a second of two.
                    holder.binding.flexBox.visibility = View.VISIBLE
                    holder.binding.flexBox.removeAllViews()
                    for (i in split.indices) {
                        val s = split[i]
                        val imageView = getImageView(moreImgWith, moreImgWith)
                        holder.binding.flexBox.addView(imageView)
                        imageView.setOnClickListener {
                            prewImage(split.toTypedArray(),i,it)
                        }
                        GlideApp.with(context)
                                .load(s)
                                .apply(RequestOptions().override(moreImgWith, moreImgWith).transform(CenterCrop()))
                                .into(imageView)
                    }
                }
            }
        } else {
            // A null picUrl collapses the grid so a recycled row shows no old pictures.
            holder.binding.flexBox.visibility = View.GONE
        }
        // For a test user only chat is hidden; del and more keep whatever visibility the layout or
        // a previous bind left.
        if (UserManager.isTest()) {
            holder.binding.chat.visibility = View.GONE
        } else {
            if (type == 1) {
                holder.binding.chat.visibility = View.GONE
                holder.binding.del.visibility = View.GONE
                holder.binding.more.visibility = View.GONE
            } else {
                val user = UserManager.getUser()
                // If there is no logged-in user, null is compared with item.userId, so the post is
                // shown as someone else's unless userId is also null.
                if (user?.id == item.userId) {
                    holder.binding.chat.visibility = View.GONE
                    holder.binding.del.visibility = View.VISIBLE
                    holder.binding.more.visibility = View.GONE
                } else {
                    holder.binding.chat.visibility = View.VISIBLE
                    holder.binding.del.visibility = View.GONE
                    holder.binding.more.visibility = View.VISIBLE
                }
                val user1 = UserManager.getUser()
                // Runs after the branch above, so chat is hidden even on another user's post when
                // both sides share the same isV value.
                if (user1 != null && item.isV == user1.isV) {
                    holder.binding.chat.visibility = View.GONE
                }
            }
        }
        // When ordinaryLevel is null, levelNum is hidden.
        item.ordinaryLevel?.toInt()?.let {
            holder.binding.levelNum.visibility = View.VISIBLE
            holder.binding.levelNum.text = it.toString()
            // Thresholds are checked from the top, so a level of 45 gets level_icon_41 and 19 gets
            // level_icon_low.
            when {
                it >= 60 -> {
                    holder.binding.levelNum.setBackgroundResource(R.drawable.level_icon_61)
                }
                it >= 40 -> {
                    holder.binding.levelNum.setBackgroundResource(R.drawable.level_icon_41)
                }
                it >= 20 -> {
                    holder.binding.levelNum.setBackgroundResource(R.drawable.level_icon_21)
                }
                else -> {
                    holder.binding.levelNum.setBackgroundResource(R.drawable.level_icon_low)
                }
            }
        } ?: run {
            holder.binding.levelNum.visibility = View.GONE
        }
        // The badge needs a positive vipExp, an isVip of exactly 0 and a non-negative vipLevel; a
        // vipLevel of 0 is raised to 1 and shows the first icon.
        if (item.vipExp > 0.0 && item.isVip == 0 && item.vipLevel >= 0) {
            holder.binding.vipNum.visibility = View.VISIBLE
            var vip = item.vipLevel
            if (vip < 1) vip = 1
            holder.binding.vipNum.setImageResource(vipIcon[vip - 1])
        } else
            holder.binding.vipNum.visibility = View.GONE
    }

    /**
     * Does nothing when the adapter was built without an activity; the tapped view is the shared
     * element under the name "photoView".
     */
    private fun prewImage(split: Array<String>, pos: Int, view: View) {
        if (activity != null) {
            val intent = Intent(activity, PictureViewActivity::class.java)
            // The String array is passed as a Serializable extra under "images", with the start
            // index under "position".
            intent.putExtra("images", split as Serializable)
            intent.putExtra("position", pos)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "photoView")
            ActivityCompat.startActivity(activity, intent, options.toBundle())
        }
    }

    override fun convert(holder: BaseVBViewHolder<MomentsItemBinding>, item: MomentsItem, payloads: List<Any>) {
        // The base call runs first, then each payload is handled in order; every payload is cast
        // to Int, and only ITEM_LIKE is acted on.
        super.convert(holder, item, payloads)
        for( payload in payloads){
            when(payload as Int){
                ITEM_LIKE -> {
                    // Repeats the like logic from the full bind so that a like toggle does not
                    // reload the avatar or pictures.
                    holder.binding.like.text = item.zanNum.toString()
                    if (item.isZan == 0) {
                        com.net.yuesejiaoyou.utils.Tools.setDrawableLeft(holder.binding.like, R.drawable.moments_like_normal, 16)
                        holder.binding.like.setTextColor(Color.parseColor("#AEABB3"))
                    } else {
                        com.net.yuesejiaoyou.utils.Tools.setDrawableLeft(holder.binding.like, R.drawable.moments_like_selected, 16)
                        holder.binding.like.setTextColor(Color.parseColor("#DF3FFA"))
                    }
                }
            }
        }
    }

    /**
     * Builds a new view on each call with 5dp rounded corners, no border, and a 6dp top and left
     * margin inside the flexbox.
     */
    private fun getImageView(width: Int, height: Int): ImageView {
        val imageView = QMUIRadiusImageView(context)
        imageView.borderWidth = 0
        val params = FlexboxLayout.LayoutParams(width, height)
        imageView.cornerRadius = Tools.dip2px(5f)
        imageView.borderWidth = 0
        imageView.selectedBorderWidth = 0
        params.setMargins(topMargin, topMargin, 0, 0)
        imageView.layoutParams = params
        return imageView
    }

    // Reads the image size from a url of the form "name_W*H.ext"
    private fun getImgHeight(url: String): Int {
        // An empty url skips parsing and returns the square fallback.
        if (!TextUtils.isEmpty(url)) {
            val strings = url.split("_".toRegex()).toTypedArray()
            // The url must contain exactly one underscore; with none or more than one, the square
            // fallback is returned.
            if (strings.size == 2) {
                val strings1 = strings[1].split("\\.".toRegex()).toTypedArray()
                val strings2 = strings1[0].split("\\*".toRegex()).toTypedArray()
                // If W or H is missing around the '*' or not numeric, the square oneImgWith
                // height is used.
                val w = strings2[0].toIntOrNull() ?: return oneImgWith
                val h = strings2.getOrNull(1)?.toIntOrNull() ?: return oneImgWith
                // Height is the lone-picture width scaled by h/w, e.g. 400*800 gives ratio 0.5,
                // inside the limits, so the height is twice oneImgWith.
                val scare = (oneImgWith.toDouble() / w)
                var wh = (w.toDouble() / h.toDouble())
                // For a wide picture such as 1000*500 the ratio 2 is capped, giving 500 *
                // (oneImgWith / 1000) * 1.28, which is 0.64 of oneImgWith.
                if (wh > 1.28) {
                    wh = 1.28
                    return ((h * scare * wh).toInt())
                } else if (wh < 0.48) {
                    // For a tall picture such as 300*1000 the ratio 0.3 is lifted to 0.48, giving
                    // 1.6 times oneImgWith.
                    wh = 0.48
                    return (h * scare * wh).toInt()
                }
                return (h * scare).toInt()
            }
        }
        return oneImgWith
    }

}

/*
 * Shows moment posts as banner pages, binding each MomentsItem into a holder whose views are
 * looked up once in BannerViewHolder. onBindView fills in the text, like state, pictures, level
 * badge and VIP badge. Pictures go into a FlexboxLayout through getImageView: a single picture
 * takes its height from getImgHeight, and two pictures are shown as fixed squares. Tapping a
 * picture calls prewImage, which opens PictureViewActivity with all the post's URLs and the tapped
 * index. Pixel sizes are computed once when the adapter is built, and the current user from
 * UserManager decides which action icons show.
 */
package com.net.yuesejiaoyou.mvvm.moments.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.PictureViewActivity
import com.net.yuesejiaoyou.base.GlideApp
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.moments.bean.MomentsItem
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools.dataStrToOtherFormat
import com.net.yuesejiaoyou.utils.Tools.setDrawableLeft
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.youth.banner.adapter.BannerAdapter
import java.io.Serializable

class TopMomentsBannerAdapter(datas: MutableList<MomentsItem>?, var mContext:Context): BannerAdapter<MomentsItem, TopMomentsBannerAdapter.BannerViewHolder>(datas) {


    companion object {
        @JvmStatic
        val ITEM_LIKE = 901
    }

    /**
     * Looks up each child view once per inflated item; the !! makes construction throw if the
     * top_moments_item layout lacks any of these ids.
     */
    class BannerViewHolder(view: View):RecyclerView.ViewHolder(view){
        var name: TextView = view.findViewById(R.id.name)!!
        var vipNum: ImageView = view.findViewById(R.id.vipNum)!!
        var chat: ImageView = view.findViewById(R.id.chat)!!
        var levelNum: TextView = view.findViewById(R.id.levelNum)!!
        var time: TextView = view.findViewById(R.id.time)!!
        var content: TextView = view.findViewById(R.id.content)!!
        var comment: TextView = view.findViewById(R.id.comment)!!
        var like: TextView = view.findViewById(R.id.like)!!
        var more: ImageView = view.findViewById(R.id.more)!!
        var flexBox: FlexboxLayout = view.findViewById(R.id.flexBox)!!
        var headImg: QMUIRadiusImageView = view.findViewById(R.id.head)!!
    }

    /**
     * Indexed by VIP level minus one in onBindView, so it covers levels 1 to 10.
     */
    private val vipIcon = intArrayOf(R.drawable.vip_icon1,R.drawable.vip_icon2, R.drawable.vip_icon3, R.drawable.vip_icon4, R.drawable.vip_icon5, R.drawable.vip_icon6, R.drawable.vip_icon7, R.drawable.vip_icon8, R.drawable.vip_icon9, R.drawable.vip_icon10)

    private val topMargin = Tools.dip2px(6f)
    private val oneImgWith = Tools.dip2px(160f)
    /**
     * Half of the screen width after 75dp is taken off; this is the width of every picture and the
     * side of the square ones.
     */
    private val twoImgWith = (Tools.getWidth()-Tools.dip2px(75f))/2


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        var view = LayoutInflater.from(mContext).inflate(R.layout.top_moments_item,parent,false)
        return BannerViewHolder(view)
    }

    /**
     * Holders are reused across pages, so each branch below sets visibility and content again
     * instead of relying on the layout's defaults.
     */
    override fun onBindView(holder: BannerViewHolder?, data: MomentsItem?, position: Int, size: Int) {
        if(holder==null || data==null)return
        var momentsItem = data
        holder.comment.setText("${momentsItem.commentNum}")
        holder.content.setText(momentsItem.content)
        holder.name.setText(momentsItem.nickName)
        holder.like.setText("${momentsItem.zanNum}")
        holder.time.setText(dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss",momentsItem.createTime))
        ImageUtils.loadHead(momentsItem.headUrl,holder.headImg)
        // An isZan of 0 means not liked and shows the normal icon in the grey text color; any
        // other value shows the selected icon and the highlight color.
        if(momentsItem.isZan==0){
            setDrawableLeft(holder.like,R.drawable.moments_like_normal,16)
            holder.like.setTextColor(Color.parseColor("#AEABB3"))
        }else{
            setDrawableLeft(holder.like,R.drawable.moments_like_selected,16)
            holder.like.setTextColor(Color.parseColor("#DF3FFA"))
        }
        // A null picUrl falls to the placeholder branch; otherwise the number of comma-separated
        // entries decides between one sized picture and two squares.
        var urls = momentsItem.picUrl?.split(",")
        if(urls!=null && urls.isNotEmpty()){
            // A single picture keeps twoImgWith as its width but takes its height from the size
            // encoded in its file name, so the crop follows the picture's shape.
            if(urls.size==1){
                var height = getImgHeight(urls[0])
                var imageView = getImageView(twoImgWith,height)
                // removeAllViews runs before adding, so pictures from a previously bound post do
                // not stay in a reused holder.
                holder.flexBox.removeAllViews()
                holder.flexBox.addView(imageView)
                imageView.setOnClickListener { prewImage(urls.toTypedArray(),0) }
                holder.flexBox.visibility = VISIBLE
                GlideApp.with(mContext).load(urls[0])
                        .apply(RequestOptions().override(twoImgWith,height).transform(CenterCrop()))
                        .into(imageView)
            }else{
                holder.flexBox.visibility = VISIBLE
                holder.flexBox.removeAllViews()
                // Only the first two URLs are shown, but a tap opens the preview with the whole
                // list at the tapped index; the size check above ensures there are at least two
                // entries.
                for(i in 0 until 2){
                    var url = urls?.get(i)
                    var img = getImageView(twoImgWith,twoImgWith)
                    img.setOnClickListener { prewImage(urls.toTypedArray(),i) }
                    holder.flexBox.addView(img)
                    GlideApp.with(mContext).load(url)
                            .apply(RequestOptions().override(twoImgWith,twoImgWith).transform(CenterCrop()))
                            .into(img)
                }
            }
        }else{
            // Without pictures, a single square placeholder image is shown with no click listener.
            var imageView = getImageView(twoImgWith,twoImgWith)
            holder.flexBox.removeAllViews()
            holder.flexBox.visibility = VISIBLE
            holder.flexBox.addView(imageView)
            GlideApp.with(mContext).load(R.drawable.no_img)
                    .apply(RequestOptions().override(twoImgWith,twoImgWith).transform(CenterCrop()))
                    .into(imageView)
        }


        // The poster's own items hide both chat and more; this runs first, so the isV check below
        // can only hide chat further and never show it again.
        if(UserManager.getUser()?.id == momentsItem.userId){
            holder.chat.visibility = GONE
            holder.more.visibility = GONE
        }else{
            holder.chat.visibility = VISIBLE
            holder.more.visibility = VISIBLE
        }

        val user = UserManager.getUser()
        // Chat is also hidden when the poster and the current user share the same isV value, so it
        // shows only between users whose isV differs.
        if (user != null && momentsItem.isV == user.isV){
            holder.chat.visibility = GONE
        }
        var level = momentsItem.ordinaryLevel
        if(level != null){
            holder.levelNum.visibility = VISIBLE
            holder.levelNum.setText("$level")
            // Level badges: 60 and up, 40–59, 20–39, and below 20. With no level the badge is
            // hidden.
            if (level!! >= 60) {
                holder.levelNum.setBackgroundResource(R.drawable.level_icon_61)
            } else if (level!! >= 40 ) {
                holder.levelNum.setBackgroundResource(R.drawable.level_icon_41)
            } else if (level!! >= 20) {
                holder.levelNum.setBackgroundResource(R.drawable.level_icon_21)
            }else{
                holder.levelNum.setBackgroundResource(R.drawable.level_icon_low)
            }
        }else{
            holder.levelNum.visibility = GONE
        }

        if(momentsItem.vipExp>0.0){
            holder.vipNum.visibility = VISIBLE
            // A vipLevel of 0 or 1 picks the first icon and 3 picks the third, because the level
            // is raised to at least 1 before one is subtracted.
            holder.vipNum.setImageResource(vipIcon[momentsItem.vipLevel.coerceAtLeast(1)-1])
        }else{
            holder.vipNum.visibility = GONE
        }

    }

    /**
     * Passes the full URL array and the start index to PictureViewActivity as the "images" and
     * "position" extras.
     */
    private fun prewImage(split: Array<String>,pos : Int){
        var intent = Intent(mContext,PictureViewActivity::class.java)
        intent.putExtra("images",split as Serializable)
        intent.putExtra("position",pos)
        mContext.startActivity(intent)
    }

    /**
     * Builds a rounded, borderless picture of the given pixel size, with topMargin applied to both
     * its top and left, ready to add to the flexbox.
     */
    private fun getImageView(width:Int,height:Int):ImageView{
        val imageView = QMUIRadiusImageView(mContext)
        imageView.borderWidth = 0
        val layoutParams = FlexboxLayout.LayoutParams(width, height)
        imageView.setCornerRadius(Tools.dip2px(5f))
        imageView.setBorderWidth(0)
        imageView.setSelectedBorderWidth(0)
        layoutParams.topMargin = topMargin
        layoutParams.leftMargin = topMargin
        imageView.layoutParams = layoutParams
        return imageView
    }

    // The picture size is read from the file name, formatted as "prefix_W*H.ext"
    private fun getImgHeight(url:String):Int{
        // Falls back to oneImgWith when the URL is empty, does not split into exactly two parts on
        // underscores, or lacks a numeric width and height.
        if(TextUtils.isEmpty(url))return oneImgWith
        var imgHeight=oneImgWith
        var ssFileName = url.split("_".toRegex()).toTypedArray()
        if (2 != ssFileName.size) {
            return imgHeight
        }
        // Takes the part after the underscore up to the first dot, e.g. "600*300" from
        // "a_600*300.jpg", then splits it on the asterisk into width and height.
        var whs = ssFileName[1].split("\\.".toRegex()).toTypedArray()[0]
        var WHs = whs.split("\\*".toRegex()).toTypedArray()
        var w = WHs[0].toIntOrNull() ?: return imgHeight
        var h = WHs.getOrNull(1)?.toIntOrNull() ?: return imgHeight
        // Scales the encoded height as if the width were oneImgWith; with oneImgWith at 480 and
        // "a_600*300.jpg", t is 0.8 and rh is 240.
        var t = oneImgWith.toDouble() / w
        var rh = (h * t).toInt()
        var ratio = w.toDouble() / h
        // Only a ratio between 0.48 and 1.28 keeps rh; outside that range the height is rh times
        // the clamped ratio, so in the example the ratio 2.0 becomes 1.28 and the height is 240 ×
        // 1.28 = 307.
        if (ratio > 1.28) {
            ratio = 1.28
            imgHeight = (h * t * ratio).toInt()
        } else if (ratio < 0.48) {
            ratio = 0.48
            imgHeight = (h * t * ratio).toInt()
        } else {
            imgHeight = rh
        }
        return imgHeight
    }
}

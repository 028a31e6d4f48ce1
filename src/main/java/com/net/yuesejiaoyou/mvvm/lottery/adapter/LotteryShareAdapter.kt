/*
 * Builds lottery share rows. Text fields, avatar and prize cover come straight from the
 * LotteryShare. The comma-separated sunImages string becomes rounded thumbnails in a flexbox.
 * Tapping a thumbnail opens PictureViewActivity on the full image list at that thumbnail's index.
 */
package com.net.yuesejiaoyou.mvvm.lottery.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.flexbox.FlexboxLayout
import com.net.yuesejiaoyou.activity.PictureViewActivity
import com.net.yuesejiaoyou.databinding.LotteryShareItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.lottery.bean.LotteryShare
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.net.yuesejiaoyou.utils.ImageUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import java.io.Serializable

class LotteryShareAdapter : BaseVBQuickAdapter<LotteryShare, LotteryShareItemBinding>(){

    /**
     * Sizes three columns after 52dp of margins. If dip2px(52f) gives 156px on a 1080px screen,
     * each thumbnail is 308px square.
     */
    var with:Int=(Tools.getWidth()-Tools.dip2px(52f))/3

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LotteryShareItemBinding {
        return LotteryShareItemBinding.inflate(inflater,parent,false)
    }

    override fun convert(
        holder: BaseVBViewHolder<LotteryShareItemBinding>,
        item: LotteryShare
    ) {
        val spaceLR=Tools.dip2px(10f)
        val spaceTB=Tools.dip2px(5f)

        holder.binding {
            content.text=item.sunComment
            name.text=item.nickname
            goodsName.text=item.prizeTitle
            // A lotteryWay of 1 is labelled as a head-count draw, and every other value as a time
            // draw.
            type.text=if (item.lotteryWay ==1){
                "人数开奖"
            }else{
                "时间开奖"
            }
            time.text=item.createTime
            ImageUtils.loadHead(item.photo,head)
            ImageUtils.loadImage(item.prizeCover,img)

            // Recycled rows still hold the previous item's thumbnails, so the flexbox is cleared
            // before new ones are added.
            flexBox.removeAllViews()
            // A null sunImages adds nothing. Empty pieces are skipped, but list keeps them, so
            // index and the array passed on still count them. For example, "a,,b" gives [a, "",
            // b], and b opens at position 2.
            item.sunImages?.split(",")?.let { list->
                list.forEachIndexed { index, url ->
                    if (url.isNotEmpty()) {
                        val imageView = QMUIRadiusImageView2(context)
                        imageView.setCornerRadius(Tools.dip2px(8f))
                        imageView.scaleType=ImageView.ScaleType.CENTER_CROP
                        val params=FlexboxLayout.LayoutParams(with,with)
                        params.leftMargin=spaceLR
                        params.topMargin=spaceTB
                        imageView.layoutParams=params
                        imageView.noDoubleClicks {
                            val intent = Intent(context, PictureViewActivity::class.java)
                            intent.putExtra("images", list.toTypedArray() as Serializable)
                            intent.putExtra("position",index)
                            context.startActivity(intent)
                        }
                        ImageUtils.loadImage(url,imageView)
                        flexBox.addView(imageView)
                    }
                }
            }
        }
    }

}

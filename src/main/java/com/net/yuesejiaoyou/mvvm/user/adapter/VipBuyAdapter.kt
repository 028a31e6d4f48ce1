/*
 * Feeds VIP purchase plans to a banner carousel, one card per VipBean. Prices are stored in
 * hundredths and shown divided by 100. The card at index pos is highlighted in pink and every
 * other card is greyed. pos starts at 1 and is a public var, so callers can move the highlight.
 */
package com.net.yuesejiaoyou.mvvm.user.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.VipBean
import com.youth.banner.adapter.BannerAdapter

class VipBuyAdapter(
    datas: List<VipBean>,
    var mContext:Context,
    var pos:Int = 1
) : BannerAdapter<VipBean, VipBuyAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.vip_buy_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: VipBean, position: Int, size: Int) {
        if (holder != null) {
            var des = when(data.vipType){
                "DAY" -> "天"
                "YEAR" -> "年"
                else -> "个月"
            }
            // The saving is truncated to a whole unit. For example, originCost 3000 and cost 1850
            // give 1150 / 100f = 11.5, which shows as "省11".
            holder.discount.setText("省" + ((data.originCost - data.cost) / 100f).toInt())
            // The original price keeps its float form, so originCost 3000 with timeCount 1 and
            // vipType MONTH shows "30.0元/1 个月".
            holder.oldPrice.setText((data.originCost / 100f).toString() + "元/" + data.timeCount + " " + des)
            holder.timeNum.setText(data.timeCount.toString())
            holder.timeStr.setText(des)
            holder.price.setText("限时￥ " + data.cost / 100f)
            // position is compared with pos, so only the card whose index equals pos gets the
            // selected colours.
            if (position == pos){
                // 选中状态
                holder.discount.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFFE92E8"))?.into(holder.discount)
                holder.shape.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#FFFE92E8"))?.into(holder.shape)
                holder.price.setTextColor(Color.parseColor("#FF000000"))
            }else{
                // Both branches set all three colours, so a recycled view never keeps the previous
                // card's styling.
                holder.price.setTextColor(Color.parseColor("#FFACACAC"))
                holder.discount.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFACACAC"))?.into(holder.discount)
                holder.shape.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#FFACACAC"))?.into(holder.shape)
            }
        }
    }

    /**
     * Caches the six card views once per inflated layout. The !! makes construction fail at once
     * if vip_buy_item lacks any of these ids.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var discount: ShapeTextView
        var shape: ShapeLinearLayout
        var timeNum: TextView
        var timeStr: TextView
        var oldPrice: TextView
        var price: TextView

        init {
            discount = view.findViewById(R.id.discount)!!
            shape = view.findViewById(R.id.shape)!!
            timeNum = view.findViewById(R.id.timeNum)!!
            timeStr = view.findViewById(R.id.timeStr)!!
            oldPrice = view.findViewById(R.id.oldPrice)!!
            price = view.findViewById(R.id.price)!!
        }
    }
}

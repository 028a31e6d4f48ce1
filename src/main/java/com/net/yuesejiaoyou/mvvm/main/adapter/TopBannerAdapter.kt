/*
 * Adapts HomePageTop entries for a youth banner. onCreateHolder inflates top_banner_item with the
 * stored context and wraps it in a BannerViewHolder. onBindView then copies the nickname,
 * signature, price, jieting value and head image into that holder. The holder looks up its six
 * views once, when it is constructed, so binding only assigns values. An order total, when
 * present, is shortened with a W or K suffix.
 */
package com.net.yuesejiaoyou.mvvm.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.mvvm.main.bean.HomePageTop
import com.net.yuesejiaoyou.utils.ImageUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.youth.banner.adapter.BannerAdapter

class TopBannerAdapter(datas: MutableList<HomePageTop>?, var mContext: Context) : BannerAdapter<HomePageTop, TopBannerAdapter.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.top_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HomePageTop?, position: Int, size: Int) {
        // The banner base class passes nullable arguments; a null holder or entry leaves the page
        // unbound.
        if (holder == null || data == null) return
        holder.name.text = data.nickname
        holder.signature.text = data.signature
        holder.price.text = "${data.price}悦币/分钟"
        holder.jieTing.text = "接通率：${data.jieting}"
        ImageUtils.loadHead(data.photo, holder.headImg)
        if (data.orderTotal != null){
            val total = data.orderTotal!!
            // The checks run from largest down and use strict greater-than. So exactly 10000 falls
            // to the K branch and shows 10000 / 1000 followed by K, while 1000 itself is shown
            // unchanged.
            if (total > 10000){
                holder.orderTotal.text = "${total / 10000} W"
            }else if (total > 1000){
                holder.orderTotal.text = "${total / 1000} K"
            }else{
                holder.orderTotal.text = data.orderTotal.toString()
            }

        }

    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var name: TextView
        lateinit var jieTing: TextView
        lateinit var orderTotal: TextView
        lateinit var signature: TextView
        lateinit var headImg: QMUIRadiusImageView2
        lateinit var price: TextView

        init {
            // Each lookup is asserted non-null, so a layout missing one of these ids throws when
            // the holder is created.
            name = view.findViewById(R.id.name)!!
            jieTing = view.findViewById(R.id.jieTing)!!
            orderTotal = view.findViewById(R.id.orderTotal)!!
            signature = view.findViewById(R.id.signature)!!
            price = view.findViewById(R.id.price)!!
            headImg = view.findViewById(R.id.headImg)!!
        }
    }

}

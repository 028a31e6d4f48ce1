/*
 * Fills each address list row with the name and address of one Baidu map search result (PoiInfo).
 * Rows are inflated from AddressItemBinding.
 */
package com.net.yuesejiaoyou.mvvm.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.baidu.mapapi.search.core.PoiInfo
import com.net.yuesejiaoyou.databinding.AddressItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder

class SearchAroundAdapter : BaseVBQuickAdapter<PoiInfo, AddressItemBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): AddressItemBinding {
        return AddressItemBinding.inflate(inflater,parent,false)
    }

    /**
     * Sets both text fields on every bind, so recycled rows never keep an earlier result's text.
     */
    override fun convert(holder: BaseVBViewHolder<AddressItemBinding>, item: PoiInfo) {
        holder.binding.name.text = item.name
        holder.binding.address.text=item.address
    }
}

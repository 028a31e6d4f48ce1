package com.net.yuesejiaoyou.mvvm.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row holder of BaseVBQuickAdapter: keeps the row's view binding. `holder.binding { ... }` runs
 * the block with the binding as receiver.
 */
open class BaseVBViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root) {

    fun binding(block: VB.() -> Unit) {
        binding.block()
    }
}

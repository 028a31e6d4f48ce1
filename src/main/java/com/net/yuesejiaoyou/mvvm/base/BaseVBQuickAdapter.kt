/*
 * RecyclerView adapter whose rows are built from a subclass-supplied ViewBinding, not a layout id,
 * so 0 is passed as the layout to BaseQuickAdapter.
 */
package com.net.yuesejiaoyou.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseVBQuickAdapter<T, VB : ViewBinding>( data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseVBViewHolder<VB>>(0, data) {


    /**
     * Replaces the layout-id inflation, so each row holds its binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = getViewBinding(inflater, parent)
        return BaseVBViewHolder(binding)
    }

    protected abstract fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VB

    fun getGlide(): RequestManager = Glide.with(context)


}

package com.net.yuesejiaoyou.mvvm.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.net.yuesejiaoyou.databinding.VipIconItemBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.mvvm.user.bean.VipIcon

/**
 * The VIP privilege grid: each icon shows unlocked once the user's VIP level reaches the level
 * that grants it, and locked below it.
 */
class VipIconAdapter : BaseVBQuickAdapter<VipIcon, VipIconItemBinding>() {

    private var level = 0

    fun setLevel(level: Int) {
        this.level = level
    }

    override fun convert(holder: BaseVBViewHolder<VipIconItemBinding>, item: VipIcon) {
        holder.binding.icon.setImageResource(if (level >= item.level) item.unlockedRes else item.lockedRes)
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): VipIconItemBinding {
        return VipIconItemBinding.inflate(inflater, parent, false)
    }
}

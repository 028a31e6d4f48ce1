/*
 * Binds comment records into rows of a pageable list (LoadMoreModule). Each row shows an avatar, a
 * nickname, a reformatted creation time and the comment text. It also shows a gender badge whose
 * icon and background colour are chosen for each row.
 */
package com.net.yuesejiaoyou.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.bean.CommentBean
import com.net.yuesejiaoyou.databinding.ItemCommentBinding
import com.net.yuesejiaoyou.mvvm.base.BaseVBQuickAdapter
import com.net.yuesejiaoyou.mvvm.base.BaseVBViewHolder
import com.net.yuesejiaoyou.utils.ImageUtils
import com.net.yuesejiaoyou.utils.Tools
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class CommentAdapter() : BaseVBQuickAdapter<CommentBean, ItemCommentBinding>(), LoadMoreModule {
    /**
     * Seeds the adapter with the given list through setNewInstance instead of starting empty.
     */
    constructor(datas: MutableList<CommentBean>) : this() {
        setNewInstance(datas)
    }

    override fun convert(holder: BaseVBViewHolder<ItemCommentBinding>, item: CommentBean) {
        val binding = holder.binding
        // A null or empty replyContent shows the plain content. Otherwise the row reads 回复 +
        // content + ":" + replyContent, so content "A" with reply "B" gives "回复 A:B".
        if (TextUtils.isEmpty(item.replyContent)) {
            binding.dynamicCommentItemContent.text = item.content
        } else {
            binding.dynamicCommentItemContent.text = "回复 " + item.content + ":" + item.replyContent
        }

        ImageUtils.loadHead(item.headUrl, binding.head)
        binding.name.text = item.nickName
        val time = Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", item.createTime)
        binding.time.text = time
        // The cast expects the gender view's background to be a QMUIRoundButtonDrawable, and any
        // other drawable throws ClassCastException. Both branches set the icon and the colour, so
        // a recycled row never keeps the previous row's badge.
        val background = binding.gender.background as QMUIRoundButtonDrawable
        // Only the exact string 女 takes the first branch. Any other value, including null, gets
        // the man icon and the second colour.
        if ("女" == item.gender) {
            binding.genderIcon.setImageResource(R.drawable.moments_woman)
            background.setBgData(ColorStateList.valueOf(Color.parseColor("#FFE5F5")))
        } else {
            binding.genderIcon.setImageResource(R.drawable.moments_man)
            background.setBgData(ColorStateList.valueOf(Color.parseColor("#EBF3FF")))
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCommentBinding {
        return ItemCommentBinding.inflate(inflater, parent, false)
    }
}

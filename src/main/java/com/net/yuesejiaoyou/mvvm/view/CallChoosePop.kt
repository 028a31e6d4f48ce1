/*
 * Shows a popup with two ways to start a call to a user: with call cards or paid per minute.
 * showCenter dims the host activity's window and shows the popup centered. The dismiss listener
 * restores full opacity. Each button dismisses the popup first, then calls Util.startCall. The
 * last argument is true for the call-card option and false for the paid option.
 */
package com.net.yuesejiaoyou.mvvm.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.base.Util
import com.net.yuesejiaoyou.databinding.CallChoosePopBinding

class CallChoosePop(
    content: Activity?,
    uid: String,
    nick: String,
    head: String?,
    isVideo: Boolean,
    freeCall: String,
    price: String
) : PopupWindow() {

    var binding: CallChoosePopBinding? = null
    var mContent: Activity? = null
    /**
     * Changes the activity window's alpha through its layout attributes. With a null activity,
     * nothing changes.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = mContent?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
        }
        mContent?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) //everything behind this window will be dimmed.
        mContent?.window?.attributes = lp
    }
    fun showCenter(){
        backgroundAlpha(0.5f)
        showAtLocation(mContent?.window?.decorView, Gravity.CENTER,0,0)
    }
    init {
        mContent = content
        binding = CallChoosePopBinding.inflate(LayoutInflater.from(content))
        width = WindowManager.LayoutParams.MATCH_PARENT//显示的宽、高
        height =  WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0x00000000))//显示的透明背景
        animationStyle = R.style.popin//添加动画
        isFocusable = true
        contentView = binding?.root
        // The title text is the same whether isVideo is true or false.
        binding?.title?.setText("你可使用通话卡或被窝币向TA发起视频聊天")
        setOnDismissListener {   backgroundAlpha(1f)}
        binding?.let {
            // freeCall and price are inserted into the labels as given, with no formatting or
            // checks.
            it.freeCall.setText("免费体验（通话卡*${freeCall}）")
            it.moneyCall.setText("被窝币拨打（${price} 被窝币/分钟）")
            it.freeCall.setOnClickListener {
                dismiss()
                Util.startCall(mContent,uid,nick,head,isVideo, true )
            }
            it.moneyCall.setOnClickListener {
                dismiss()
                Util.startCall(mContent,uid,nick,head,isVideo, false )
            }
        }
    }
}

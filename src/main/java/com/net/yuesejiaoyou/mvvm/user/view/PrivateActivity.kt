package com.net.yuesejiaoyou.mvvm.user.view

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.databinding.ActivityPrivateBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.qmuiteam.qmui.span.QMUITouchableSpan

class PrivateActivity : BaseKtActivity<ActivityPrivateBinding, BaseViewModel>() {
    companion object {
        const val PRIVATE = 11

        @JvmStatic
        fun startAction(context: Activity, result: Int) {
            // The caller's `result` is passed as the request code, so the caller's
            // onActivityResult matches on that value.
            context.startActivityForResult(Intent(context, PrivateActivity::class.java), result)
        }
    }

    /**
     * generateSp only makes titles clickable where this text contains "《用户协议》" or "《隐私政策》"
     * exactly; if the wording is edited and a title is dropped, its link disappears without any
     * error.
     */
    var content = "请确保你已满18岁并认真阅读《用户协议》、《隐私政策》，点击同意表示你已阅读并同意全部条款。为保障你的帐号安全，请授权我们使用设备信息权限，设备信息仅用于生成设备号。"

    override fun getViewBinding(): ActivityPrivateBinding {
        return ActivityPrivateBinding.inflate(layoutInflater)
    }

    override fun getOrientation(): Boolean =
        false

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .init()
        binding.content.setMovementMethodDefault()
        binding.content.text = generateSp(binding.content, content)
        val name: String = Tools.getAppName(context)
        binding.title.text = "欢迎使用" + name
        binding.tvClose.text = "拒绝并退出$name"

        binding.tvQd.setOnClickListener {
            if (binding.checkbox.isChecked) {
                // This is the only place that returns RESULT_OK, and it needs the checkbox to be
                // ticked.
                setResult(RESULT_OK)
                finish()
            } else {
                MyToastUtils.showErr("请先阅读并同意用户协议")
            }
        }
        binding.tvClose.setOnClickListener {
            // No setResult call here, so the caller sees the default canceled result.
            finish()
        }
       binding.xieyi.noDoubleClicks {
            xieyiClick(this)
        }
        binding.tvXieyi2.noDoubleClicks {
            xieyi2Click(this)
        }

    }

    // Makes every occurrence of the two agreement titles in the text clickable
    private fun generateSp(tv: TextView, text: String): SpannableString {
        val highlight = "《用户协议》"
        val highlight2 = "《隐私政策》"
        val sp: SpannableString = SpannableString(text)
        // Each search starts from searchIndex, which moves past the previous match. Here the first
        // "《用户协议》" is at index 14 and has length 6, so the span covers [14,20). The next search
        // starts at 20, and the loop stops when indexOf returns -1.
        var searchIndex = 0
        var index: Int
        // `also` assigns the match position to index before it is compared with -1.
        while (text.indexOf(highlight, searchIndex).also { index = it } > -1) {
            searchIndex = index + highlight.length
            // The span runs from index inclusive to searchIndex exclusive, which covers exactly
            // the title characters.
            sp.setSpan(object : QMUITouchableSpan(tv, R.attr.app_skin_span_normal_text_color,
                R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color,
                R.attr.app_skin_span_pressed_bg_color) {
                override fun onSpanClick(widget: View) {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("title","用户协议")
                    intent.putExtra("url","http://www.terms-site.example/agreement/index.html")
                    startActivity(intent)

                }
            }, index, searchIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The search position is reset so the privacy-policy title is searched from the start of
        // the text, not from where the first loop stopped.
        searchIndex = 0
        while (text.indexOf(highlight2, searchIndex).also { index = it } > -1) {
            searchIndex = index + highlight2.length
            sp.setSpan(object : QMUITouchableSpan(tv, R.attr.app_skin_span_normal_text_color,
                R.attr.app_skin_span_pressed_text_color, R.attr.app_skin_span_normal_bg_color,
                R.attr.app_skin_span_pressed_bg_color) {
                override fun onSpanClick(widget: View) {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("title","隐私政策")
                    intent.putExtra("url","http://www.terms-site.example/privacy/index.html")
                    startActivity(intent)
                }
            }, index, searchIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sp
    }

    /**
     * Starts WebActivity from the activity passed in, with the same title and url as the clickable
     * "《用户协议》" span.
     */
    fun xieyiClick(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title","用户协议")
        intent.putExtra("url","http://www.terms-site.example/agreement/index.html")

        mContent.startActivity(intent)
    }

    /**
     * Same as xieyiClick but for the privacy-policy page, matching the second span's extras.
     */
    fun xieyi2Click(mContent: Activity) {
        val intent = Intent(mContent, WebActivity::class.java)
        intent.putExtra("title","隐私政策")
        intent.putExtra("url","http://www.terms-site.example/privacy/index.html")
        mContent.startActivity(intent)
    }
}

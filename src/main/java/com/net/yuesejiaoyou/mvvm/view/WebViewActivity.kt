/*
 * Shows a web page in a WebView with JavaScript on, pinch zoom without zoom buttons, hidden
 * scrollbars and caching turned off. startAction puts the url and title into intent extras.
 * initData reads them back, loads the page and sets the title.
 */
package com.net.yuesejiaoyou.mvvm.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.WebSettings
import com.net.yuesejiaoyou.databinding.ActivityWebviewBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity

class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {


    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.basewebWebview.settings.setJavaScriptEnabled(true)
        // 需要显示放大缩小 可以设置为true  默认false
        binding.basewebWebview.settings.setBuiltInZoomControls(true)
        //   不显示webview缩放按钮
        binding.basewebWebview.settings.setDisplayZoomControls(false)
        binding.basewebWebview.setVerticalScrollBarEnabled(false); //垂直不显示
        binding.basewebWebview.settings.setAppCacheEnabled(false);
        // LOAD_NO_CACHE makes every load fetch from the network instead of a stored copy.
        binding.basewebWebview.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.basewebWebview.setHorizontalScrollBarEnabled(false) //水平不显示
        super.defaultToolBar()

    }

    override fun initData() {
        super.initData()
        val intent = intent
        val url = intent.getStringExtra("url")
        // If the url extra is missing, nothing is loaded and the WebView stays blank.
        url?.let { binding.basewebWebview.loadUrl(it) }
        val title = intent.getStringExtra("title")
        // A null or empty title leaves the activity's default title in place.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title)
        }
    }

    companion object {
        @JvmStatic
        fun startAction(context: Context, title: String?, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}

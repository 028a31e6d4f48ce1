/*
 * Runs a web payment inside a WebView. onCreate reads the extras, turns on JavaScript, DOM storage
 * and wide-viewport layout, installs a client that takes over every navigation, and loads the
 * start address. Web links are reloaded in place with the headers from header(), and any other
 * scheme goes to openPayApp, which hands it to whichever app handles it. The back key walks the
 * page history before leaving.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.net.yuesejiaoyou.R;

import java.util.HashMap;
import java.util.Map;

/**
 * H5 pay page: loads the "url" extra (the pay order's mweb_url) with the "referer" extra as
 * Referer header, titled by the "title" extra. Links to the pay apps (weixin://, alipays://) are
 * handed to the system; the order is settled by the server, not by this page.
 */
public class WebRechargeActivity extends BaseActivity {

    private WebView webView;
    private String referer;

    @Override
    protected int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        TextView tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // Kept in a field because every later navigation needs it, not only the first.
        referer = intent.getStringExtra("referer");
        tvTitle.setText(intent.getStringExtra("title"));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Installed before the first load so that redirects from the pay page pass through it too.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Reloading here, instead of returning false, is what lets each hop carry the
                    // extra Referer header.
                    view.loadUrl(url, header());
                } else {
                    openPayApp(url);
                }
                // Returns true in both branches, so the WebView never follows a link on its own.
                return true;
            }
        });

        // Checked after setup: a null or empty address shows a toast and closes the page without
        // loading anything.
        if (TextUtils.isEmpty(url)) {
            showToast("支付地址错误");
            finish();
            return;
        }
        webView.loadUrl(url, header());
    }

    private Map<String, String> header() {
        // The map is empty when there is no referer, so loadUrl then adds no header.
        Map<String, String> header = new HashMap<>();
        if (!TextUtils.isEmpty(referer)) {
            header.put("Referer", referer);
        }
        return header;
    }

    private void openPayApp(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            showToast(url.startsWith("weixin://") ? "请先安装微信" : "请先安装支付宝");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While there is a previous web page, back goes to it; only when there is none does back
        // close the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

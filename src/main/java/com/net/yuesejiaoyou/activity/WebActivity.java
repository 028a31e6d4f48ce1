/*
 * Shows a web page in a WebView whose address, optional title, request type and post body arrive
 * as Intent extras. onCreate sets up the WebView and installs a client that re-issues every
 * in-page navigation itself, then picks the first load: a plain GET, a POST of the params extra,
 * or a GET with a Referer header. The hardware back key steps back through the WebView history
 * before falling back to the default behaviour. The on-screen back button finishes the activity at
 * once.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private boolean isFirstLoad =false;


    @Override
    protected int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Wide viewport with overview mode makes pages laid out for a wide screen start zoomed out
        // to the screen width. A text zoom of 100 keeps page text at its own size regardless of
        // the system font scale.
        WebSettings webSettings=webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setSupportZoom(true);//是否可缩放，默认true
        webSettings.setTextZoom(100);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // every navigation is reloaded with the Referer header
                Map<String,String> header = new HashMap<String, String>();
                header.put("Referer","referer.example");
                view.loadUrl(url,header);
                // Returning true tells the WebView not to load url on its own, so the
                // header-carrying load above is the one that runs.
                return true;
            }
        });

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String type = intent.getStringExtra("type");
        String postData = intent.getStringExtra("params");
        String title =intent.getStringExtra("title");
        // With no title, the type extra picks the method: a missing or empty type means GET, and
        // any non-empty value means POST. The title view keeps its layout text in this branch.
        if(TextUtils.isEmpty(title)){
            if(TextUtils.isEmpty(type)){//GET
                webView.loadUrl(url);
            }else{//POST
                try {
                    String data= postData;
                    webView.postUrl(url,EncodingUtils.getBytes(data,"BASE64"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            tvTitle.setText(title);
            // Only this exact title opens without the Referer header on the first load. Links
            // followed afterwards still get the header from the client above.
            if(title.equals("隐私政策")){
                webView.loadUrl(url);
            }else{
                Map<String,String> header = new HashMap<String, String>();
                header.put("Referer","referer.example");
                webView.loadUrl(url,header);
            }
        }
        LogUtil.i("ttt","url:"+url);
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history. On the first page it falls through,
        // and the activity closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

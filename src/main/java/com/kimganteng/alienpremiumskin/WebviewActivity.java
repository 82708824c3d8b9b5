/*
 * Shows one web page in a JavaScript-enabled WebView, using FullscreenChromeClient in mode 2 and
 * SkinWebViewClient. The URL is the intent's "url" extra, the same extra LinkClickListener sets
 * for "More" rows, so any caller must put the page address under that key.
 */
package com.kimganteng.alienpremiumskin;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.kolekhui.skindecadres.R;

import app.skins.FullscreenChromeClient;
import app.skins.SkinWebViewClient;
import app.skins.base.ActivityHost;

/**
 * Shows the web page whose URL comes with the intent's "url" extra.
 */
public final class WebviewActivity extends Activity implements ActivityHost {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new FullscreenChromeClient(this, 2));
        webView.setWebViewClient(new SkinWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

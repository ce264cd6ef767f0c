package com.syrerex;

import a.b.k.h;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class sss extends h {

    public WebView webView;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            e.a();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssssss);
        webView = (WebView) findViewById(R.id.znak0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://app-server.example/game1");
        WebViewClient webViewClient = new WebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setDomStorageEnabled(true);
    }
}

/*
 * Shows one WebView that loads a fixed remote page with JavaScript and DOM storage enabled. The
 * back button steps back through the page history before it leaves the activity.
 */
package com.syrerex;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class sss extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssssss);
        webView = findViewById(R.id.znak0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://app-server.example/game1");
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setDomStorageEnabled(true);
    }
}
